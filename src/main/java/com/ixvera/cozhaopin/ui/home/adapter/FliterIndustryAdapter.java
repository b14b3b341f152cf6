/*
 * Binds industry entries, the ChildBeanX level of IndustryListBean, to adapter_fliterindustry
 * rows, showing categoryname and highlighting checked entries with white text on
 * shape_fe7e3e_3radius.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 行业
 */
public class FliterIndustryAdapter extends CommonQuickAdapter<IndustryListBean.ChildBeanX> {
    public FliterIndustryAdapter() {
        super(R.layout.adapter_fliterindustry);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, IndustryListBean.ChildBeanX item) {
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(item.getCategoryname());
        // Unchecked rows return to 0xff333333 text on shape_f6f6f6_3radius. Both properties are
        // set in either branch because row views are reused.
        if (item.isCheck()) {
            tvContent.setTextColor(0xffffffff);
            tvContent.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            tvContent.setTextColor(0xff333333);
            tvContent.setBackgroundResource(R.drawable.shape_f6f6f6_3radius);
        }
    }
}
