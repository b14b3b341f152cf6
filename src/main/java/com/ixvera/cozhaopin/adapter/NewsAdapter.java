/*
 * Renders NewsBean items in adapter_jobescapepit rows: a top spacer on the first row only, an
 * image loaded through ImageUtils.getPic when pic_path is non-empty, and the title. The image view
 * is shown or hidden on every bind, so a row's layout follows its own item.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.NewsBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * News rows: the picture when the item has one, and the title.
 */
public class NewsAdapter extends AFinalRecyclerViewAdapter<NewsBean> {
    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.adapter_jobescapepit, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        NewsBean item = getItem(position);
        View view = holder.itemView;
        // Only position 0 shows viewTop, and every other position hides it, so a row reused
        // further down the list loses the spacer.
        view.findViewById(R.id.viewTop).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        ImageView img = view.findViewById(R.id.img);
        // TextUtils.isEmpty treats null and "" alike, so both hide the image; visibility is set in
        // both branches so that a recycled row never keeps the previous item's state.
        if (TextUtils.isEmpty(item.getPic_path())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            ImageUtils.getPic(item.getPic_path(), img, m_Context, R.mipmap.ic_default_wide);
        }
        ((TextView) view.findViewById(R.id.tvTitle)).setText(item.getTitle());
    }
}
