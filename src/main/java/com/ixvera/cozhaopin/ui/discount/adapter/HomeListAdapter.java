/*
 * Binds a company job posting to one list row: job name, wage range, a pipe-joined place line,
 * company logo and name, a pipe-joined company line, and a tag strip. All data comes from the
 * CompanyBean and its profile, and the profile must be non-null because its getters are called on
 * it directly.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends CommonQuickAdapter<CompanyBean> {
    public HomeListAdapter() {
        super( R.layout.item_homelist);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        TextView tv_pos_name = helper.getView(R.id.tv_pos_name);
        TextView tv_salary = helper.getView(R.id.tv_salary);
        TextView tv_place = helper.getView(R.id.tv_place);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tvCompanyTag = helper.getView(R.id.tvCompanyTag);
        ImageView iv_header = helper.getView(R.id.iv_header);
        TagFlowLayout com_tag = helper.getView(R.id.com_tag);

        tv_pos_name.setText(item.getJobs_name());
        Util.setMinMaxWage(tv_salary, item.getMinwage(), item.getMaxwage());
        // Fields are joined with " | " in the order city id, district, experience, education; a
        // null field shows as the text null through string concatenation.
        tv_place.setText(item.getCityid()+" | "+item.getDistrict()+" | "+item.getExperience()+" | "+item.getEducation());
        ImageUtils.getPic(item.getProfile().getLogo(),iv_header,getContext(),R.mipmap.default_head);
        tv_name.setText(item.getProfile().getComp_name());
        tvCompanyTag.setText(item.getProfile().getFinancing() + " | "
                + item.getProfile().getScale()+" | "
                + item.getProfile().getTrade());

        // The tag strip always holds exactly two tags, the job id text and then the job category
        // id text, and each tag view is inflated fresh from job_industry_tag.
        List<String> list = new ArrayList<>();
        list.add(item.getJobid());
        list.add(item.getJobcid());
        com_tag.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.job_industry_tag, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(s);
                return view;
            }
        });

    }
}
