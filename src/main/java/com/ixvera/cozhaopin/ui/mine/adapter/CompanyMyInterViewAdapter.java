/*
 * Shows a company's interview list in a RecyclerView. onCreateCustomerViewHolder inflates one
 * item_company_my_iterview row into a MyHolder, and onBindCustomerViewHolder passes the item at
 * each position to MyHolder.setContent. setContent fills the date, job name, location line and
 * salary, and derives the status text and the visibility of the pass/fail button row from
 * is_browse and com_status. It also connects both buttons to the adapter's shared
 * mOnItemClickListener, and setPosTag fills the tag flow with the item's jobid and jobcid.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.MyInterviewBean;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CompanyMyInterViewAdapter extends AFinalRecyclerViewAdapter<MyInterviewBean> {
    public CompanyMyInterViewAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_company_my_iterview, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        // The cast holds because onCreateCustomerViewHolder returns a MyHolder for every viewType.
        final MyHolder viewHolder = (MyHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.ly_bottom)
        LinearLayout ly_bottom;
        @BindView(R.id.tvNoPass)
        TextView tvNoPass;
        @BindView(R.id.tvPass)
        TextView tvPass;
        @BindView(R.id.com_tag)
        TagFlowLayout comTag;

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields below through the generated binding
            // class, so they are set before setContent is called.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(MyInterviewBean myInterviewBean, int position) {
            tv_date.setText("面试时间：" + myInterviewBean.getIntertime());
            tvName.setText(myInterviewBean.getJobs_name());

            tv_pos.setText(myInterviewBean.getCityid() + " | " + myInterviewBean.getDistrict() + " | " + myInterviewBean.getEducation());

            // Both wage ends are parsed as integers, and values of 1000 or more are divided by
            // 1000 with integer division, so 8500 and 12000 show as 8-12K. Values under 1000 are
            // left unchanged. A non-numeric or null maxwage string throws NumberFormatException.
            String low = "" + myInterviewBean.getMinwage();
            String high = myInterviewBean.getMaxwage();

            if (Integer.valueOf(low) >= 1000) {
                low = "" + Integer.valueOf(low) / 1000;
            }
            if (Integer.valueOf(high) >= 1000) {
                high = "" + Integer.valueOf(high) / 1000;
            }
            // The salary shows as "面议" only when both ends are exactly "0"; 0 and 15000 would show
            // as 0-15K.
            if (TextUtils.equals(low, "0") && TextUtils.equals(high, "0")) {
                tv_salary.setText("面议");
            } else {
                tv_salary.setText(low + "-" + high + "K");
            }
            // The button row is hidden first and shown only for is_browse 2, or for 3 when
            // com_status is not "1". Resetting it on each bind matters because recycled rows keep
            // their last visibility.
            ly_bottom.setVisibility(View.GONE);
            if (myInterviewBean.getIs_browse() == 1) {
                //is_browse = 1是待确认
                tv_status.setText("待确人");
            } else if (myInterviewBean.getIs_browse() == 2) {
                //2是进行中
                tv_status.setText("进行中");
                ly_bottom.setVisibility(View.VISIBLE);

            } else if (myInterviewBean.getIs_browse() == 3) {
                // For is_browse 3, com_status "1" gives "面试通过", and any other value gives "待开始"
                // with the buttons shown. A null com_status throws NullPointerException here.
                if (myInterviewBean.getCom_status().equals("1")) {
                    tv_status.setText("面试通过");
                } else {
                    tv_status.setText("待开始");
                    ly_bottom.setVisibility(View.VISIBLE);
                }
            } else {
                // Every is_browse value other than 1, 2 or 3 reaches this branch: com_status "2"
                // means not passed, and anything else shows as cancelled.
                if (myInterviewBean.getCom_status().equals("2")) {
                    tv_status.setText("面试未通过");
                } else {
                    tv_status.setText("已取消");
                }
            }

            // Both buttons report the same position and bean, so the listener tells them apart
            // only by the clicked view v.
            tvNoPass.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, myInterviewBean);
                }
            });
            tvPass.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, myInterviewBean);
                }
            });

            // jobid and jobcid are passed as the two tag texts, in that order.
            setPosTag(m_Context, comTag, myInterviewBean.getJobid(), myInterviewBean.getJobcid());
        }
    }

    /**
     * Builds a new two-entry list and a new TagAdapter on every bind. Each tag inflates
     * job_interview_tag without a parent and writes its string into tv_name.
     */
    private void setPosTag(Context context, TagFlowLayout comTag, String posName, String posName1) {
        List<String> tagList = new ArrayList<>();
        tagList.clear();
        tagList.add(posName);
        tagList.add(posName1);
        comTag.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View conentView = LayoutInflater.from(context).inflate(R.layout.job_interview_tag, null);
                TextView structure = conentView.findViewById(R.id.tv_name);
                structure.setText(s);
                return conentView;
            }
        });
    }
}
