/*
 * Binds position entries, the ChildBean level under IndustryListBean.ChildBeanX, to rows of the
 * adapter_fliterindustry layout, showing categoryname and highlighting checked entries with white
 * text on shape_fe7e3e_3radius.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 岗位
 */
public class FilterPositionAdapter extends CommonQuickAdapter<IndustryListBean.ChildBeanX.ChildBean> {
    public FilterPositionAdapter() {
        super(R.layout.adapter_fliterindustry);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, IndustryListBean.ChildBeanX.ChildBean item) {
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(item.getCategoryname());
        // Unchecked rows use shape_f6f6f6_3radius, not the shap_f6f7f9_3radius of the
        // adapter_eduction-based adapters. Both branches reset color and background for recycled
        // rows.
        if (item.isCheck()) {
            tvContent.setTextColor(0xffffffff);
            tvContent.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            tvContent.setTextColor(0xff333333);
            tvContent.setBackgroundResource(R.drawable.shape_f6f6f6_3radius);
        }
    }
}
