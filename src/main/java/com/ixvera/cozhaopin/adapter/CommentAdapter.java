/*
 * Shows a list of interview comments in a RecyclerView, one row per CommentBean.
 * onCreateCustomerViewHolder inflates the row and wraps it in MyHolder, whose constructor binds
 * the fields through ButterKnife. onBindCustomerViewHolder fetches the item at the position and
 * hands it to MyHolder.setContent, which fills the views and wires the clicks to the adapter's
 * item listener.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.CommentBean;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class CommentAdapter extends AFinalRecyclerViewAdapter<CommentBean> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View view = getInflateView(R.layout.item_comment_layout, parent);
        return new MyHolder(view);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Runs the base bind logic first. The cast below assumes every holder came from
        // onCreateCustomerViewHolder, which only ever makes a MyHolder.
        super.onBindCustomerViewHolder(holder, position);

        CommentBean item = getItem(position);
        MyHolder myHolder = (MyHolder) holder;

        myHolder.setContent(item, position);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.civ)
        CircleImageView civ;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pos)
        TextView tvPos;
        @BindView(R.id.rb_num)
        RatingBar rbNum;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_agree)
        ImageView ivAgree;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_agree)
        LinearLayout ll_agree;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(final CommentBean item, final int position) {
            ImageUtils.getPic(item.getUser_photo(), civ, m_Context, R.mipmap.default_ava);
            tvName.setText(item.getReal_name());
            tvPos.setText("面试职位:" + item.getJobname());
            // The score is halved for the star bar, so a score of 7 shows 3.5 stars.
            rbNum.setStar(item.getScore()/2.0f);
            tvTag.setText(item.getComment_level());
            tvContent.setText(item.getComment());
            // An is_star value of exactly 1 picks the agreed image, and any other value shows the
            // plain one.
            ivAgree.setBackgroundResource(item.getIs_star() == 1 ? R.mipmap.click_agree : R.mipmap.click);
            // The label shows the star count in brackets, so a count of 12 reads 有用(12).
            tvNum.setText("有用(" + item.getStar() + ")");

            // The agree area and the avatar both call the same listener with the same position and
            // item, and only the clicked view v tells them apart. With no listener set, the click
            // does nothing.
            ll_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });

            civ.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, item);
                }
            });
        }
    }
}
