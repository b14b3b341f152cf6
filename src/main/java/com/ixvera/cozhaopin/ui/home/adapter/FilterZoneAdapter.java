/*
 * Binds PopFilterTypeBean entries to item_filterzoneadapter rows, showing each name and signalling
 * the checked entry only through text color.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.home.baen.PopFilterTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FilterZoneAdapter extends CommonQuickAdapter<PopFilterTypeBean> {
    public FilterZoneAdapter() {
        super(R.layout.item_filterzoneadapter);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PopFilterTypeBean item) {
        TextView tvTitle =baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(item.getName());
        // The text color is assigned in both branches because row views are recycled and would
        // otherwise keep an earlier highlight.
        if (item.isIfCheck()){
            tvTitle.setTextColor(0xff39a8a1);
        }else {
            tvTitle.setTextColor(0xff333333);
        }
    }
}
