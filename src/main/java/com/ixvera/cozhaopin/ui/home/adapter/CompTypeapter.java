/*
 * Binds company-type options from ConfigSelectBean to chip-like rows of the shared
 * adapter_eduction layout, showing c_name and marking selected options with white text on the
 * shape_fe7e3e_3radius background.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CompTypeapter extends CommonQuickAdapter<ConfigSelectBean.QSCompanyTypeBean.ListBean> {
    public CompTypeapter() {
        super(R.layout.adapter_eduction);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ConfigSelectBean.QSCompanyTypeBean.ListBean item) {
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(item.getC_name());
        // A selected row swaps both text color and background, and an unselected one restores
        // both, because a reused row may still carry the other look.
        if (item.isCheck()) {
            tvContent.setTextColor(0xffffffff);
            tvContent.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            tvContent.setTextColor(0xff333333);
            tvContent.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
