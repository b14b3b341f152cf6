/*
 * Lists the education entries of a resume, one item_edu row per ResumeDetailBean.EduBean.
 * onBindCustomerViewHolder gets the entry for the position and hands it to setContent. setContent
 * shows the school, the date range, and the education level joined with the specialty.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ResumeDetailBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class ResumeDetailEduAdapter extends AFinalRecyclerViewAdapter<ResumeDetailBean.EduBean> {
    public ResumeDetailEduAdapter(Context context) {
        super(context);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_edu,parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ResumeDetailBean.EduBean item = getItem(position);
        ((MyHolder) holder).setContent(item);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_school_name)
        TextView tv_school_name;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_pro)
        TextView tv_pro;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(ResumeDetailBean.EduBean bean) {
            tv_school_name.setText(bean.getName());
            // Hyphens inside each date become dots, then the two dates are joined by a hyphen, so
            // "2015-09" and "2019-06" show as "2015.09-2019.06". Both dates are dereferenced, so
            // neither may be null.
            tvDate.setText(bean.getSdate().replace("-",".") + "-"+bean.getEdate().replace("-","."));
            // Education value and specialty are joined with a literal dot: "A" and "B" give "A.B".
            tv_pro.setText(bean.getEducation_value() + "." + bean.getSpecialty());
        }
    }
}
