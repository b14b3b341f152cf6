/*
 * Binds one invited-user row: ImageUtils loads the avatar into ivHeader, the mobile number serves
 * as the display name, the registration time goes to tvTime, and tvDay shows the addvip_name value
 * as returned.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.InviteListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InviteRegAdapter extends CommonQuickAdapter<InviteListBean> {

    public InviteRegAdapter() {
        super(R.layout.adapter_invitereg);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteListBean item) {
        ImageView ivHeader = holder.getView(R.id.ivHeader);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvDay = holder.getView(R.id.tvDay);
        ImageUtils.getPic(item.getAvatars(), ivHeader, getContext());
        tvName.setText(item.getMobile());
        tvTime.setText(item.getReg_time());
        tvDay.setText(item.getAddvip_name());
    }
}
