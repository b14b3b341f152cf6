/*
 * Binds settlement-type entries from HalfClassesBean to rows of the shared adapter_eduction
 * layout, showing each name with the same selected and unselected styling used by the other option
 * adapters here.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 结算类型
 */
public class EndTypeadapter extends CommonQuickAdapter<HalfClassesBean.SettlementBean> {
    public EndTypeadapter() {
        super(R.layout.adapter_eduction);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HalfClassesBean.SettlementBean item) {
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        tvContent.setText(item.getName());
        // Text color and background are both set in either branch, so a reused row cannot show a
        // stale selection.
        if (item.isCheck()) {
            tvContent.setTextColor(0xffffffff);
            tvContent.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            tvContent.setTextColor(0xff333333);
            tvContent.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
