/*
 * Shows a user's interview records as rows of a recycler list: job, place, salary, interview
 * method, a status label, action buttons and two tags. The adapter inflates one row layout and its
 * holder binds views through ButterKnife. On each bind, setContent fills the texts and derives the
 * status label and the visible buttons from the browse and company status codes. It then attaches
 * click handlers that pass the view, position and record to the adapter's item click listener, and
 * rebuilds the tag list from two job id fields.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.MyInterviewBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyInterViewAdapter extends AFinalRecyclerViewAdapter<MyInterviewBean> {
    public MyInterViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and holder class.
        return new MyHolder(getInflateView(R.layout.item_my_iterview,parent));
    }
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        // The cast holds because onCreateCustomerViewHolder only ever creates MyHolder.
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }
    /**
     * A non-static inner class, so the holder can reach the adapter's m_Context and
     * mOnItemClickListener.
     */
    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_pos)
        TextView tvPos;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_interview_method)
        TextView rvInterviewMethod;
        @BindView(R.id.tv_company_name)
        TextView tv_company_name;
        @BindView(R.id.tvPingbi)
        TextView tvPingbi;
        @BindView(R.id.com_tag)
        TagFlowLayout com_tag;
        public MyHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding class; setContent relies on
            // them being set.
            ButterKnife.bind(this, view);
        }
        public void setContent(MyInterviewBean bean, int position) {
            // All three buttons are hidden first because holders are recycled; otherwise a button
            // shown for an earlier record would stay visible on this one.
            tvComment.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvPingbi.setVisibility(View.GONE);
            tvDate.setText("面试时间：" + bean.getIntertime());
            int isBrowse = bean.getIs_browse();
            tv_company_name.setText(bean.getJobs_name());
            // Joins city, district and education with " | "; a null value shows as the text
            // "null".
            tvPos.setText(bean.getCityid()+" | "+bean.getDistrict()+" | "+bean.getEducation());
            String min_wage = bean.getMinwage();
            String max_wage = bean.getMaxwage();
            // The raw minimum and maximum wage strings are handed to Util.setMinMaxWage, which
            // writes the salary text.
            Util.setMinMaxWage(tvSalary,min_wage,max_wage);
            rvInterviewMethod.setText(bean.getTitle());
            // Browse code 1 or 2 sets a label and leaves every button hidden, and 4 branches on
            // com_status. Any other code falls to the last branch. For example, code 3 with
            // com_status "1" and is_comment "0" shows the awaiting-rating label plus tvPingbi and
            // tvComment.
            if (isBrowse==1){
                tvStatus.setText("待确认");
            }else if(isBrowse==2){
                tvStatus.setText("进行中");
            }else if(isBrowse==4){
                // Needs com_status non-null here and in the final branch, since equals is called
                // on it; is_comment has the same precondition wherever it is checked.
                if (bean.getCom_status().equals("2")){
                    tvStatus.setText("面试未通过");
                    if (bean.getIs_comment().equals("1")){
                        tvComment.setVisibility(View.GONE);
                    }else{
                        tvComment.setVisibility(View.VISIBLE);
                    }
                }else{
                    tvStatus.setText("已取消");
                }
            }else {
                if (bean.getCom_status().equals("1")){
                    tvDelete.setVisibility(View.GONE);
                    if (bean.getIs_comment().equals("1")){
                        tvStatus.setText("面试完成");
                        tvComment.setVisibility(View.GONE);
                    }else{
                        tvStatus.setText("待评价");
                        tvPingbi.setVisibility(View.VISIBLE);
                        tvComment.setVisibility(View.VISIBLE);
                    }
                }else {
                    tvStatus.setText("待开始");
                }
            }
            // The three buttons report through the same callback with the same position and
            // record, so only the passed view tells which one was tapped.
            tvDelete.setOnClickListener(view -> {
                if ((!Utils.isEmpty(mOnItemClickListener+""))){
                    mOnItemClickListener.onItemClick(view,position,bean);
                }
            });
            tvComment.setOnClickListener(view -> {
                if ((!Utils.isEmpty(mOnItemClickListener+""))){
                    mOnItemClickListener.onItemClick(view,position,bean);
                }
            });
            tvPingbi.setOnClickListener(view -> {
                if ((!Utils.isEmpty(mOnItemClickListener+""))){
                    mOnItemClickListener.onItemClick(view,position,bean);
                }
            });
            setTag(bean);
        }
        private void setTag(MyInterviewBean bean) {
            // Exactly two tags, job id first and job category id second; a new TagAdapter replaces
            // the previous one on every bind.
            List<String> strings = new ArrayList<>();
            strings.add(bean.getJobid());
            strings.add(bean.getJobcid());
            com_tag.setAdapter(new TagAdapter<String>(strings) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    // Inflating with a null parent drops the tag root's own layout params, which
                    // leaves sizing to the flow layout.
                    View inflate = LayoutInflater.from(m_Context).inflate(R.layout.job_industry_tag, null);
                    TextView tv = inflate.findViewById(R.id.tv_name);
                    // Here bean is the tag string, which shadows the record parameter of setTag.
                    tv.setText(bean);
                    return inflate;
                }
            });
        }


    }
}
