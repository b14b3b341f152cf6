/*
 * Drives a row of home tabs: the adapter inflates item_hometab for each holder and, on bind, hands
 * the tab bean and its position to the holder. The holder draws the name, styles it by the bean's
 * chosen flag and forwards row clicks to the adapter's item click listener. The adapter never
 * changes the chosen flag itself, so a row only changes its look once it is bound again.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.discount.bean.HomeTabBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class HomeTabAdapter extends AFinalRecyclerViewAdapter<HomeTabBean> {
    public HomeTabAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_hometab,parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        final HomeTabBean homeTabBean = getItem(position);
        myHolder.setContent(homeTabBean,position);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.lyItem)
        LinearLayout lyItem;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A chosen tab gets 16 sp text, its own color and a visible underline; any other tab gets
         * 14 sp text, the other color, and an underline set to GONE so that it takes no space.
         */
        public void setContent(final HomeTabBean homeTabBean, final int position){
            tvName.setText(homeTabBean.getName());
            if(homeTabBean.isIfChose()){
                tvName.setTextSize(16);
                tvName.setTextColor(0XFFFFFFFF);
                viewLine.setVisibility(View.VISIBLE);
            }else{
                tvName.setTextSize(14);
                tvName.setTextColor(0X99FFFFFF);
                viewLine.setVisibility(View.GONE);
            }
            // The listener keeps the position and bean from this bind, and nothing is reported
            // while no item click listener is set.
            lyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener!=null) mOnItemClickListener.onItemClick(v, position, homeTabBean);
                }
            });
        }
    }
}
