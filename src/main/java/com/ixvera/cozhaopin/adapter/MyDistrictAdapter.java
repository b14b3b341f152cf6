/*
 * Lists district entries (AreaBean.ChildBeanX.ChildBean) in the filter drop-down, one item_text
 * row per district showing its categoryname.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Districts of the drop-down filter, one name per row.
 */
public class MyDistrictAdapter extends AFinalRecyclerViewAdapter<AreaBean.ChildBeanX.ChildBean> {
    public MyDistrictAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Same one-TextView item_text row as the other filter lists.
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_text, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        // Only the name is shown; this adapter does not mark a chosen district.
        tvName.setText(getItem(position).getCategoryname());
    }
}
