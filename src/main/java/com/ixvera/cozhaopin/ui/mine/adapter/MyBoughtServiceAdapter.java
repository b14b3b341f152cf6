/*
 * Binds one purchased service card: icon, name, text1, text2 and text3 joined by a space, the
 * price with a points label, tips, and the remaining count with its unit. No click handling or
 * visibility change is set here, so ll_root and ll_buy keep their layout state.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.MyBoughtServiceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyBoughtServiceAdapter extends CommonQuickAdapter<MyBoughtServiceBean> {

    public MyBoughtServiceAdapter() {
        super(R.layout.adapter_my_bought_service);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyBoughtServiceBean myBoughtServiceBean) {
        //获取控件
        LinearLayout llRoot = baseViewHolder.getView(R.id.ll_root);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        TextView tvServiceName = baseViewHolder.getView(R.id.tv_service_name);
        TextView tvPlace = baseViewHolder.getView(R.id.tv_place);
        TextView tvServiceDesc = baseViewHolder.getView(R.id.tv_service_desc);
        TextView tvRemianNum = baseViewHolder.getView(R.id.tv_remain_num);
        LinearLayout llBuy = baseViewHolder.getView(R.id.ll_buy);
        TextView tvDesc = baseViewHolder.getView(R.id.tv_desc);
        TextView tvPrice = baseViewHolder.getView(R.id.tv_price);

        ImageUtils.getPic(myBoughtServiceBean.getIcon(), ivImg, getContext());
        tvServiceName.setText(myBoughtServiceBean.getName());
        tvPlace.setText(myBoughtServiceBean.getText1());
        tvDesc.setText(myBoughtServiceBean.getText2() + " " + myBoughtServiceBean.getText3());
        // The price is followed directly by "积分", e.g. a price of 50 gives "50积分".
        tvPrice.setText(myBoughtServiceBean.getPrice() + "积分");
        tvServiceDesc.setText(myBoughtServiceBean.getTips());
        // The remaining count and its unit are joined with no space, e.g. num 3 and dw "次" give
        // "当前剩余3次".
        tvRemianNum.setText("当前剩余" + myBoughtServiceBean.getNum() + myBoughtServiceBean.getDw());
    }
}
