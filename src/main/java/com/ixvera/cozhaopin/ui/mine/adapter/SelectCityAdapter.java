/*
 * Lists selected cities by category name, each row carrying a delete button.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SelectCityBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectCityAdapter extends CommonQuickAdapter<SelectCityBean> {
    public SelectCityAdapter() {
        super(R.layout.item_select_location_layout);

        // Registering this id makes the base adapter report taps on the delete button to its item
        // child click listener.
        addChildClickViewIds(R.id.but_delete_city);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCityBean item) {
        holder.setText(R.id.tv_city_title, item.getCategoryName());
    }
}
