/*
 * Lists recommended companies as RecyclerView rows, one per RecComBean. onCreateCustomerViewHolder
 * inflates the row, and MyHolder binds it through ButterKnife. onBindCustomerViewHolder takes the
 * item at the position and lets setContent show its logo, name, job count and a one-line summary.
 */
package com.ixvera.cozhaopin.adapter;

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

public class CompanyAdapter extends AFinalRecyclerViewAdapter<RecComBean> {


    public CompanyAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the RecyclerView's layout
        // params without adding it, and the RecyclerView adds the row itself.
        return new MyHolder(m_Inflater.inflate(R.layout.item_company, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);

        RecComBean item = getItem(position);
        MyHolder myHolder = (MyHolder) holder;

        myHolder.setContent(item, position);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.civ)
        RoundedImageView civ;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tvCounts)
        TextView tvCounts;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(RecComBean item, final int position) {
            ImageUtils.getPic(item.getLogo(), civ, m_Context, R.mipmap.default_head);
            tvName.setText(item.getComp_name());
            // The job count is followed by 个, so 5 jobs read 5个.
            tvCounts.setText(item.getJobs() + "个");

            // Each empty part is dropped along with its separator. The first three parts carry a
            // trailing " | " and comptype carries none, so with all four set the line reads
            // "financing | scale | trade | comptype", and with scale empty it reads "financing |
            // trade | comptype".
            String financing = TextUtils.isEmpty(item.getFinancing()) ? "" : item.getFinancing() + " | ";
            String scale = TextUtils.isEmpty(item.getScale()) ? "" : item.getScale() + " | ";
            String trade = TextUtils.isEmpty(item.getTrade()) ? "" : item.getTrade() + " | ";
            String comptype = TextUtils.isEmpty(item.getComptype()) ? "" : item.getComptype();

            tvDetail.setText(financing + scale + trade + comptype);
        }
    }
}
