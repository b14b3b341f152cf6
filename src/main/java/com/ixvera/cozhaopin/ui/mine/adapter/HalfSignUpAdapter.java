/*
 * Binds each HalfSignBean to an item_sign_up_half row showing the photo, real name, mobile number
 * and job name. It registers rlDelete and tv_place as child-click targets, so taps on them reach
 * the adapter's item child click listener along with the view and the position.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HalfSignBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HalfSignUpAdapter extends CommonQuickAdapter<HalfSignBean> {

    public HalfSignUpAdapter() {
        super(R.layout.item_sign_up_half);
        // Registration in the constructor applies to every row the adapter creates.
        addChildClickViewIds(R.id.rlDelete);
        addChildClickViewIds(R.id.tv_place);
    }

    @Override
    protected void convert(BaseViewHolder holder, HalfSignBean item) {
        ImageView ivHead = holder.getView(R.id.civ_header);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPlace = holder.getView(R.id.tv_place);
        TextView tvContent = holder.getView(R.id.tvPos);

        ImageUtils.getPic(item.getUser_photo(), ivHead, getContext());
        tvName.setText(item.getReal_name());
        // tv_place holds the mobile number, and because it is a child-click target, tapping the
        // number also reaches the child click listener.
        tvPlace.setText(item.getMobile());
        tvContent.setText(item.getJob_name());
    }

}
