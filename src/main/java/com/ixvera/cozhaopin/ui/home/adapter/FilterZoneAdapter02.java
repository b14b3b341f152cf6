/*
 * Binds the second-level ChildDTO2 entries of ZoneThreeTreeBean to item_filterzoneadapter02 rows,
 * showing categoryname and marking checked entries by text color alone.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.home.baen.ZoneThreeTreeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FilterZoneAdapter02 extends CommonQuickAdapter<ZoneThreeTreeBean.ChildDTO.ChildDTO2> {
    public FilterZoneAdapter02() {
        super(R.layout.item_filterzoneadapter02);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ZoneThreeTreeBean.ChildDTO.ChildDTO2 item) {
        TextView tvTitle =  baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(item.getCategoryname());
        // The bean's check flag is the only selection state read here, and both branches set the
        // color so recycled rows are redrawn correctly.
        if (item.isIfCheck()){
            tvTitle.setTextColor(0xff39a8a1);
        }else {
            tvTitle.setTextColor(0xff333333);
        }
    }
}
