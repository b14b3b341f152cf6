/*
 * Adapter for item_my_iterview rows that inflates the layout into a bare holder and, on bind, only
 * runs the base class binding; it writes no item data into the row.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.cozhaopin.R;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Declared with a raw base type, so no item type is given, and the binding here reads no items.
 */
public class ComInterviewAdapter extends AFinalRecyclerViewAdapter {
    public ComInterviewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View inflate = getInflateView(R.layout.item_my_iterview, parent);
        return new MyHolder(inflate);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
    }

    /**
     * Binds no views: the constructor only passes the row to the base holder.
     */
    class MyHolder extends BaseRecyclerViewHolder {
        public MyHolder(View view) {
            super(view);
        }
    }
}
