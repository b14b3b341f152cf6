/*
 * Shows VIP plan options: the plan name, the current price and a struck-through original price,
 * both prefixed with ¥, on a background that marks the checked plan.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.UserVipInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserVipAdapter extends CommonQuickAdapter<UserVipInfoBean.ListsDTO> {

    public UserVipAdapter() {
        super(R.layout.adapter_vipmoney);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipInfoBean.ListsDTO item) {
        TextView tvType = helper.getView(R.id.tvType);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        LinearLayout lyRoot = helper.getView(R.id.lyRoot);

        tvType.setText(item.getName());
        // replace removes every ".00", so "199.00" becomes "199" while "19.90" stays unchanged.
        tvPrice.setText("￥" + item.getPrice().replace(".00", ""));
        tvOldPrice.setText("原价￥" + item.getMarket_price().replace(".00", ""));
        // The strike-through flag is set on every bind; every row shows an original price, so no
        // row needs the flag cleared.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // Both branches set the background, so a recycled row never keeps the checked look of
        // another plan.
        if (item.isCheck()) {
            lyRoot.setBackgroundResource(R.mipmap.img_shap_user_chose);
        } else {
            lyRoot.setBackgroundResource(R.drawable.shape_vip_price);
        }
    }
}
