/*
 * Binds one topic category row: the name is wrapped in # marks, the comment count follows a "讨论"
 * label, and a tag reads "个人" or "平台" depending on is_personal.
 */
package com.ixvera.cozhaopin.ui.talk.clazzify.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.utils.NumberConvertBigTools;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The row layout is item_topic_classify, and this adapter only supplies the per-item binding in
 * convert.
 */
public class TopicClassifyAdapter extends CommonQuickAdapter<TopicListBean> {

    public TopicClassifyAdapter() {
        super(R.layout.item_topic_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListBean item) {

        TextView tv_talk_title = helper.getView(R.id.tv_talk_title);
        TextView tv_discuss_num = helper.getView(R.id.tv_discuss_num);
        TextView tv_talk_type = helper.getView(R.id.tv_talk_type);

        tv_talk_title.setText("#" + item.getName() + "#");
        // The count's exact text is produced by NumberConvertBigTools.getPersonConvert.
        tv_discuss_num.setText("讨论  " + NumberConvertBigTools.getPersonConvert(item.getComment()));

        // Only 1 counts as personal; 0 or any other value falls into the platform branch. Both
        // branches set text, background and colour, so a recycled row never keeps the previous
        // item's styling.
        if (1 == item.getIs_personal()) {
            tv_talk_type.setText("个人");

            tv_talk_type.setBackgroundResource(R.drawable.shap_fff4e1_radiu4);
            tv_talk_type.setTextColor(getContext().getResources().getColor(R.color.color_F59B00));

        } else {
            tv_talk_type.setText("平台");

            tv_talk_type.setBackgroundResource(R.drawable.shap_dcf9f7_radiu4);
            tv_talk_type.setTextColor(getContext().getResources().getColor(R.color.color_39A8A1));
        }
    }
}
