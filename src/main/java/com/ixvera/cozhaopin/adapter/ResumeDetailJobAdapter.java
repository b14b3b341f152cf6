/*
 * Lists the work-experience entries of a resume, one item_job row per ResumeDetailBean.WorkBean.
 * onBindCustomerViewHolder reads the entry for the position. setContent then writes the company
 * name, a dotted date range, the job title and the description.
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

public class ResumeDetailJobAdapter extends AFinalRecyclerViewAdapter<ResumeDetailBean.WorkBean> {
    public ResumeDetailJobAdapter(Context context) {
        super(context);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_job,parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ResumeDetailBean.WorkBean item = getItem(position);
        ((MyHolder) holder).setContent(item);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_pos)
        TextView tvPos;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(ResumeDetailBean.WorkBean bean) {
            tvCompany.setText(bean.getName());
            // Dates are formatted as in the education list: dashes inside each date become dots
            // before the two are joined by a dash, so "2018-03" to "2020-07" reads
            // "2018.03-2020.07". Both dates must be non-null.
            tvDate.setText(bean.getSdate().replace("-",".") + "-" + bean.getEdate().replace("-","."));
            tvPos.setText(bean.getTitle());
            tvContent.setText(bean.getContent());
        }
    }
}
