/*
 * Plain RecyclerView view holder that only wraps the item view, for adapters to use or extend.
 */
package com.tencent.qcloud.tim.uikit.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public  class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
