/*
 * Binds BussinessBean entries to item_filterzoneadapter03 rows, each showing the name plus a
 * marker image, with the title color and marker visibility driven by the bean's check flag.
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

public class FilterBusLineAdapter02 extends CommonQuickAdapter<BussinessBean> {
    public FilterBusLineAdapter02() {
        super(R.layout.item_filterzoneadapter03);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, BussinessBean item) {
        TextView tvTitle =baseViewHolder.getView(R.id.tvTitle);
        ImageView imgBingle = baseViewHolder.getView(R.id.imgBingle);
        tvTitle.setText(item.getName());
        // The check flag is read fresh on every bind, so a selection change shows only after the
        // bean is updated and the row is rebound.
        if (item.isIfCheck()){
            tvTitle.setTextColor(0xff39a8a1);
            imgBingle.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setTextColor(0xff333333);
            // INVISIBLE instead of GONE leaves the marker's width in place, so the title does not
            // jump sideways when checking changes.
            imgBingle.setVisibility(View.INVISIBLE);
        }
    }
}
