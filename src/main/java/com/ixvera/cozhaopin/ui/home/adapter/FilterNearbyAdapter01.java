/*
 * Binds BussinessBean entries to item_filterzoneadapter03 rows, showing each name and a marker
 * image that, along with the title color, reflects whether the bean is checked.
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

public class FilterNearbyAdapter01 extends CommonQuickAdapter<BussinessBean> {
    public FilterNearbyAdapter01() {
        super(R.layout.item_filterzoneadapter03);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, BussinessBean item) {
        TextView tvTitle =baseViewHolder.getView(R.id.tvTitle);
        ImageView imgBingle = baseViewHolder.getView(R.id.imgBingle);
        tvTitle.setText(item.getName());
        // Setting both color and visibility in either branch keeps reused row views from showing
        // the check state of a previous bean.
        if (item.isIfCheck()){
            tvTitle.setTextColor(0xff39a8a1);
            imgBingle.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setTextColor(0xff333333);
            // The marker stays in the layout as INVISIBLE, so unchecked rows keep the same title
            // position as checked ones.
            imgBingle.setVisibility(View.INVISIBLE);
        }
    }
}
