/*
 * Binds one job intention: the name with its city, the industry value, and the salary in
 * thousands.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HunterIntentBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class JobHopeAdapter extends CommonQuickAdapter<HunterIntentBean> {

    public JobHopeAdapter() {
        super(R.layout.adapter_jobhope);
    }

    @Override
    protected void convert(BaseViewHolder holder, HunterIntentBean item) {
        TextView tvJob = holder.getView(R.id.tv_job);
        TextView tvIndustry = holder.getView(R.id.tv_industry);
        TextView tvSalary = holder.getView(R.id.tvSalary);
        tvJob.setText(item.getName() + " " + item.getCity_classid_value());
        tvIndustry.setText(item.getHy_value());
        // Both values are truncated after dividing by 1000, so 6000 and 12500 show "6 - 12k"; any
        // maximum under 1000, e.g. 800, truncates to 0 and shows "面议". Non-numeric text throws.
        int startWage = (int) (Double.valueOf(item.getMinsalary()) / 1000);
        int endWage =   (int) (Double.valueOf(item.getMaxsalary()) / 1000);
        if (endWage == 0) {
            tvSalary.setText("面议");
        } else {
            tvSalary.setText( startWage+ " - " + endWage + "k");
        }
    }
}
