/*
 * Binds a help list entry: ImageUtils loads its thumbnail into imgIcon and tvTitle shows its
 * title, using the adapter_helepitem layout, with no click or state handling in this adapter.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.HelpBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelepItemAdapter extends CommonQuickAdapter<HelpBean.ListsDTO> {
    public HelepItemAdapter() {
        super(R.layout.adapter_helepitem);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean.ListsDTO item) {
        ImageView imgIcon = holder.getView(R.id.imgIcon);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        ImageUtils.getPic(item.getThumb(), imgIcon, getContext());
        tvTitle.setText(item.getTitle());
    }
}
