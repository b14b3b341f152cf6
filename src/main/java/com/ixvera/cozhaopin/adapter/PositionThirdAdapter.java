/*
 * Lists third-level industry entries, reusing the item_position_second row layout with its
 * tv_title and ll_content ids. Rows come from onCreateCustomerViewHolder. onBindCustomerViewHolder
 * looks up the entry at the position and passes it to setContent, which writes the category name
 * and sets a fixed background.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class PositionThirdAdapter extends AFinalRecyclerViewAdapter<IndustryListBean.ChildBeanX.ChildBean> {
    public PositionThirdAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // This adapter shares the second-level row layout, so the ids its holder binds must stay
        // present in item_position_second.
        return new MyHolder(m_Inflater.inflate(R.layout.item_position_second,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        IndustryListBean.ChildBeanX.ChildBean item = getItem(position);
        ((MyHolder) holder).setContent(item);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(IndustryListBean.ChildBeanX.ChildBean item) {
            tv_title.setText(item.getCategoryname());
            // Unlike the second-level list, there is no selected state here: every row gets the
            // same opaque colour whatever the item holds.
            ll_content.setBackgroundColor(0xFFF6F6F6);


        }
    }
}
