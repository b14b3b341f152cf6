/*
 * Renders a row of page indicator dots from a list of Booleans, with true showing the selected dot
 * and false the normal one.
 */
package com.ixvera.cozhaopin.ui.talk.adapter;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TalkIndicatorAdapter extends CommonQuickAdapter<Boolean> {
    public TalkIndicatorAdapter() {
        super(R.layout.item_talk_indicator_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Boolean item) {
        // Both views are hidden first, so a recycled holder never keeps the other state's view
        // visible.
        helper.setGone(R.id.view_indicator_selected,true);
        helper.setGone(R.id.view_indicator_normal,true);
        if (item){
            helper.setGone(R.id.view_indicator_selected,false);
        }else {
            helper.setGone(R.id.view_indicator_normal,false);
        }
    }
}
