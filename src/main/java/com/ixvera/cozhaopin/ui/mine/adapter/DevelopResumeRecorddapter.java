/*
 * Binds each DevelopResumeRecordBean to a layout_developresumerecord row. It shows the order
 * number after the "订单号：" label, the paid amount after a yuan sign, the product name, the creation
 * time as given, and the product thumbnail loaded through the three-argument ImageUtils.getPic.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.DevelopResumeRecordBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DevelopResumeRecorddapter extends CommonQuickAdapter<DevelopResumeRecordBean> {

    public DevelopResumeRecorddapter() {
        super(R.layout.layout_developresumerecord);
    }

    @Override
    protected void convert(BaseViewHolder holder, DevelopResumeRecordBean item) {
        TextView tvOrderNumber =  holder.getView(R.id.tv_order_number);
        TextView tvMoney =  holder.getView(R.id.tv_money);
        TextView tvTitle =  holder.getView(R.id.tvTitle);
        TextView tvTime =  holder.getView(R.id.tv_time);
        ImageView imgCode =  holder.getView(R.id.imgCode);

        tvOrderNumber.setText("订单号："+item.getOrder_sn());
        // The amount is concatenated unformatted, so a value of 9.9 shows as ￥9.9 and a null shows
        // as ￥null.
        tvMoney.setText("￥"+item.getReal_money());
        tvTitle.setText(item.getProduct_name());
        tvTime.setText(item.getCreate_time());
        ImageUtils.getPic(item.getProduct_thumb(), imgCode, getContext());
    }
}
