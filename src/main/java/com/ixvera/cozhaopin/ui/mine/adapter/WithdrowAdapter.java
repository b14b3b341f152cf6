/*
 * Renders withdrawal records as rows with the amount preceded by a minus sign, the creation time
 * and a status label. The label's text and colour come from two status codes: check_status first,
 * then cash_status once the check has passed.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.WalletDetBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrowAdapter extends CommonQuickAdapter<WalletDetBean> {

    public WithdrowAdapter() {
        super(R.layout.adapter_withdrow);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletDetBean item) {
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvMoney = helper.getView(R.id.tvMoney);

        // The minus sign is put in front of whatever getCash_fee returns, with no formatting.
        tvMoney.setText("-"+item.getCash_fee());
        tvTime.setText(item.getCreate_time());
        // check_status 0 means under review (审核中) and 1 means approved; for approved items
        // cash_status 0 means awaiting payout (待打款), 1 means payout failed (打款失败) and any other
        // value means received (已到账). Any other check_status shows rejected (审核驳回).
        if(item.getCheck_status()==0){
            tvStatus.setText("审核中");
            tvStatus.setTextColor(0xFF1D8EFF);
        }else if(item.getCheck_status()==1){
            if(item.getCash_status()==0){
                tvStatus.setText("待打款");
                tvStatus.setTextColor(0xFF1D8EFF);
            }else if(item.getCash_status()==1){
                tvStatus.setText("打款失败");
                tvStatus.setTextColor(0xFFFF6F6F);
            }else{
                tvStatus.setText("已到账");
                tvStatus.setTextColor(0xFFFE7E3E);
            }
        }else{
            tvStatus.setText("审核驳回");
            tvStatus.setTextColor(0xFFFF6F6F);
        }

    }
}
