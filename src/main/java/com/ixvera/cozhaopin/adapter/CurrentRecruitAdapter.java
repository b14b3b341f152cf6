/*
 * Lists RecruitMeetBean sessions in a RecyclerView, one item_recruit_current row for each, filled
 * with the bean's title, job date and address.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.RecruitMeetBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * On-site recruitment sessions: title, date and address per row.
 */
public class CurrentRecruitAdapter extends AFinalRecyclerViewAdapter<RecruitMeetBean> {
    public CurrentRecruitAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_recruit_current with the parent, for correct layout
        // params.
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_recruit_current, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        RecruitMeetBean bean = getItem(position);
        // Views are found again on every bind rather than cached in the holder, and each text is
        // set exactly as the bean holds it, so the date appears in whatever format getJob_date
        // returns.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getJob_date());
        ((TextView) view.findViewById(R.id.tv_address)).setText(bean.getAddress());
    }
}
