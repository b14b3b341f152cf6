/*
 * Inflates one item_send_pos row per position and fills it from the AllDaYBean at that position.
 * The base adapter's row tap and long press stay wired, so a listener tells a send tap from a row
 * tap by the view it receives.
 */
package com.tencent.qcloud.tim.uikit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.utils.Util;

/**
 * The user's positions in the send-position sheet: name and salary, and a send button whose tap
 * is reported to the item listener with the tv_send view.
 */
public class SendPosAdapter extends AFinalRecyclerViewAdapter<AllDaYBean> {

    public SendPosAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_send_pos, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The super call wires the row's tap and long press; setContent then gives the send button
        // its own listener.
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(getItem(position), position);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        TextView tvPosName;
        TextView tvSalary;
        TextView tvSend;

        MyHolder(View itemView) {
            super(itemView);
            tvPosName = itemView.findViewById(R.id.tv_pos_name);
            tvSalary = itemView.findViewById(R.id.tv_salary);
            tvSend = itemView.findViewById(R.id.tv_send);
        }

        /**
         * position is captured at bind time, while the listener is read at tap time, so a listener
         * set after binding still receives taps.
         */
        void setContent(final AllDaYBean item, final int position) {
            tvPosName.setText(item.getJobs_name());
            Util.setMinMaxWage(tvSalary, item.getMinwage(), item.getMaxwage());
            tvSend.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, item);
                }
            });
        }
    }
}
