/*
 * Package-private RecyclerView adapter that inflates item_industry_detail for every row and binds
 * no item data into it.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.cozhaopin.R;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Raw AFinalRecyclerViewAdapter, so its items carry no element type.
 */
class ChildrenAdapter extends AFinalRecyclerViewAdapter {

    public ChildrenAdapter(Context context) {
        super(context);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View itemView = m_Inflater.inflate(R.layout.item_industry_detail, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
    }

    /**
     * The holder keeps only the inflated view; it looks up no child views.
     */
    class MyHolder extends BaseRecyclerViewHolder {


        public MyHolder (View view){
            super(view);
        }

    }
}
