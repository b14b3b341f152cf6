/*
 * Binds AccretionServiceBean rows into the adapter_zengzhichild layout. Each row loads the item's
 * thumb into an image view through ImageUtils, shows name and adslogan as text, and shows the
 * viewTop view only on the row at position 0.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.AccretionServiceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ZengZhiChildAdapter extends CommonQuickAdapter<AccretionServiceBean> {

    public ZengZhiChildAdapter() {
        super(R.layout.adapter_zengzhichild);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccretionServiceBean item) {

        // Rows are recycled, so the GONE branch is needed to hide viewTop again when a holder that
        // once showed it is rebound to a later item.
        View viewTop = helper.getView(R.id.viewTop);
        if (getItemPosition(item)==0){
            viewTop.setVisibility(View.VISIBLE);
        }else {
            viewTop.setVisibility(View.GONE);
        }
        ImageView ivServiceHead = helper.getView(R.id.iv_service_head);
        ImageUtils.getPic(item.getThumb(), ivServiceHead, getContext());
        helper.setText(R.id.tvTitle,item.getName());
        helper.setText(R.id.tv_accretion_dec,item.getAdslogan());
    }
}
