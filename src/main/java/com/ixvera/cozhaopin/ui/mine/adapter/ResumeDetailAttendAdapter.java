/*
 * Lists a resume's expected positions, each with job and city, a salary range in thousands and an
 * industry. The salary text is derived from the minimum and maximum strings.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ResumeDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ResumeDetailAttendAdapter extends CommonQuickAdapter<ResumeDetailBean.ExcpectBean> {
    public ResumeDetailAttendAdapter() {
        super(R.layout.adapter_resumedetailattend);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResumeDetailBean.ExcpectBean item) {
        TextView tvPos = holder.getView(R.id.tv_pos);
        TextView tvSaly = holder.getView(R.id.tv_saly);
        TextView tvIndustry = holder.getView(R.id.tv_industry);
        // Job and city are separated by four spaces.
        tvPos.setText(item.getJob_classid() + "    " + item.getCity_classid());
        String minsalary = item.getMinsalary();
        String maxsalary = item.getMaxsalary();
        // An empty or null minimum or maximum clears the salary text.
        if (!TextUtils.isEmpty(minsalary) && !TextUtils.isEmpty(maxsalary)) {
            // Integer.valueOf throws on text like "3500.00"; integer division truncates, so 8000
            // and 12500 become 8 and 12.
            int minSalaryK = Integer.valueOf(minsalary) / 1000;
            int maxSalaryK = Integer.valueOf(maxsalary) / 1000;
            // If either bound drops below 1000 it truncates to 0 and the negotiable label is
            // shown; otherwise 8000 and 12000 give "8-12K".
            if (minSalaryK == 0 || maxSalaryK == 0) {
                tvSaly.setText("面议");
            } else {
                tvSaly.setText(minSalaryK + "-" + maxSalaryK + "K");
            }
        } else {
            tvSaly.setText("");
        }
        tvIndustry.setText(item.getHy());
    }
}
