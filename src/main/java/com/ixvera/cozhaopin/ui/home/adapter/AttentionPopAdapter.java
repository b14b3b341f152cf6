package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HunterIntentBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Each row shows one HunterIntentBean name, with the title colour marking whether its ifChose flag
 * is set.
 */
public class AttentionPopAdapter extends CommonQuickAdapter<HunterIntentBean> {
    public AttentionPopAdapter() {
        super(R.layout.adapter_attentionpop);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HunterIntentBean item) {
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(item.getName());
        // Both branches set a colour because recycled rows would otherwise keep the previous
        // item's colour.
        if (item.isIfChose()) {
            tvContent.setTextColor(0xff39a8a1);
        } else {
            tvContent.setTextColor(0xff333333);
        }
    }
}
