/*
 * Callback for a long press on a list item, given its holder, position and view.
 */
package com.ixvera.cozhaopin.ui.mine.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
