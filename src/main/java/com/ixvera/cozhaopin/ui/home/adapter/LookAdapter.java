/*
 * Fills adapter_look rows from LookBean items: job title, salary range, a location and
 * requirements line, company name, logo, company tags, and a flow layout of job tags. Every text
 * line joins its fields with " | " unconditionally, unlike HiringListAdapter, which skips empty
 * parts.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.home.baen.LookBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class LookAdapter extends CommonQuickAdapter<LookBean> {
    public LookAdapter() {
        super(R.layout.adapter_look);
    }

    @Override
    protected void convert(BaseViewHolder holder, LookBean item) {
        TextView tvPosName = holder.getView(R.id.tv_pos_name);
        TextView tvSalary = holder.getView(R.id.tv_salary);
        TextView tvPlace = holder.getView(R.id.tv_place);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvCompanyTag = holder.getView(R.id.tvCompanyTag);
        RoundedImageView ivHeader = holder.getView(R.id.iv_header);
        TagFlowLayout comTag = holder.getView(R.id.com_tag);


        tvPosName.setText(item.getJobs_name());
        // Appending "" turns both wage values into the Strings passed to Util.setMinMaxWage.
        Util.setMinMaxWage(tvSalary, item.getMinwage()+"", item.getMaxwage()+"");
        tvPlace.setText(item.getCityid() + " | " + item.getDistrict() + " | " + item.getExperience() + " | " + item.getEducation());
        tvName.setText(item.getProfile().getComp_name());
        ImageUtils.getPic(item.getProfile().getLogo(), ivHeader, getContext(), R.mipmap.default_head);
        tvCompanyTag.setText(item.getProfile().getFinancing() + " | " + item.getProfile().getScale() + " | " + item.getProfile().getTrade());

        // The tag list starts with the whole job id and the job category id, then adds each
        // "/"-separated piece of the job id. For example, jobid "A/B" with jobcid "C" gives tags
        // "A/B", "C", "A", "B". A null job id is added first, then throws NullPointerException at
        // split.
        List<String> tagList = new ArrayList<>();
        tagList.add(item.getJobid());
        tagList.add(item.getJobcid());
        String[] split = item.getJobid().split("/");
        for (int i = 0; i < split.length; i++) {
            tagList.add(split[i]);
        }
        comTag.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Qualified with LookAdapter.this so getContext resolves to this adapter's method
                // rather than to any member of the anonymous TagAdapter.
                View view = LayoutInflater.from(LookAdapter.this.getContext()).inflate(R.layout.job_industry_tag, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(tag);
                return view;
            }
        });


    }
}
