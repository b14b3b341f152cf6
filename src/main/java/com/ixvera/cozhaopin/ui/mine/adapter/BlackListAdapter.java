/*
 * Lists blacklisted users in rows of adapter_blackbist, showing each user's name and avatar. Taps
 * on a row's tvRemove view are handled by whoever registers the adapter's child click listener.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.BlackListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class BlackListAdapter extends CommonQuickAdapter<BlackListBean> {


    public BlackListAdapter() {
        super(R.layout.adapter_blackbist);
        // Registering tvRemove here makes the base adapter report taps on it as child clicks, not
        // as taps on the whole row.
        addChildClickViewIds(R.id.tvRemove);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean item) {
        helper.setText(R.id.tvUserName, item.getUsername());
        RoundedImageView mIvHead = helper.getView(R.id.imgUserHeader);
        // The avatar goes into the rounded image view through the shared image loader.
        ImageUtils.getPic(item.getAvatars(), mIvHead, getContext());
    }
}
