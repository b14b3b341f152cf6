/*
 * Binds BussinessBean entries to rows of the item_filterzoneadapter03 layout, showing the name and
 * a marker image whose visibility and the title color follow the bean's check flag.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.home.baen.BussinessBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FilterBusLineAdapter01 extends CommonQuickAdapter<BussinessBean> {
    public FilterBusLineAdapter01() {
        super(R.layout.item_filterzoneadapter03);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, BussinessBean item) {
        TextView tvTitle =baseViewHolder.getView(R.id.tvTitle);
        ImageView imgBingle = baseViewHolder.getView(R.id.imgBingle);
        tvTitle.setText(item.getName());
        // Both the color and the marker visibility are assigned in each branch, so a recycled row
        // takes the current bean's state rather than an older one.
        if (item.isIfCheck()){
            tvTitle.setTextColor(0xff39a8a1);
            imgBingle.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setTextColor(0xff333333);
            // INVISIBLE keeps the marker's space reserved, so titles stay aligned whether or not
            // the row is checked.
            imgBingle.setVisibility(View.INVISIBLE);
        }
    }
}
