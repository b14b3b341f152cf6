/*
 * Binds each String item to a row of adapter_searchcontent, writing text into that row's tvContent
 * view.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchContentAdapter extends CommonQuickAdapter<String> {
    public SearchContentAdapter() {
        super(R.layout.adapter_searchcontent);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvContent = holder.getView(R.id.tvContent);
        tvContent.setText("测试搜索内容");
    }
}
