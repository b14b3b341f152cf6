/*
 * Lists RecComBean companies in item_collectcom rows, each with a logo, name, details line, job
 * count and star rating. Holders bind their views when created, and each bind hands the item at
 * the position to MyHolder.setContent.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.RecComBean;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class CollectComAdapter extends AFinalRecyclerViewAdapter<RecComBean> {

    public CollectComAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View inflate = getInflateView(R.layout.item_collectcom, parent);
        return new MyHolder(inflate);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setContent(getItem(position), position);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tvPosCounts)
        TextView tvPosCounts;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_cover)
        RoundedImageView iv_cover;
        @BindView(R.id.rb_num)
        RatingBar rb_num;
        @BindView(R.id.relateJob)
        TextView relateJob;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(RecComBean item, int position) {
            ImageUtils.getPic(item.getLogo(), iv_cover, m_Context, R.mipmap.default_pic);
            tv_name.setText(item.getComp_name());

            // Each of the first three parts carries its own trailing " | ", and empty parts vanish
            // entirely. Financing "A", scale "", trade "B" and comptype "C" give "A | B | C". With
            // comptype empty, the text ends in " | ".
            String financing = TextUtils.isEmpty(item.getFinancing()) ? "" : item.getFinancing() + " | ";
            String scale = TextUtils.isEmpty(item.getScale()) ? "" : item.getScale() + " | ";
            String trade = TextUtils.isEmpty(item.getTrade()) ? "" : item.getTrade() + " | ";
            String compType = TextUtils.isEmpty(item.getComptype()) ? "" : item.getComptype();
            tv_content.setText(financing + scale + trade + compType);
            // The job count appears twice: with the counter unit "个" appended in relateJob, and
            // bare in tvPosCounts.
            relateJob.setText(item.getJobs()+"个");
            tvPosCounts.setText(item.getJobs());
            // The average score is halved and then rounded half up for the star bar, so 7 gives
            // 3.5 and 4 stars, while 6 gives 3.
            rb_num.setStar(Math.round(item.getAvg_score() / 2.0));

        }
    }
}
