/*
 * Lists the SKUs of a PosTopFeeBean as purchase rows. Each row shows text2 and text3, the price
 * followed by "积分", and the name on the buy button. Buy-button taps are reported through the child
 * click listener of the base adapter.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.PosTopFeeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompVipServiceAdapter extends CommonQuickAdapter<PosTopFeeBean.SkusDTO> {
    public CompVipServiceAdapter() {
        super(R.layout.item_comp_vip_service_layout);
        // Registering this id makes taps on each row's buy button reach the item child click
        // listener instead of being handled in convert.
        addChildClickViewIds(R.id.tv_buy_by_day);
    }

    @Override
    protected void convert(BaseViewHolder holder, PosTopFeeBean.SkusDTO item) {
        TextView tv_desc_by_day = holder.getView(R.id.tv_desc_by_day);
        TextView tv_price_by_day = holder.getView(R.id.tv_price_by_day);
        TextView tv_buy_by_day = holder.getView(R.id.tv_buy_by_day);
        tv_desc_by_day.setText(item.getText2() + " " + item.getText3());
        tv_price_by_day.setText(item.getPrice() + "积分");
        tv_buy_by_day.setText(item.getName());
        // hide the divider under the last item
        View view_line_bottom = holder.getView(R.id.view_line_bottom);
        // getItemPosition finds the item's index in the data list. With three SKUs, only index 2
        // gets INVISIBLE, which keeps the line's space, and the else branch restores the line when
        // a holder is reused for another row.
        if (getItemPosition(item) == getData().size() - 1) {
            view_line_bottom.setVisibility(View.INVISIBLE);
        }else {
            view_line_bottom.setVisibility(View.VISIBLE);
        }
    }
}
