/*
 * Binds AccretionOrderBean rows into the adapter_zengzhiorder layout, showing product_name and
 * real_money as text and viewTop only on the first row.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.AccretionOrderBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ZengZhiOrderAdapter extends CommonQuickAdapter<AccretionOrderBean> {

    public ZengZhiOrderAdapter() {
        super(R.layout.adapter_zengzhiorder);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccretionOrderBean item) {

        // Both branches set visibility because recycled holders keep their last state; GONE also
        // removes viewTop's space from the later rows.
        View viewTop = helper.getView(R.id.viewTop);
        if (getItemPosition(item)==0){
            viewTop.setVisibility(View.VISIBLE);
        }else {
            viewTop.setVisibility(View.GONE);
        }
        helper.setText(R.id.tvTitle,item.getProduct_name());
        helper.setText(R.id.tvMoney,item.getReal_money());
    }
}
