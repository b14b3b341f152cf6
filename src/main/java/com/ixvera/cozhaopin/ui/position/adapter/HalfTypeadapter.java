/*
 * Renders each job category as a chip using the adapter_eduction row layout, showing the item's
 * name.
 */
package com.ixvera.cozhaopin.ui.position.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HalfTypeadapter extends CommonQuickAdapter<HalfClassesBean.JobcatBean> {
    public HalfTypeadapter() {
        super(R.layout.adapter_eduction);
    }

    /**
     * The checked flag picks white text on shape_fe7e3e_3radius or opaque dark grey 0xFF333333
     * text on shap_f6f7f9_3radius; both branches set colour and background, so a reused row never
     * keeps an earlier item's look.
     */
    @Override
    protected void convert(BaseViewHolder helper, HalfClassesBean.JobcatBean item) {
        TextView tvContent = helper.getView(R.id.tvContent);
        tvContent.setText(item.getName());
        if (item.isCheck()){
            tvContent.setTextColor(Color.WHITE);
            tvContent.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        }else {
            tvContent.setTextColor(0xFF333333);
            tvContent.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
