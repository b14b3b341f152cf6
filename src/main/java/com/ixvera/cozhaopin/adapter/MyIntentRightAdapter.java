/*
 * Shows a list of provinces (AreaBean), each row with the province name over a three-column grid
 * of its cities (ChildBeanX). Each grid is run by a CityGridAdapter that knows which province it
 * belongs to, so a city tap reaches OnCustomItemClickListener as the pair (province position, city
 * position). The adapters only read the check flag to colour a city; the listener must change the
 * flag and refresh the list for the new state to show.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Intended-city picker: each province shows its name over a grid of its cities, checked ones
 * highlighted. A tap on a city is reported as (province position, city position); the listener
 * decides whether the check changes.
 */
public class MyIntentRightAdapter extends AFinalRecyclerViewAdapter<AreaBean> {
    /**
     * One listener serves every nested grid; it is read at tap time, and a tap with no listener
     * set does nothing.
     */
    private OnCustomItemClickListener onCustomItemClickListener;

    public MyIntentRightAdapter(Context context) {
        super(context);
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        onCustomItemClickListener = listener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_content_layout, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // This override does not call the base onBindCustomerViewHolder, unlike the other list
        // adapters in this package.
        AreaBean bean = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getCategoryname());
        RecyclerView rvContent = holder.itemView.findViewById(R.id.rv_content);
        // A new three-column layout manager and a new grid adapter are made on every bind, so a
        // recycled row never keeps the previous province's cities.
        rvContent.setLayoutManager(new GridLayoutManager(m_Context, 3));
        // Passing position ties this grid's taps to its province; for example, the third city of
        // the second province is reported as (1, 2).
        CityGridAdapter adapter = new CityGridAdapter(m_Context, position);
        rvContent.setAdapter(adapter);
        // The cities come straight from the province's child list.
        adapter.refreshList(bean.getChild());
    }

    private class CityGridAdapter extends AFinalRecyclerViewAdapter<AreaBean.ChildBeanX> {
        /**
         * The province's position in the outer list; it is fixed when the grid is built on bind.
         */
        private final int groupPosition;

        CityGridAdapter(Context context, int groupPosition) {
            super(context);
            this.groupPosition = groupPosition;
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(getInflateView(R.layout.item_content_grid_layout, parent));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
            AreaBean.ChildBeanX child = getItem(position);
            TextView tvName = holder.itemView.findViewById(R.id.tv_name);
            tvName.setText(child.getCategoryname());
            // A checked city gets the 39a8a1 shape and white text, and an unchecked one the
            // default shape and color_333333, so both states are fully set.
            tvName.setBackgroundResource(child.isCheck() ? R.drawable.shap_39a8a1_radius4 : R.drawable.goods_content_bg_shape);
            tvName.setTextColor(m_Context.getResources().getColor(child.isCheck() ? R.color.white : R.color.color_333333));
            // position is captured per bind, so after recycling the click reports the city that is
            // shown now.
            holder.itemView.setOnClickListener(v -> {
                if (onCustomItemClickListener != null) {
                    onCustomItemClickListener.onItemClick(groupPosition, position);
                }
            });
        }
    }

    /**
     * Receives a city tap as province position and city position within that province's child
     * list.
     */
    public interface OnCustomItemClickListener {
        void onItemClick(int groupPosition, int childPosition);
    }
}
