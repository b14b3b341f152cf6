/*
 * Binds topic list rows from TopicListBean. It shows the name with a "#" prefix, the star and
 * comment counts formatted by NumberConvertBigTools with a suffix, and a colored tag.
 */
package com.ixvera.cozhaopin.ui.talk.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.utils.NumberConvertBigTools;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TalkListAdapter extends CommonQuickAdapter<TopicListBean> {
    public TalkListAdapter() {
        super(R.layout.adapter_talklist);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListBean item) {
        helper.setText(R.id.tv_talk_title, "#" + item.getName());
        helper.setText(R.id.tv_talk_like, NumberConvertBigTools.getPersonConvert(item.getStar()) + "人感兴趣");
        helper.setText(R.id.tv_discuss_num, NumberConvertBigTools.getPersonConvert(item.getComment()) + "人讨论");
        TextView getCircleTagView = helper.getView(R.id.tv_talk_type);
        // An is_personal value of exactly 1 gets the personal label, background and color. Any
        // other value, including 0, gets the platform set.
        if (1 == item.getIs_personal()) {
            getCircleTagView.setText("个人");
            getCircleTagView.setBackgroundResource(R.drawable.shap_fff4e1_radiu4);
            getCircleTagView.setTextColor(getContext().getResources().getColor(R.color.color_F59B00));
        } else {
            getCircleTagView.setText("平台");
            getCircleTagView.setBackgroundResource(R.drawable.shap_dcf9f7_radiu4);
            getCircleTagView.setTextColor(getContext().getResources().getColor(R.color.color_39A8A1));
        }
    }
}
