/*
 * Binds a mixed list of IndustryListBean and IndustryListBean.ChildBeanX items to item_text rows.
 * The item's type decides the style: a group title gets grey text on the gray_line background, and
 * a child gets theme-coloured text while checked and color_333333 otherwise, on white. Every row
 * shows the item's categoryname.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Flat industry list: each IndustryListBean is a grey group title and each ChildBeanX after it a
 * choosable row, highlighted while its check flag is set.
 */
public class IndustryAdapter extends AFinalRecyclerViewAdapter<Object> {
    public IndustryAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_text, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        // Items are typed as Object so that groups and children can sit in one list.
        Object item = getItem(position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        // Colour and background are set in both branches, so a recycled row never keeps the other
        // kind's style.
        if (item instanceof IndustryListBean) {
            tvName.setText(((IndustryListBean) item).getCategoryname());
            tvName.setTextColor(m_Context.getResources().getColor(R.color.color_999999));
            tvName.setBackgroundResource(R.color.gray_line);
        } else {
            // Any item that is not an IndustryListBean is cast to ChildBeanX; an item of a third
            // type throws ClassCastException.
            IndustryListBean.ChildBeanX child = (IndustryListBean.ChildBeanX) item;
            tvName.setText(child.getCategoryname());
            // Only the colour shows isCheck; this adapter does not change the flag itself.
            tvName.setTextColor(m_Context.getResources().getColor(child.isCheck() ? R.color.theme : R.color.color_333333));
            tvName.setBackgroundResource(R.color.white);
        }
    }
}
