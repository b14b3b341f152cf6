/*
 * Renders AreaBean sections as text rows in item_text, naming each row by categoryname and marking
 * exactly one row by comparing its position with the public mCheckedPosition field. The highlight
 * depends only on that field; the is_check flag on AreaBean plays no part.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Left index of the city picker: one section name per row. The caller sets mCheckedPosition and
 * notifies; that row is drawn highlighted.
 */
public class MyLeftAdapter extends AFinalRecyclerViewAdapter<AreaBean> {
    /**
     * Starts at 0, so the first section is highlighted before any choice is made; it is a list
     * position, not an id, and a value outside the list highlights no row.
     */
    public int mCheckedPosition = 0;

    public MyLeftAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_text, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(getItem(position).getCategoryname());
        // Example: with mCheckedPosition 2, row 2 gets theme-coloured text on white, and every
        // other row gets color_333333 text on the gray_line colour.
        boolean checked = position == mCheckedPosition;
        tvName.setTextColor(m_Context.getResources().getColor(checked ? R.color.theme : R.color.color_333333));
        // Text colour and background are both set in either case, so a recycled row never keeps
        // the other state's look.
        tvName.setBackgroundResource(checked ? R.color.white : R.color.gray_line);
    }
}
