/*
 * Binds topic comment rows from TopicCommentBean: the avatar image, user name, a shortened
 * timestamp and the comment text.
 */
package com.ixvera.cozhaopin.ui.talk.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.talk.bean.TopicCommentBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class TopicCommentAdapter extends CommonQuickAdapter<TopicCommentBean> {
    public TopicCommentAdapter() {
        super(R.layout.item_comment_topic_layout);
        // Registers the avatar as a child-click view, so taps on it reach the adapter's child
        // click listener instead of only the item click.
        addChildClickViewIds(R.id.iv_user_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCommentBean item) {
        RoundedImageView userImage = helper.getView(R.id.iv_user_head);
        // Loads the avatar URL into the rounded image view, passing ic_default_wide along with it.
        ImageUtils.getPic(item.getAvatars(), userImage, getContext(), R.mipmap.ic_default_wide);
        helper.setText(R.id.tv_user_name, item.getUsername());
        // create_time is parsed with TimeUtils' default pattern and re-printed as "MM-dd HH:mm",
        // which drops the year and seconds.
        helper.setText(R.id.tv_comment_time, TimeUtils.date2String(TimeUtils.string2Date(item.getCreate_time()), "MM-dd HH:mm"));
        helper.setText(R.id.tv_comment_content, item.getContent());
    }
}
