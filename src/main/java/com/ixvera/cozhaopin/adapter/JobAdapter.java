/*
 * Lists WorkBean entries as item_job rows with company name, a date range, the position title and
 * the content.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.WorkBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Work entries of the resume being edited: company, dates as "2018.03-2020.12", position and
 * content.
 */
public class JobAdapter extends AFinalRecyclerViewAdapter<WorkBean> {
    public JobAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_job, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        WorkBean bean = getItem(position);
        // The date text comes from replacing every "-" with "." in each date and joining the two
        // with "-", so sdate "2018-03" and edate "2020-12" give "2018.03-2020.12"; a null sdate or
        // edate throws NullPointerException.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_company)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getSdate().replace("-", ".") + "-" + bean.getEdate().replace("-", "."));
        ((TextView) view.findViewById(R.id.tv_pos)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getContent());
    }
}
