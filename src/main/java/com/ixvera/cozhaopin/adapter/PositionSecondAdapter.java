/*
 * Shows second-level industry entries as item_position_second rows, each with the entry's category
 * name and a background chosen by its checked flag. The base adapter calls
 * onCreateCustomerViewHolder to build a row and onBindCustomerViewHolder with a position. That
 * method fetches the item and hands it to the holder's setContent.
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

public class PositionSecondAdapter extends AFinalRecyclerViewAdapter<IndustryListBean.ChildBeanX> {
    public PositionSecondAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        return new MyHolder(m_Inflater.inflate(R.layout.item_position_second,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        IndustryListBean.ChildBeanX item = getItem(position);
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

        public void setContent(IndustryListBean.ChildBeanX item) {
            tv_title.setText(item.getCategoryname());
            // The background is set on every bind, in both the checked and unchecked case, so a
            // reused row never keeps a previous item's selected look.
            ll_content.setBackgroundResource(item.isCheck() ? R.drawable.select_bg_shape : R.drawable.unselect_bg_shape);


        }
    }
}
