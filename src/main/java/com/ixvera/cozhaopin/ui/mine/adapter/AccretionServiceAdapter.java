/*
 * Fills each row of item_accretion_service_layout with an AccretionServiceBean. The item's name
 * goes into the title text. Its thumbnail is loaded into the icon through ImageUtils.getPic, using
 * the adapter's context.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.AccretionServiceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AccretionServiceAdapter extends CommonQuickAdapter<AccretionServiceBean> {
    public AccretionServiceAdapter() {
        super(R.layout.item_accretion_service_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccretionServiceBean item) {
        ImageView ivAccretionIcon = helper.getView(R.id.iv_accretion_icon);
        TextView accretionTitle = helper.getView(R.id.tv_accretion_title);
        accretionTitle.setText(item.getName());
        // The image is loaded by the shared helper, not set directly, so the thumbnail value is
        // passed through unchanged.
        ImageUtils.getPic(item.getThumb(),ivAccretionIcon,getContext());

    }
}
