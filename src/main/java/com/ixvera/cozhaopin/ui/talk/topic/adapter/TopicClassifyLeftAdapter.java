/*
 * Binds rows of a left-hand topic category list: each row is first drawn in its unselected look,
 * then switched to the selected look when the item reports it is chosen.
 */
package com.ixvera.cozhaopin.ui.talk.topic.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.talk.bean.TopicClassifyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TopicClassifyLeftAdapter extends CommonQuickAdapter<TopicClassifyBean> {

    public TopicClassifyLeftAdapter() {
        super(R.layout.item_topic_classify_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicClassifyBean item) {

        // Every row is reset to the unselected state first: indicator hidden, color_F7F7F7
        // background and normal weight. Recycled holders keep whatever an earlier item set, so
        // without this reset a reused row could stay highlighted.
        helper.setGone(R.id.view_left_indicator, true);
        helper.setBackgroundColor(R.id.cl_classify_bg, ContextCompat.getColor(getContext(), R.color.color_F7F7F7));
        TextView tv_classify_title = helper.getView(R.id.tv_classify_title);
        tv_classify_title.setTypeface(null, Typeface.NORMAL);
        tv_classify_title.setText(item.getName());

        if (item.isChoose()) {
            helper.setGone(R.id.view_left_indicator, false);
            helper.setBackgroundColor(R.id.cl_classify_bg, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            tv_classify_title.setTypeface(null, Typeface.BOLD);
        }


    }
}
