/*
 * Binds ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX tags into centred item_text cells, taking
 * each tag's background and text colour from its isCheck flag. The adapter never changes that flag
 * itself, so the list must be redrawn before a toggle becomes visible.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Welfare tags in a grid. A tag's check flag, which the caller toggles, picks its look.
 */
public class MyTagAdapter extends AFinalRecyclerViewAdapter<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX> {
    public MyTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_text, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX item = getItem(position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        // Centring is set in code rather than left to the shared item_text layout, which the
        // adapters for unchecked rows also use.
        tvName.setGravity(Gravity.CENTER);
        tvName.setText(item.getC_name());
        // Background and text colour are each set in both states, so a recycled cell never carries
        // over the other tag's look.
        tvName.setBackgroundResource(item.isCheck() ? R.drawable.shap_39a8a1_radius4 : R.drawable.goods_content_bg_shape);
        tvName.setTextColor(m_Context.getResources().getColor(item.isCheck() ? R.color.white : R.color.color_333333));
    }
}
