/*
 * Binds one points record: the remark as title, the creation time, and the change amount with a
 * sign chosen by comparing the balances after and before the change.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.MyScorBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;

public class MyIntegraAdapter extends CommonQuickAdapter<MyScorBean> {
    public MyIntegraAdapter() {
        super(R.layout.adapter_myintegra);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyScorBean item) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvCoins = holder.getView(R.id.tvCoins);
        BigDecimal after_score = new BigDecimal(item.getAfter_score());
        BigDecimal before_score = new BigDecimal(item.getBefore_score());
        // compareTo ignores scale, so 100 and 100.00 count as equal. Only when the after balance
        // is below the before balance is the change shown without a prefix, e.g. after 80 and
        // before 100; equal or higher balances get "+".
        if (after_score.compareTo(before_score) == -1){
            tvCoins.setText("" + item.getChange_score());
        }else {
            tvCoins.setText("+" + item.getChange_score());
        }
        tvTitle.setText(item.getRemark());
        tvTime.setText(""+item.getCreate_time());
    }
}
