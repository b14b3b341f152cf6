/*
 * Shows a list of job postings as rows with the job, wage, place, company and a two-tag strip,
 * plus a per-row icon whose clicks go to the adapter's item click listener. The owner creates the
 * adapter with a context, may choose the icon drawable through setDelImg, and handles the position
 * and bean that a click reports. The row layout item_mypostallday is inflated against the parent
 * without being attached to it, and each MyHolder binds its views when created and fills them on
 * every bind.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPostAllDayAdapter extends AFinalRecyclerViewAdapter<CompanyBean> {
    private boolean isHide = false;
    private boolean isUrgent;
    /**
     * Drawable resource for the per-row icon; 0 keeps the icon that the layout already has.
     */
    private int delRes;
    public MyPostAllDayAdapter(Context context,boolean isHide) {
        super(context);
        this.isHide = isHide;
    }

    public void setUrgent(boolean isUrgent){
        this.isUrgent = isUrgent;
    }

    /**
     * Takes effect only for rows bound afterwards, because setContent reads the value during
     * binding.
     */
    public void setDelImg(int resID){
        this.delRes = resID;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_mypostallday,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setContent(getItem(position),position);

    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_pos_name)
        TextView tv_pos_name;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_place)
        TextView tv_place;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.iv_header)
        RoundedImageView iv_header;
        @BindView(R.id.com_tag)
        TagFlowLayout com_tag;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The profile must be non-null, because its getters are called on it directly; the place
         * and company lines use " I " as the separator.
         */
        public void setContent(final CompanyBean companyBean, final int pos){
            tv_pos_name.setText(companyBean.getJobs_name());
            Util.setMinMaxWage(tv_salary, companyBean.getMinwage(), companyBean.getMaxwage());
            setTag(companyBean);
            tv_place.setText(companyBean.getCityid()+" I "+companyBean.getDistrict()+" I "+companyBean.getExperience()+" I "+companyBean.getEducation());
            tv_name.setText(companyBean.getProfile().getComp_name());
            tvAddress.setText(companyBean.getProfile().getFinancing() + " I "
                    + companyBean.getProfile().getScale()+" I "
                    + companyBean.getProfile().getTrade());

            ImageUtils.getPic(companyBean.getProfile().getLogo(),iv_header,m_Context,R.mipmap.img_default);

            // When delRes is 0 the image is left as it is, which is the layout's own drawable
            // unless an earlier bind of this recycled view set one.
            if (delRes != 0) {
                iv_delete.setImageResource(delRes);
            }

            // Only the icon reports clicks, not the whole row, and each report carries the
            // position and bean from this bind.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v, pos, companyBean);
                    }
                }
            });
        }

        /**
         * Builds a new two-entry tag list on every bind, the job id and then the job category id,
         * and inflates each tag view from job_industry_tag with no parent.
         */
        private void setTag(CompanyBean bean) {
            List<String> list = new ArrayList<>();
            list.add(bean.getJobid());
            list.add(bean.getJobcid());
            com_tag.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = LayoutInflater.from(m_Context).inflate(R.layout.job_industry_tag, null);
                    TextView tv_name = view.findViewById(R.id.tv_name);
                    tv_name.setText(s);
                    return view;
                }
            });
        }

    }
}
