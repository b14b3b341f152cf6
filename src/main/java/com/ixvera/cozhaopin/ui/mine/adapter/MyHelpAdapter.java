/*
 * Binds a help category row from adapter_myhelp by showing the category name in tvTitle; the row
 * keeps no state of its own and registers no click views.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.HelpBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyHelpAdapter extends CommonQuickAdapter<HelpBean> {
    public MyHelpAdapter() {
        super(R.layout.adapter_myhelp);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean item) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        RecyclerView rvItem = holder.getView(R.id.rvItem);
        tvTitle.setText(item.getName());
    }
}
