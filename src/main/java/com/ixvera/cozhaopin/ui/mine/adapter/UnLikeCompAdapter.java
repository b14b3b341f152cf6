/*
 * Adapter for a list of companies, each row with a cancel button. onCreateCustomerViewHolder
 * inflates item_unlikecomp into a MyHolder, whose constructor binds its views, and
 * onBindCustomerViewHolder hands the item and its position to MyHolder.setContent. Taps on the
 * cancel button are forwarded, together with the row position, to the Cancel callback registered
 * through CanonClick.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class UnLikeCompAdapter extends AFinalRecyclerViewAdapter<RecComBean> {
    /**
     * Read only when a cancel button is tapped, so CanonClick may be called after rows are bound
     * but must be called before the first tap; a tap while this is still null throws a
     * NullPointerException.
     */
    public Cancel cancel;

    public UnLikeCompAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View view = getInflateView(R.layout.item_unlikecomp, parent);
        return new MyHolder(view);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder1, int position) {
        super.onBindCustomerViewHolder(holder1, position);
        // The cast holds because onCreateCustomerViewHolder creates a MyHolder for every view
        // type.
        MyHolder holder = (MyHolder) holder1;
        holder.setContent(getItem(position),position);
    }
    /**
     * An inner (non-static) class, so setContent can read the adapter's m_Context and cancel
     * fields.
     */
    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_cover)
        RoundedImageView iv_cover;
        @BindView(R.id.relateJob)
        TextView relateJob;
        @BindView(R.id.tvCancel)
        TextView tvCancel;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(RecComBean item, int position) {
            // Loads the logo into the rounded image, passing default_pic as the default image.
            ImageUtils.getPic(item.getLogo(), iv_cover, m_Context, R.mipmap.default_pic);
            tv_name.setText(item.getComp_name());
            String financing = item.getFinancing();
            String financing_str = "";
            // Each part gets its trailing separator only when it is non-empty; for example, empty
            // financing, scale "20-99" and trade "IT" trace to "20-99 | IT|".
            financing_str = TextUtils.isEmpty(financing) ? "" : financing + " | ";

            String person = item.getScale();
            String person_str = "";
            person_str = TextUtils.isEmpty(person) ? "" : person + " | ";

            String industry = item.getTrade();
            String industry_str = "";
            industry_str = TextUtils.isEmpty(industry) ? "" : industry + "|";
            String scale_str = "";
            scale_str = TextUtils.isEmpty(item.getFinancing()) ? "" : item.getFinancing();
            tv_content.setText(financing_str + person_str + industry_str + scale_str);
            // Appends the count suffix 个 to the job count.
            relateJob.setText(item.getJobs() + "个");
            // The lambda captures the position at bind time, so a row shifted by later inserts or
            // removals reports its old position until it is rebound.
            tvCancel.setOnClickListener(v -> cancel.setCancel(v,position));
        }
    }

    /**
     * Registers the callback that receives cancel taps with the tapped view and its row position;
     * calling it again replaces the earlier callback.
     */
    public void CanonClick(Cancel cancel) {
        this.cancel = cancel;
    }

    public interface Cancel{
        void setCancel(View view,int position);
    }
}
