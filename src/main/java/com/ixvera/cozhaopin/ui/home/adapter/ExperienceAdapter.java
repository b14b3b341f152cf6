/*
 * Binds work-experience options from ConfigSelectBean to rows of the shared adapter_eduction
 * layout, showing c_name and highlighting items whose check flag is set with white text on
 * shape_fe7e3e_3radius.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 工作经验
 */
public class ExperienceAdapter extends CommonQuickAdapter<ConfigSelectBean.QSExperienceBean.ListBeanXXXX> {
    public ExperienceAdapter() {
        super(R.layout.adapter_eduction);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ConfigSelectBean.QSExperienceBean.ListBeanXXXX item) {
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(item.getC_name());
        // Unselected rows fall back to 0xff333333 text on shap_f6f7f9_3radius. Both properties are
        // always reassigned because row views are reused.
        if (item.isCheck()) {
            tvContent.setTextColor(0xffffffff);
            tvContent.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            tvContent.setTextColor(0xff333333);
            tvContent.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
