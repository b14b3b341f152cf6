/*
 * Left-hand category list for picking a sub-position: each row shows a category name whose text
 * colour is switched by the item's check flag.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubPosLeftAdapter extends CommonQuickAdapter<IndustryListBean.ChildBeanX> {

    public SubPosLeftAdapter() {
        super(R.layout.adapter_subposleft);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryListBean.ChildBeanX item) {
        TextView tvContent = helper.getView(R.id.tvContent);
        tvContent.setText(item.getCategoryname());

        // Both branches set a colour because rows are recycled; setting only the checked colour
        // would leave a stale highlight on reused rows.
        if (item.isCheck()) {
            tvContent.setTextColor(0xFF39A8A1);
        } else {
            tvContent.setTextColor(0xFF333333);
        }
    }
}
