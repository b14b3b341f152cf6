/*
 * Lists CompanyBean job postings, one item_chattedalljob row each, showing the job name, wage
 * range, two tags, a location line, and the company's name, details and logo.
 * onCreateCustomerViewHolder builds a MyHolder, whose constructor binds its views.
 * onBindCustomerViewHolder passes the item at the position to MyHolder.setContent, which refills
 * every one of those views on each bind.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ChattedAllJobAdapter extends AFinalRecyclerViewAdapter<CompanyBean> {

    public ChattedAllJobAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View inflate = m_Inflater.inflate(R.layout.item_chattedalljob, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setContent(getItem(position), position);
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
        @BindView(R.id.iv_header)
        RoundedImageView iv_header;
        @BindView(R.id.com_tag)
        TagFlowLayout com_tag;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The item must carry a non-null profile, because four company fields are read through
         * getProfile() without a check.
         */
        public void setContent(CompanyBean item, int position) {
            tv_pos_name.setText(item.getJobs_name());
            // The minimum and maximum wage are handed, together with tv_salary, to the shared
            // Util.setMinMaxWage helper.
            Util.setMinMaxWage(tv_salary, item.getMinwage(), item.getMaxwage());
            setTag(item);
            // Four fields are joined with " I " and no empty checks. cityid "A", district "B",
            // experience "C" and education "D" give "A I B I C I D".
            tv_place.setText(item.getCityid()+" I "+item.getDistrict()+" I "+item.getExperience()+" I "+item.getEducation());
            tv_name.setText(item.getProfile().getComp_name());
            // Uses the same " I " join for financing, scale and trade from the company profile.
            tvAddress.setText(item.getProfile().getFinancing()+" I "+item.getProfile().getScale()+" I "+item.getProfile().getTrade());
            // The logo is requested for the round header image, with img_default passed alongside
            // as the default image resource.
            ImageUtils.getPic(item.getProfile().getLogo(),iv_header,m_Context,R.mipmap.img_default);
        }

        /**
         * Rebuilds the tag list on every bind with exactly two entries, jobid then jobcid in that
         * order, and sets a new adapter on com_tag.
         */
        private void setTag(CompanyBean item) {
            List<String> tagList = new ArrayList<>();
            tagList.add(item.getJobid());
            tagList.add(item.getJobcid());
            com_tag.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // With a null root, the tag layout's own layout_ attributes are not applied at
                    // inflation.
                    View inflate = LayoutInflater.from(m_Context).inflate(R.layout.job_industry_tag, null);
                    TextView tvName = inflate.findViewById(R.id.tv_name);
                    tvName.setText(tag);
                    return inflate;
                }
            });
        }
    }

}
