/*
 * Lists companies, showing each company's name and a tag line built from province, financing,
 * scale, trade and welfare.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.NotAllowLookBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NotAllowLookAdapter extends CommonQuickAdapter<NotAllowLookBean> {

    public NotAllowLookAdapter() {
        super(R.layout.adapter_notallowlook);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotAllowLookBean item) {
        holder.setText(R.id.tvName,item.getComp_name());
        // Financing and scale are joined with no separator while the other parts use " | ". For
        // example, "A","B","C","D","E" gives "A | BC | D | E", and null parts show as "null".
        holder.setText(R.id.tvTag,item.getProvince()+" | "+item.getFinancing()+item.getScale()+" | "+item.getTrade()+" | "+item.getWelfare());

    }
}
