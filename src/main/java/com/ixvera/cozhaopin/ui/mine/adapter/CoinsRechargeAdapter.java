/*
 * Renders each coin recharge option in adapter_coinsrecharge, choosing between a highlighted look
 * and a plain look from the item's isChose flag.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.CoinsRechareListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CoinsRechargeAdapter extends CommonQuickAdapter<CoinsRechareListBean> {

	public CoinsRechargeAdapter() {
		super(R.layout.adapter_coinsrecharge);
	}

	@Override
	protected void convert(BaseViewHolder helper, CoinsRechareListBean item) {
		ConstraintLayout cl_item = helper.getView(R.id.cl_item);
		View v_select = helper.getView(R.id.v_select);
		TextView tv_Coins = helper.getView(R.id.tv_Coins);
		TextView tv_num = helper.getView(R.id.tv_num);
		TextView tvailv = helper.getView(R.id.tvailv);
		tvailv.setText(item.getAdd_money());
		// money is shown with "元" appended, so money 30 gives "30元". add_money is shown as given.
		tv_num.setText(item.getMoney() + "元");
		if (item.isChose()) {
			tv_Coins.setTextColor(0xff39a8a1);
			tv_num.setTextColor(0xff39a8a1);
			tvailv.setTextColor(0xff39a8a1);
			cl_item.setBackgroundResource(R.mipmap.ic_recharg_item_bg);
			v_select.setVisibility(View.VISIBLE);
		} else {
			tv_Coins.setTextColor(0xff1a1a1a);
			tv_num.setTextColor(0xff1a1a1a);
			tvailv.setTextColor(0xff333333);
			v_select.setVisibility(View.GONE);
			cl_item.setBackgroundResource(R.mipmap.img_coins_no_chose);
		}
	}
}
