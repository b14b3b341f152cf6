/*
 * Shows invited users in a RecyclerView, one item_invite_user row per InviteBean. Each holder
 * binds its views through Butter Knife when it is created; on bind, the adapter fetches the item
 * at the position and the holder writes the mobile number and registration time into the name and
 * date views.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.InviteBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

class MyInviteUserAdapter extends AFinalRecyclerViewAdapter<InviteBean> {
    public MyInviteUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and holder class.
        return new MyHolder(getInflateView(R.layout.item_invite_user,parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base bind runs before the cast. The cast holds because onCreateCustomerViewHolder
        // only ever returns MyHolder.
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder= (MyHolder) holder;
        myHolder.setContent(getItem(position),position);
    }

    class MyHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.civ_header)
        CircleImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Only the two text views are filled; the avatar and the position argument are left
         * untouched, so a recycled row keeps whatever image it already showed.
         */
        public void setContent(InviteBean bean,int position){
            tvName.setText(bean.getMobile());
            tvDate.setText(bean.getReg_time());
        }

    }
}
