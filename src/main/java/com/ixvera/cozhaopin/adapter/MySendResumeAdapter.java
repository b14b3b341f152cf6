/*
 * Shows each ResumeListBean in the item_send_pos layout, putting the title in tv_pos_name and the
 * experience and education, joined by " | ", in tv_salary. Taps are forwarded only from the send
 * button, which passes its own view, the row position and the bean to mOnItemClickListener.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * The user's resumes in the send-resume sheet: title, experience and education, and a send button
 * whose tap is reported to the item listener with the tv_send view.
 */
public class MySendResumeAdapter extends AFinalRecyclerViewAdapter<ResumeListBean> {
    public MySendResumeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_send_pos, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        final ResumeListBean item = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_pos_name)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_salary)).setText(item.getExperience() + " | " + item.getEducation());
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            // When no listener is set, a tap on send does nothing.
            if (mOnItemClickListener != null) {
                // The listener receives the tv_send view rather than the whole row, so it can tell
                // this button's taps apart from taps on the row.
                mOnItemClickListener.onItemClick(v, position, item);
            }
        });
    }
}
