/*
 * Shows each job-category entry of a filter list as a text chip whose text color and background
 * drawable follow the entry's check flag, so a checked entry stands out from unchecked ones.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HalfIndustyFilterAdapter extends CommonQuickAdapter<HalfClassesBean.JobcatBean> {
    public HalfIndustyFilterAdapter() {
        super(R.layout.adapter_fliterindustry);
    }

    @Override
    protected void convert(BaseViewHolder helper, HalfClassesBean.JobcatBean item) {
        TextView tvContent= helper.getView(R.id.tvContent);
        tvContent.setText(item.getName());
        // Both branches set the color and the background, so a recycled chip never keeps the
        // previous entry's checked look.
        if(item.isCheck()){
            tvContent.setTextColor(0xFFFE7E3E);
            tvContent.setBackgroundResource(R.drawable.shape_f67e3e_line_3radius);
        }else{
            tvContent.setTextColor(0xFF333333);
            tvContent.setBackgroundResource(R.drawable.shape_f6f6f6_3radius);
        }
    }
}
