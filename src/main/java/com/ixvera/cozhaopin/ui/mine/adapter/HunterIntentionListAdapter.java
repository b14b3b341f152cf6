/*
 * Binds one job-seeking intention row: the name, the industry value, and a salary range with the
 * city, or the negotiable text when the maximum is zero.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HunterIntentBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Both salary strings must be numeric, optionally with a decimal suffix. Values are shown in
 * thousands truncated to whole numbers, so 8000 and 15000 display as "8 - 15k/月".
 */
public class HunterIntentionListAdapter extends CommonQuickAdapter<HunterIntentBean> {

    public HunterIntentionListAdapter() {
        super(R.layout.adapter_hunterintentionlist);
    }

    @Override
    protected void convert(BaseViewHolder holder, HunterIntentBean item) {
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvJob = holder.getView(R.id.tvJob);
        TextView tvZhuanYe = holder.getView(R.id.tvZhuanYe);
        tvName.setText(item.getName());
        String minSalaryStr = item.getMinsalary();
        String maxSalaryStr = item.getMaxsalary();
        // Both values are parsed before the zero check, so a null or non-numeric string throws
        // here.
        int minSalary = (int) (Double.valueOf(minSalaryStr)/1000);
        int maxSalary = (int) (Double.valueOf(maxSalaryStr)/1000);
        tvZhuanYe.setText(item.getHy_value());
        // The raw text, not the parsed number, picks the branch: "0" and "0.0" both end as "0" and
        // show "面议/月 | " plus the city, while "15000.0" becomes "15000" and uses the range.
        maxSalaryStr = maxSalaryStr.replace(".0","");
        maxSalaryStr = maxSalaryStr.replace(".00","");
        if(maxSalaryStr.equals("0")){
            tvJob.setText("面议/月" + " | " + item.getCity_classid_value());
        }else {
            tvJob.setText(minSalary + " - " + maxSalary + "k/月 | " + item.getCity_classid_value());
        }
    }
}
