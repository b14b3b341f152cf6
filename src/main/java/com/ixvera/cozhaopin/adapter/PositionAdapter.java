/*
 * Shows IndustryListBean items as text rows in item_text, one categoryname per row, while clicks
 * and list changes come from AFinalRecyclerViewAdapter.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * First level of the position tree: one industry name per row.
 */
public class PositionAdapter extends AFinalRecyclerViewAdapter<IndustryListBean> {
    public PositionAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_text, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base bind runs before the name is set, so its per-row work is kept.
        super.onBindCustomerViewHolder(holder, position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        // No selected state is drawn, so rows look identical whatever the caller has chosen.
        tvName.setText(getItem(position).getCategoryname());
    }
}
