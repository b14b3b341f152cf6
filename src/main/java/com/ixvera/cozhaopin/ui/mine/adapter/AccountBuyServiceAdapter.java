/*
 * Supplies rows for AccountBuyServiceBean items through CommonQuickAdapter, using
 * adapter_account_buy_service as the layout of every row. convert receives each row holder
 * together with its item.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.AccountBuyServiceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AccountBuyServiceAdapter extends CommonQuickAdapter<AccountBuyServiceBean> {
    public AccountBuyServiceAdapter() {
        // This layout id is handed to the base adapter as the view for every row.
        super(R.layout.adapter_account_buy_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBuyServiceBean item) {
        TextView tvAccount = helper.getView(R.id.tv_account);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvPassword = helper.getView(R.id.tv_password);
        TextView tvServiceName = helper.getView(R.id.tv_service_name);
        TextView tvPayStatus = helper.getView(R.id.tv_pay_status);

    }
}
