/*
 * Defines a row adapter for adapter_delivery_to_me over CompanyBean items. convert looks up the
 * position, salary, place, company name, logo, tag flow and description views, then writes the
 * same fixed text into them for every item. The logo is loaded from an empty address with
 * img_default as the fallback. setTag fills a tag flow from a CompanyBean's jobid and jobcid.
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
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class DeliveryToMeAdapter extends CommonQuickAdapter<CompanyBean> {

    public DeliveryToMeAdapter() {
        super(R.layout.adapter_delivery_to_me);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyBean item) {
        TextView tvPosName = holder.getView(R.id.tv_pos_name);
        TextView tvSalary = holder.getView(R.id.tv_salary);
        TextView tvPlace = holder.getView(R.id.tv_place);
        TextView tvCompName = holder.getView(R.id.tv_name);
        ImageView imvLogo = holder.getView(R.id.iv_header);
        TagFlowLayout tagFlowLayout = holder.getView(R.id.com_tag);
        TextView tvCompDesc = holder.getView(R.id.tvCompanyTag);


        tvPosName.setText("产品经理");
        tvSalary.setText("10-15K");
        tvPlace.setText("北京 | 甜水园 | 5级 | 本科");

        ImageUtils.getPic("", imvLogo, getContext(), R.mipmap.img_default);
        tvCompName.setText("铁血科技股份有限公司");
        tvCompDesc.setText("A轮 | 50-100人 | 移动互联网");
    }

    /**
     * Builds a two-entry list, jobid followed by jobcid, and sets a new TagAdapter on the given
     * flow layout.
     */
    private void setTag(TagFlowLayout tag_flow, CompanyBean companyBean) {
        ArrayList<String> tagList = new ArrayList<>();
        tagList.add(companyBean.getJobid());
        tagList.add(companyBean.getJobcid());
        tag_flow.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates job_industry_tag without a parent, using the adapter's
                // getContext, and puts its string into tv_name.
                View conentView = LayoutInflater.from(getContext()).inflate(R.layout.job_industry_tag, null);
                TextView structure = conentView.findViewById(R.id.tv_name);
                structure.setText(s);
                return conentView;
            }
        });
    }


}
