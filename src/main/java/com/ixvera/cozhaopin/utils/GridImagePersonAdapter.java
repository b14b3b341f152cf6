package com.ixvera.cozhaopin.utils;

import android.content.Context;

/**
 * The picture grid of a job seeker's resume (certificate pictures); it works as GridImageAdapter.
 */
public class GridImagePersonAdapter extends GridImageAdapter {
    public GridImagePersonAdapter(Context context, int type, onAddPicClickListener listener) {
        super(context, type, listener);
    }
}
