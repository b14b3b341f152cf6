/*
 * Lists subscription conditions, each with a name and a round selection marker whose image follows
 * isSelected.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SubscribeConditionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubscribeConditionAdapter extends CommonQuickAdapter<SubscribeConditionBean> {
    public SubscribeConditionAdapter() {
        super(R.layout.adapter_subscribecondition);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeConditionBean item) {
        helper.setText(R.id.tvContent, item.getSubscribeName());
        ImageView iv = helper.getView(R.id.img);
        // The marker is applied with setBackgroundResource on the ImageView, and both branches set
        // it, so a recycled row always reflects its own item.
        if (item.isSelected()) {
            iv.setBackgroundResource(R.mipmap.img_circle_chose_blue);
        } else {
            iv.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
    }
}
