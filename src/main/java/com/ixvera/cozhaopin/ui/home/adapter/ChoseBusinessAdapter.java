/*
 * Binds BussinessBean entries to rows of the item_chosebusiness layout, where each row shows the
 * name and a marker image that together reflect the bean's check flag.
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

public class ChoseBusinessAdapter extends CommonQuickAdapter<BussinessBean> {
    public ChoseBusinessAdapter() {
        super(R.layout.item_chosebusiness);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, BussinessBean item) {
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        ImageView imgBingle = baseViewHolder.getView(R.id.imgBingle);
        tvTitle.setText(item.getName());
        // The title color and the marker are set together in both branches, so a recycled row
        // never keeps the state of the bean it showed before.
        if (item.isIfCheck()) {
            tvTitle.setTextColor(0xff39a8a1);
            imgBingle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(0xff333333);
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so the title does
            // not shift when the check state flips.
            imgBingle.setVisibility(View.INVISIBLE);
        }
    }
}
