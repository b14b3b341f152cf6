/*
 * Renders one news category tab per NewsClassesBean, showing its name and marking the checked item
 * with a different text color and a visible indicator view.
 */
package com.ixvera.cozhaopin.ui.talk.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.NewsClassesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NewsTabAdapter extends CommonQuickAdapter<NewsClassesBean> {

    public NewsTabAdapter() {
        super(R.layout.adapter_newstab);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsClassesBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        View view = helper.getView(R.id.view);
        tvName.setText(item.getName());

        if (item.isCheck()) {
            tvName.setTextColor(0xFF1789FB);
            view.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(0xFF333333);
            // INVISIBLE rather than GONE keeps the indicator's space, so rows stay the same height
            // whether or not they are checked.
            view.setVisibility(View.INVISIBLE);
        }

    }
}
