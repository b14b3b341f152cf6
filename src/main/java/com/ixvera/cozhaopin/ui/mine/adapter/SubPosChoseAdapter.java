/*
 * Adapter for a list of choosable sub-position names. Each row shows only the item's name, and the
 * row container lyView is registered as a child-click target, so the owner's child-click listener
 * receives taps on it.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SubPosChoseBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubPosChoseAdapter extends CommonQuickAdapter<SubPosChoseBean> {

    public SubPosChoseAdapter() {
        super(R.layout.adapter_subposchose);
        addChildClickViewIds(R.id.lyView);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubPosChoseBean item) {
        helper.setText(R.id.tvName, item.getName());
    }
}
