/*
 * Binds topic category cards from TalkTypeBean: a title, a subtitle, and a background image chosen
 * by list position.
 */
package com.ixvera.cozhaopin.ui.talk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.talk.bean.TalkTypeBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TalkTypeAdapter extends CommonQuickAdapter<TalkTypeBean> {

    /**
     * Six card backgrounds, cycled in order by item position.
     */
    int[] specialImage = new int[]{R.mipmap.img_topic_special_1, R.mipmap.img_topic_special_2, R.mipmap.img_topic_special_3, R.mipmap.img_topic_special_4, R.mipmap.img_topic_special_5, R.mipmap.img_topic_special_6};

    public TalkTypeAdapter() {
        super(R.layout.adapter_talktype);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkTypeBean item) {
        TextView tv_title = helper.getView(R.id.tvTitle);
        TextView tv_tips = helper.getView(R.id.tvTips);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        tv_title.setText(item.getName());
		
		// An empty subtitle falls back to a fixed placeholder text so the tips line is never
		// blank.
		if (!Utils.isEmpty(item.getSub_title())) {
		    tv_tips.setText(item.getSub_title());
		}else{
		    tv_tips.setText("暂无");
		}

        int itemPosition = getItemPosition(item);
        // position minus (position / 6) * 6 equals position % 6. For example, position 13 gives 13
        // / 6 = 2 and 13 - 12 = 1, so it uses the second image. This keeps the index within 0 to
        // 5.
        int i = itemPosition / 6;
        ll_bg.setBackgroundResource(specialImage[itemPosition - i * 6]);



    }
}
