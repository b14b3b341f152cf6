/*
 * Binds each VIP price option to a tile showing its name, its current price and a struck-through
 * market price, both prefixed with ￥. The option's check flag chooses between the selected
 * background with white text and the default background with gold name and price and grey old
 * price.
 */
package com.ixvera.cozhaopin.ui.vip.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.home.baen.VipInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VipMoneyAdapter extends CommonQuickAdapter<VipInfoBean.ListsDTO> {
    public VipMoneyAdapter() {
        super(R.layout.adapter_vipmoney);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipInfoBean.ListsDTO myNeedPayBean) {
        final TextView tvType = baseViewHolder.getView(R.id.tvType);
        final TextView tvPrice = baseViewHolder.getView(R.id.tvPrice);
        final TextView tvOldPrice = baseViewHolder.getView(R.id.tvOldPrice);
        final LinearLayout lyRoot = baseViewHolder.getView(R.id.lyRoot);
        tvType.setText(myNeedPayBean.getName());
        tvPrice.setText("￥" + myNeedPayBean.getPrice());
        tvOldPrice.setText("￥" + myNeedPayBean.getMarket_price());
        // setFlags replaces the paint's whole flag set with the strike-through flag, and this runs
        // on every bind.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加一条横线
        // Both branches set every colour and the background, so a recycled row never keeps the
        // look of the option it showed before.
        if (myNeedPayBean.isCheck()) {
            lyRoot.setBackgroundResource(R.drawable.shap_buy_vip_chose);
            tvType.setTextColor(Color.WHITE);
            tvPrice.setTextColor(Color.WHITE);
            tvOldPrice.setTextColor(Color.WHITE);
        } else {
            lyRoot.setBackgroundResource(R.drawable.shape_vip_price);
            tvType.setTextColor(Color.parseColor("#E0B26D"));
            tvPrice.setTextColor(Color.parseColor("#E0B26D"));
            tvOldPrice.setTextColor(Color.parseColor("#999999"));
        }
    }
}
