/*
 * Shows AreaBean.ChildBeanX.ChildBean entries, one adapter_fliterindustry row each, with the row
 * text taken from getCategoryname.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FliterZoneAdapter extends CommonQuickAdapter<AreaBean.ChildBeanX.ChildBean> {
    public FliterZoneAdapter() {
        super(R.layout.adapter_fliterindustry);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean.ChildBeanX.ChildBean item) {
        TextView tv = helper.getView(R.id.tvContent);
        tv.setText(item.getCategoryname());
        // Both branches set a colour (opaque ARGB values), so a recycled row never keeps the
        // previous item's highlight; the colour follows each item's isCheck flag.
        if (item.isCheck()) {
            tv.setTextColor(0xff1789FB);
        } else {
            tv.setTextColor(0xff333333);
        }
    }

}
