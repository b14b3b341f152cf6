package com.ixvera.cozhaopin.adapter;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.ui.discount.adapter.HomeListAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The job seeker's home list: the job rows of HomeListAdapter plus a choose box (lyChose, a child
 * click) drawn from the row's chose flag.
 */
public class HunterHomeAdapter extends HomeListAdapter {
    public HunterHomeAdapter() {
        addChildClickViewIds(R.id.lyChose);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        super.convert(helper, item);
        helper.setBackgroundResource(R.id.imgChose, item.isChose() ? R.mipmap.img_circle_chose_blue : R.mipmap.img_circle_unchose);
    }
}
