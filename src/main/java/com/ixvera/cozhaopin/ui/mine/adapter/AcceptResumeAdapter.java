/*
 * Shows ResumeListBean items as rows of item_resume_accept, each with the item's title and date
 * time. onCreateCustomerViewHolder inflates the row and wraps it in a MyHolder, whose constructor
 * binds its views through ButterKnife. onBindCustomerViewHolder then passes the row's item and
 * position to setContent. A click on the rlDlet view is handed back to the adapter's item click
 * listener together with that position and item.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class AcceptResumeAdapter extends AFinalRecyclerViewAdapter<ResumeListBean> {
    public AcceptResumeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_resume_accept, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Lets the base adapter do its own binding before the row content is filled in.
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setContent(getItem(position),position);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tv_resume)
        TextView tvResume;
        @BindView(R.id.rlDlet)
        RelativeLayout rlDlet;

        public MyHolder(View view) {
            super(view);
            // Runs the generated binding, so the three fields are usable only after this call.
            ButterKnife.bind(this, view);
        }

        public void setContent(final ResumeListBean item, final int position) {
            tvResume.setText(item.getTitle());
            tvTime.setText(item.getDatetime());
            // Each bind installs a new listener, replacing the one from the row's previous item,
            // so a click reports the item and position of the latest bind.
            rlDlet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no item click listener is registered, clicks on rlDlet do nothing.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, item);
                }
            });
        }
    }

}
