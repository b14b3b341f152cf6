/*
 * Binds one job posting card from a company bean: job name, wage range, a location and
 * requirements line, two tags, company logo, name, a profile line and the distance. The nested
 * profile object is read several times, so a bean whose profile is null cannot be bound, and the
 * distance text must parse as a double.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.utils.CommonUtil;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HasSubscribe2Adapter extends CommonQuickAdapter<CompanyBean> {

    public HasSubscribe2Adapter() {
        super(R.layout.adapter_hassubpos);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyBean bean) {
        // Hidden by default and shown only when emergency equals 1, so a recycled row never keeps
        // an urgent badge from an earlier job.
        holder.setGone(R.id.tv_urgent, true);
        if (1 == bean.getEmergency()) {
            holder.setGone(R.id.tv_urgent, false);
        }
        TextView tvSalary = holder.getView(R.id.tv_salary);
        TextView tvPlace = holder.getView(R.id.tv_place);
        TagFlowLayout comTag = holder.getView(R.id.com_tag);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivHeader = holder.getView(R.id.iv_header);
        TextView tvCompanyTag = holder.getView(R.id.tvCompanyTag);
        TextView tvDistance = holder.getView(R.id.tvDistance);
        holder.setText(R.id.tv_pos_name, bean.getJobs_name());
        Util.setMinMaxWage(tvSalary, bean.getMinwage(), bean.getMaxwage());
        // Each non-empty part is followed by " | " except education, e.g. city "A", an empty
        // district, experience "3年" and education "本科" give "A | 3年 | 本科".
        String placeStr = (Utils.isEmpty(bean.getCityid()) ? "" : bean.getCityid() + " | ")
                + (Utils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict() + " | ")
                + (Utils.isEmpty(bean.getExperience()) ? "" : bean.getExperience() + " | ")
                + (Utils.isEmpty(bean.getEducation()) ? "" : bean.getEducation());
        tvPlace.setText(placeStr);

        setTag(comTag, bean);
        ImageUtils.getPic(bean.getProfile().getLogo(), ivHeader, getContext(), R.mipmap.img_default);
        tvName.setText(bean.getProfile().getComp_name());

        // Uses the same pattern for the company: financing and scale each carry a trailing " | "
        // when present, and trade is appended last without one.
        String compTag = (Utils.isEmpty(bean.getProfile().getFinancing()) ? "" : bean.getProfile().getFinancing() + " | ")
                + (Utils.isEmpty(bean.getProfile().getScale()) ? "" : bean.getProfile().getScale() + " | ")
                + (!Utils.isEmpty(bean.getProfile().getTrade()) ? bean.getProfile().getTrade() : "");
        tvCompanyTag.setText(compTag);

        // The distance is divided by 1000 before the "km" suffix, so a value of 2500 becomes 2.5
        // before popularityTwo formats it; parseDouble throws on null or non-numeric text.
        double juli = Double.parseDouble(bean.getDistance()) / 1000;
        tvDistance.setText(CommonUtil.popularityTwo(juli) + "km");
    }

    /**
     * 设置标签
     */
    private void setTag(TagFlowLayout tagFlowLayout, CompanyBean companyDetailsBean) {
        // The tag list always has two entries, jobid then jobcid in that order, even if either one
        // is empty.
        List<String> datas = new ArrayList<>();
        datas.add(companyDetailsBean.getJobid());
        datas.add(companyDetailsBean.getJobcid());

        tagFlowLayout.setAdapter(new TagAdapter<String>(datas) {

            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // A fresh tag view is inflated for each position with no parent attached, and its
                // tv_name text is the tag string.
                View tagView = LayoutInflater.from(getContext()).inflate(R.layout.job_industry_tag, null);
                TextView tvTag = tagView.findViewById(R.id.tv_name);
                tvTag.setText(tag);
                return tagView;
            }
        });
    }

}
