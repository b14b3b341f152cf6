/*
 * Binds time-limit options from ConfigSelectBean to rows of the shared adapter_eduction layout,
 * showing each c_name and marking selected items with white text on the shape_fe7e3e_3radius
 * background.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DateAdapter extends CommonQuickAdapter<ConfigSelectBean.TimeLimitBean.ListDTO> {
    public DateAdapter() {
        super(R.layout.adapter_eduction);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ConfigSelectBean.TimeLimitBean.ListDTO item) {
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(item.getC_name());
        // Both branches reset text color and background, since recycled rows otherwise keep the
        // previous item's selected look.
        if (item.isCheck()) {
            tvContent.setTextColor(0xffffffff);
            tvContent.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            tvContent.setTextColor(0xff333333);
            tvContent.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
