/*
 * Lists records with title, price, time and a status label. Status code 1 selects one label and
 * every other value selects the in-progress label.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.OpenBilesListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OpenBiLeRecordAdapter extends CommonQuickAdapter<OpenBilesListBean> {

    public OpenBiLeRecordAdapter() {
        super(R.layout.adapter_openbilerecord);
    }

    @Override
    protected void convert(BaseViewHolder holder, OpenBilesListBean item) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvMoney = holder.getView(R.id.tvMoney);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        tvTitle.setText(item.getTitle());
        // Concatenating with "" turns the price into text whatever its type, so a numeric price
        // never reaches setText's resource-id overload.
        tvMoney.setText(item.getPrice()+"");
        tvTime.setText(item.getAdd_time());
        // Only exactly 1 counts as issued; 0, 2 or any other code shows the in-progress label.
        if (item.getStatus()==1){
            tvStatus.setText("已开具");
        }else{
            tvStatus.setText("开具中");
        }
    }
}
