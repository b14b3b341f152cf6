/*
 * Shows one image per row, loading each string item, a URL or path, into the row's image view with
 * Glide.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OptimizeResumeAdapter extends CommonQuickAdapter<String> {

    public OptimizeResumeAdapter() {
        super(R.layout.adapter_optimizeresume);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imgView = holder.getView(R.id.imgView);
        // Glide loads asynchronously and ties the request to the adapter context's lifecycle.
        Glide.with(getContext()).load(item).into(imgView);
    }
}
