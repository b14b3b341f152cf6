/*
 * Shows a list of AddBean entries, one row per item with a title, a snippet and a check mark. The
 * base adapter creates rows through onCreateCustomerViewHolder and binds them through
 * onBindCustomerViewHolder, which passes the item at that position to the holder's setContent.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AddBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class MyPosAdapter extends AFinalRecyclerViewAdapter<AddBean> {
    public MyPosAdapter(Context c) {
        super(c);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(this.getInflateView(R.layout.item_pos_address, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sub)
        TextView tv_sub;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, and setContent depends on this having run.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(AddBean addBean) {
            tv_title.setText(addBean.getTitle());
            tv_sub.setText(addBean.getSnippet());
            // Visibility is set both ways on every bind, so a recycled row never keeps the check
            // mark of the item it showed before.
            iv_check.setVisibility(addBean.isCheck() ? View.VISIBLE : View.GONE);
        }
    }
}
