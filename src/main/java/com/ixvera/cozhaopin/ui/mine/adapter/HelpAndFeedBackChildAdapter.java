/*
 * Binds one article title row inside a help category list and hides its bottom divider on the
 * final row. The position comes from getItemPosition, which searches this adapter's own data for
 * the bean.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HelpFeedbackBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelpAndFeedBackChildAdapter extends CommonQuickAdapter<HelpFeedbackBean.ListsBean> {

    public HelpAndFeedBackChildAdapter() {
        super(R.layout.item_child_help_feedback_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HelpFeedbackBean.ListsBean listsBean) {
        baseViewHolder.setText(R.id.tv_help_feedback_title, listsBean.getTitle());
        if (getData().size() - 1 == getItemPosition(listsBean)) {
            baseViewHolder.setGone(R.id.view_bot_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_bot_line, false);
        }
    }
}
