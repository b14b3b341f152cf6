/*
 * Shows system messages from SystemBean items in item_sys_msg rows with title, content, creation
 * time and an unread marker. onBindCustomerViewHolder fetches the bean for the position and passes
 * it to setContent together with the position.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.SystemBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class SysMsgAdapter extends AFinalRecyclerViewAdapter<SystemBean> {
    public SysMsgAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_sys_msg, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        SystemBean item = getItem(position);
        ((MyHolder) holder).setContent(item, position);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tvUnread)
        TextView tvUnread;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(SystemBean bean, int position) {
            tvTitle.setText(bean.getTitle());
            tvDetail.setText(bean.getContent());
            // The creation time is shown exactly as the bean returns it, with no formatting.
            tv_date.setText(bean.getCreate_time());
            // Only an is_read of exactly 0 shows the marker; any other value hides it with GONE so
            // it takes no space. Both branches set visibility, because a reused row could
            // otherwise keep a previous message's marker state.
            if (bean.getIs_read() == 0) {
                tvUnread.setVisibility(View.VISIBLE);
            } else {
                tvUnread.setVisibility(View.GONE);
            }
        }
    }
}
