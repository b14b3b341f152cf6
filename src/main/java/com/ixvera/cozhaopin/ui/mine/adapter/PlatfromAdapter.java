/*
 * Fills each row with avatar, user name, mobile number and registration time text. It uses the
 * same adapter_mypush layout and PushInviteBean rows as MyPushAdapter.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.PushInviteBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class PlatfromAdapter extends CommonQuickAdapter<PushInviteBean> {
    public PlatfromAdapter() {
        super(R.layout.adapter_mypush);
    }

    @Override
    protected void convert(BaseViewHolder holder, PushInviteBean item) {
        RoundedImageView imgHeader = holder.getView(R.id.imgHeader);
        // Avatars fall back to the wide default image through ImageUtils.getPic.
        ImageUtils.getPic(item.getAvatars(),imgHeader,getContext(),R.mipmap.ic_default_wide);
        holder.setText(R.id.tvName,item.getUsername());
        holder.setText(R.id.tvPhone,item.getMobile());
        holder.setText(R.id.tvPeople,item.getReg_time()+"注册");
    }
}
