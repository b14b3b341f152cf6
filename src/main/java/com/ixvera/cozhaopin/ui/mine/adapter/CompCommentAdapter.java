/*
 * Shows CommentBean reviews in a RecyclerView, one row per review. Each row is inflated from
 * item_compcomment, and MyHolder binds its views with ButterKnife when it is created. On bind,
 * setContent loads the photo with a default head image and sets the name and job line. It then
 * sets a star rating from half the score, plus the level text and the comment text.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

public class CompCommentAdapter extends AFinalRecyclerViewAdapter<CommentBean> {
    public CompCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_compcomment, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base bind runs before the row is filled from the item at this position.
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(getItem(position), position);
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

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Every view is set on each call, so a recycled holder shows nothing from its previous
         * item.
         */
        public void setContent(CommentBean bean, int pos) {
            String userPhoto = bean.getUser_photo();
            ImageUtils.getPic(userPhoto, civ, m_Context, R.mipmap.default_head);
            tvName.setText(bean.getReal_name());
            tvPos.setText("面试职位:" + bean.getJobname());
            // The score is halved with float division, so a score of 7 gives setStar(3.5) rather
            // than 3.
            rbNum.setStar(bean.getScore() / 2f);
            tvTag.setText(bean.getComment_level());
            tvContent.setText(bean.getComment());
        }
    }
}
