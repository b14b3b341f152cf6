/*
 * Lists the PublicityImgBean items of ComDetailBean, one item_img row each, with the picture at
 * its path loaded into iv_img through ImageUtils.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.home.ComDetailBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * The company's publicity pictures, one thumbnail per row of a horizontal list.
 */
public class ImgAdapter extends AFinalRecyclerViewAdapter<ComDetailBean.PublicityImgBean> {
    public ImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // item_img holds the single iv_img that each bind fills.
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_img, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
        // default_pic is shown in place of a path that does not load.
        ImageUtils.getPic(getItem(position).getPath(), ivImg, m_Context, R.mipmap.default_pic);
    }
}
