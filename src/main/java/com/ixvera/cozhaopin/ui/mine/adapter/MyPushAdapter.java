/*
 * Lists pushed or invited users. Each row gets the avatar, user name, mobile number and
 * registration time followed by a suffix label. The quick adapter base calls convert once per row,
 * and the avatar loads through ImageUtils.getPic with a default image as fallback.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.PushInviteBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyPushAdapter extends CommonQuickAdapter<PushInviteBean> {
    public MyPushAdapter() {
        super(R.layout.adapter_mypush);
    }

    @Override
    protected void convert(BaseViewHolder holder, PushInviteBean item) {
        RoundedImageView imgHeader = holder.getView(R.id.imgHeader);
        // The last argument is the default drawable passed to ImageUtils.getPic along with the URL
        // and context.
        ImageUtils.getPic(item.getAvatars(),imgHeader,getContext(),R.mipmap.ic_default_wide);
        holder.setText(R.id.tvName,item.getUsername());
        holder.setText(R.id.tvPhone,item.getMobile());
        // The registration time string comes first and the label is appended; a null time shows as
        // "null".
        holder.setText(R.id.tvPeople,item.getReg_time()+"注册");
    }
}
