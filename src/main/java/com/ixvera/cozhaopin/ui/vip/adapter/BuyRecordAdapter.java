/*
 * Binds each purchase record to a list row showing product name, amount and creation time, plus a
 * selection circle and a status label. The circle and the "未开票" label appear only for records
 * whose invoice status is -1, and taps on the status label reach the adapter's child-click
 * listener.
 */
package com.ixvera.cozhaopin.ui.vip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.vip.bean.RecordListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BuyRecordAdapter extends CommonQuickAdapter<RecordListBean> {
    public BuyRecordAdapter() {
        super(R.layout.adapter_buyrecord);
        // Registering tvStatus sends its taps to the child-click callback instead of the row's
        // item click.
        addChildClickViewIds(R.id.tvStatus);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecordListBean item) {
        final TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        final TextView tvMoney = baseViewHolder.getView(R.id.tvMoney);
        final TextView tvTime = baseViewHolder.getView(R.id.tvTime);
        final TextView tvStatus = baseViewHolder.getView(R.id.tvStatus);
        final ImageView imgCircle = baseViewHolder.getView(R.id.imgCircle);
        tvTime.setText(item.getCreate_time());
        tvTitle.setText(item.getProduct_name());
        tvMoney.setText(item.getReal_money());
        // The circle icon follows the record's chosen flag on every bind, so a recycled row never
        // shows the previous record's selection.
        if (item.isIfChose()) {
            imgCircle.setBackgroundResource(R.mipmap.img_circle_chose_blue);
        } else {
            imgCircle.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
        //确定未开票
        if (item.getInvoice_status() == -1) {
            tvStatus.setText("未开票");
            imgCircle.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setText("");
            // INVISIBLE rather than GONE keeps the circle's space, so the row layout stays the
            // same for every status.
            imgCircle.setVisibility(View.INVISIBLE);
        }
    }
}
