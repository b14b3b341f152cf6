/*
 * Binds each topic row with a '#'-prefixed name, a discussion count and a checkbox image that
 * follows the item's chosen flag.
 */
package com.ixvera.cozhaopin.ui.talk.topic.adapter;

import android.widget.ImageView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TopicListAdapter extends CommonQuickAdapter<TopicListBean> {

    public TopicListAdapter() {
        super(R.layout.item_topic_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListBean item) {

        helper.setText(R.id.tv_topic_title, "#" + item.getName());
        helper.setText(R.id.tv_discuss_num, "\u8ba8\u8bba " + item.getComment());
        ImageView image = (ImageView) helper.getView(R.id.but_select_item);
        // The unchecked image is set first, so a recycled row never keeps the checked image left
        // by an earlier item.
        image.setBackgroundResource(R.mipmap.icon_address_checkbox_normal);
        if (item.isChoose()){
            image.setBackgroundResource(R.mipmap.icon_address_checkbox_checked);
        }



    }
}
