/*
 * Binds education-level options from ConfigSelectBean to rows of the shared adapter_eduction
 * layout, showing c_name and turning a row white-on-shape_fe7e3e_3radius when its bean's check
 * flag is set.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 学历
 */
public class EductionAdapter extends CommonQuickAdapter<ConfigSelectBean.QSEducationBean.ListBeanXXX> {
    public EductionAdapter() {
        super(R.layout.adapter_eduction);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ConfigSelectBean.QSEducationBean.ListBeanXXX item) {
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(item.getC_name());
        // The check flag is read from the bean on every bind, so changing the selection needs the
        // bean updated and the row rebound.
        if (item.isCheck()) {
            tvContent.setTextColor(0xffffffff);
            tvContent.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            tvContent.setTextColor(0xff333333);
            tvContent.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
