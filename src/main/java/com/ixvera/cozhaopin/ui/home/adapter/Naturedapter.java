/*
 * Shows job nature options from ConfigSelectBean as chips in the shared adapter_eduction layout,
 * labelled by getC_name.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Naturedapter extends CommonQuickAdapter<ConfigSelectBean.QSJobsNatureBean.ListBeanXX> {
    public Naturedapter() {
        super(R.layout.adapter_eduction);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigSelectBean.QSJobsNatureBean.ListBeanXX item) {

        TextView view = holder.getView(R.id.tvContent);
        view.setText(item.getC_name());
        // isCheck picks the selected look (white text on shape_fe7e3e_3radius) or the plain look
        // (0xff333333 text on shap_f6f7f9_3radius). Setting both properties in every branch resets
        // recycled rows.
        if (item.isCheck()) {
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            view.setTextColor(0xff333333);
            view.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
