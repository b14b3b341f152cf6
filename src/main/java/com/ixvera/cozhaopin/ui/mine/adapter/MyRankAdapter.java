/*
 * Shows invitation ranking rows. Each row has a displayed number, avatar, user name and the
 * invited-count text, filled per row in convert.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.InvitationRankListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyRankAdapter extends CommonQuickAdapter<InvitationRankListBean.ListsBean> {
    public MyRankAdapter() {
        super(R.layout.adapter_myrank);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvitationRankListBean.ListsBean item) {
        // The displayed number is the item's position in the adapter data plus four. So the first
        // item shows 4 and the third shows 6.
        holder.setText(R.id.tvNu,String.valueOf(getItemPosition(item)+4));
        RoundedImageView imgAvatar = holder.getView(R.id.img);
        ImageUtils.getPic(item.getAvatars(),imgAvatar,getContext(),R.mipmap.default_ava);
        holder.setText(R.id.tvName,item.getUsername());
        // The invited count is wrapped between a prefix and a suffix label, e.g. a count of 7 sits
        // in the middle of that text.
        holder.setText(R.id.tv_invite_person,"邀请"+item.getCounts()+"人");
    }
}
