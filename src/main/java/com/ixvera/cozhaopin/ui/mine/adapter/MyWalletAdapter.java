/*
 * Lists wallet transactions with a remark, a time and a signed amount. The amount's colour and
 * sign prefix depend on whether its parsed value is above zero.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.WalletListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyWalletAdapter extends CommonQuickAdapter<WalletListBean> {

    public MyWalletAdapter() {
        super(R.layout.adapter_mywallet);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletListBean item) {
        TextView tvType = holder.getView(R.id.tvType);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvMoney = holder.getView(R.id.tvMoney);
        tvType.setText(item.getRemark());
        tvTime.setText(item.getCreate_time());
        // Parses the amount string: non-numeric text throws NumberFormatException and null throws
        // NullPointerException.
        double v = Double.valueOf(item.getChange_money());
        if (v>0){
            tvMoney.setTextColor(0xfffe7e3e);
            // A plus is added only if the text lacks one, so "12.5" shows "+12.5" and "+12.5"
            // stays unchanged.
            if (item.getChange_money().contains("+")){
                tvMoney.setText(item.getChange_money());
            }else{
                tvMoney.setText("+"+item.getChange_money());
            }
        }else{
            // Zero and negative values land here with a grey colour; "-3" keeps its text, while
            // "0" gains a prefix and shows "-0".
            tvMoney.setTextColor(0xff999999);
            if (item.getChange_money().contains("-")){
                tvMoney.setText(item.getChange_money());
            }else{
                tvMoney.setText("-"+item.getChange_money());
            }
        }

    }
}
