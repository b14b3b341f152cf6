/*
 * A RecyclerView that adds nothing of its own; both constructor arguments go straight to the
 * parent.
 */
package com.ixvera.cozhaopin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The address list's RecyclerView.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
