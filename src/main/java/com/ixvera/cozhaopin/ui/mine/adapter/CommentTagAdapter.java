/*
 * Displays a list of strings as tags, writing each string into the tvTag text view of one
 * adapter_commenttag row.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentTagAdapter extends CommonQuickAdapter<String> {
    public CommentTagAdapter() {
        super(R.layout.adapter_commenttag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTag = helper.getView(R.id.tvTag);
        tvTag.setText(item);
    }
}
