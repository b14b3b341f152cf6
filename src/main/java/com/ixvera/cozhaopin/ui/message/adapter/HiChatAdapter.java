/*
 * Renders HiChatBean items into rows of R.layout.adapter_hichat: for each item, convert loads the
 * bean's avatar into the image view and writes its nickname into tvName.
 */
package com.ixvera.cozhaopin.ui.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.message.bean.HiChatBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HiChatAdapter extends CommonQuickAdapter<HiChatBean> {

    public HiChatAdapter() {
        super(R.layout.adapter_hichat);
    }


    @Override
    protected void convert(BaseViewHolder holder, HiChatBean item) {
        ImageView img=holder.getView(R.id.img);//头像
        TextView tvName=holder.getView(R.id.tvName);
        TextView tvTime=holder.getView(R.id.tvTime);
        TextView tvContent=holder.getView(R.id.tvContent);
        // The adapter's own context is passed for loading the avatar; getAvatar and getNickname
        // are not null-mapped, and TextView shows a null nickname as empty text.
        ImageUtils.getPic(item.getAvatar(),img,getContext());
        tvName.setText(item.getNickname());

    }
}
