/*
 * Fills one job-listing row per CompanyBean with the job title, the wage range, a tag row built
 * from the job's two ids, a location line, the company's logo, name and info line, and its
 * distance in kilometres. The location and company lines are joined from optional parts. The tags
 * are drawn by a TagAdapter that inflates one small view per entry.
 */
package com.ixvera.cozhaopin.ui.position.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PositionChildAdapter extends CommonQuickAdapter<CompanyBean> {

    public PositionChildAdapter() {
        super(R.layout.adapter_positionchild);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        TextView tv_pos_name = helper.getView(R.id.tv_pos_name);
        TextView tv_salary = helper.getView(R.id.tv_salary);
        TextView tv_place = helper.getView(R.id.tv_place);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_header = helper.getView(R.id.iv_header);
        TagFlowLayout com_tag = helper.getView(R.id.com_tag);
        TextView tvCompanyTag = helper.getView(R.id.tvCompanyTag);
        TextView tvDistance = helper.getView(R.id.tvDistance);

        tv_pos_name.setText(item.getJobs_name());
        // Wage formatting of the min/max pair is left to Util.setMinMaxWage, which writes straight
        // into tv_salary.
        Util.setMinMaxWage(tv_salary,item.getMinwage(),item.getMaxwage());
        setTag(com_tag, item);
        // Each non-empty part except education, the last, is followed by " | "; for city "A", an
        // empty district, experience "B" and education "C" the text is "A | B | C".
        String address =
                (Utils.isEmpty(item.getCityid())?"":(item.getCityid()+" | "))
                        + (Utils.isEmpty(item.getDistrict())?"":(item.getDistrict()+" | "))
                        + (Utils.isEmpty(item.getExperience())?"":item.getExperience()+" | ")
                        + (Utils.isEmpty(item.getEducation())?"":item.getEducation());
        tv_place.setText(address);

        // Every company field below is read through getProfile(), so a null profile throws a
        // NullPointerException here.
        ImageUtils.getPic(item.getProfile().getLogo(),iv_header,getContext(),R.mipmap.img_default);
        tv_name.setText(item.getProfile().getComp_name());
        String companyInfo =
                (Utils.isEmpty(item.getProfile().getFinancing())?"":(item.getProfile().getFinancing() + " | "))
                        + (Utils.isEmpty(item.getProfile().getScale())?"":(item.getProfile().getScale() + " | "))
                        + (Utils.isEmpty(item.getProfile().getTrade())?"":item.getProfile().getTrade());
        tvCompanyTag.setText(companyInfo);
        // The distance string is read as metres and divided by 1000, so "2500" becomes 2.5 before
        // CommonUtil.popularityTwo formats it and "km" is appended; a null or non-numeric distance
        // makes parseDouble throw.
        tvDistance.setText(CommonUtil.popularityTwo(Double.parseDouble(item.getDistance())/1000) +"km");


        LinearLayout lyHalf = helper.getView(R.id.lyHalf);
        TextView tv_HalfName = helper.getView(R.id.tv_HalfName);
        TextView tv_half_money = helper.getView(R.id.tv_half_money);
        TagFlowLayout com_half_tag = helper.getView(R.id.com_half_tag);
        TextView tv_settle = helper.getView(R.id.tv_settle);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tvHalfDistance = helper.getView(R.id.tvHalfDistance);

    }

    /**
     * Builds a two-entry list of the job id and the job category id and hands it to com_tag;
     * getView inflates job_industry_tag for each entry and writes that entry's text into its
     * tv_name.
     */
    private void setTag(TagFlowLayout com_tag, CompanyBean entity) {
        ArrayList tag = new ArrayList();
        tag.add(entity.getJobid());
        tag.add(entity.getJobcid());
        com_tag.setAdapter(new TagAdapter<String>(tag){
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                View tagView = LayoutInflater.from(PositionChildAdapter.this.getContext()).inflate(R.layout.job_industry_tag,null);
                ((TextView) tagView.findViewById(R.id.tv_name)).setText(str);
                return tagView;
            }
        });
    }
}
