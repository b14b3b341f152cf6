/*
 * Binds CompanyBean job postings into RecyclerView rows of the item_hiringlist layout.
 * onCreateCustomerViewHolder inflates a row and wraps it in MyHolder, whose constructor binds the
 * view fields through ButterKnife. onBindCustomerViewHolder then fetches the item and hands it to
 * MyHolder.setContent. setContent fills the title, salary, location line, company name, company
 * tags and logo, and rebuilds the tag flow layout. MyHolder is a non-static inner class, so it
 * reads the adapter's inherited m_Context.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HiringListAdapter extends AFinalRecyclerViewAdapter<CompanyBean> {
    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_pos_name)
        TextView tv_pos_name;

        @BindView(R.id.tv_salary)
        TextView tv_salary;

        @BindView(R.id.tv_place)
        TextView tv_place;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tvTags)
        TextView tvTags;

        @BindView(R.id.iv_header)
        RoundedImageView iv_header;

        @BindView(R.id.com_tag)
        TagFlowLayout com_tag;

        @BindView(R.id.lyHalf)
        LinearLayout lyHalf;

        @BindView(R.id.tv_HalfName)
        TextView tv_HalfName;


        @BindView(R.id.tv_half_money)
        TextView tv_half_money;


        @BindView(R.id.com_half_tag)
        TagFlowLayout com_half_tag;

        @BindView(R.id.tv_settle)
        TextView tv_settle;


        @BindView(R.id.tv_date)
        TextView tv_date;



        @BindView(R.id.tvHalfDistance)
        TextView tvHalfDistance;

        @BindView(R.id.lyAll)
        LinearLayout lyAll;

        /**
         * ButterKnife.bind must run after super(view) and before any setContent call. It is what
         * fills the package-private fields through the matching _ViewBinding class; without it
         * every field stays null.
         */
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(CompanyBean sBean, int position) {
            tv_pos_name.setText(sBean.getJobs_name());
            Util.setMinMaxWage(tv_salary, sBean.getMinwage(), sBean.getMaxwage());
            setTag(sBean);
            // Each optional part of the location line gets a trailing " | " only when it is
            // non-empty, so a missing part leaves no doubled separator; education comes last and
            // carries none. For example, city "X", an empty district, experience "E" and education
            // "D" give "X | E | D".
            String cityStr = Utils.isEmpty(sBean.getCityid()) ? "" : sBean.getCityid() + " | ";
            String districtStr = Utils.isEmpty(sBean.getDistrict()) ? "" : sBean.getDistrict() + " | ";

            String experience = Utils.isEmpty(sBean.getExperience()) ? "" : sBean.getExperience() + " | ";
            String education = Utils.isEmpty(sBean.getEducation()) ? "" : sBean.getEducation();
            tv_place.setText(cityStr + districtStr + experience + education);

            // getProfile() must be non-null. A null profile throws NullPointerException here,
            // before the company tags and logo are set. Financing, scale and trade below follow
            // the same skip-empty separator scheme as the location line.
            tv_name.setText(sBean.getProfile().getComp_name());
            String financing = Utils.isEmpty(sBean.getProfile().getFinancing()) ? "" : sBean.getProfile().getFinancing() + " | ";
            String scale = Utils.isEmpty(sBean.getProfile().getScale()) ? "" : sBean.getProfile().getScale() + " | ";
            String trade = Utils.isEmpty(sBean.getProfile().getTrade()) ? "" : sBean.getProfile().getTrade();
            tvTags.setText(financing + scale + trade);
            ImageUtils.getPic(sBean.getProfile().getLogo(), iv_header, m_Context, R.mipmap.default_ava);

        }

        /**
         * Splits getJobid() on "/" into tags: "A/B" yields "A" and "B", a value with no slash
         * yields one tag, and String.split drops trailing empty pieces, so "A/" yields only "A". A
         * null job id throws NullPointerException. A fresh TagAdapter replaces the old one on
         * every bind, so a recycled row never keeps another item's tags.
         */
        private void setTag(CompanyBean sBean) {
            List<String> tagList = new ArrayList<>();
            String[] split = sBean.getJobid().split("/");
            for (int i = 0; i < split.length; i++) {
                tagList.add(split[i]);
            }
            com_tag.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    View view = LayoutInflater.from(m_Context).inflate(R.layout.job_industry_tag, null);
                    // This tv_name is the tag view's own TextView, not the holder field of the
                    // same name.
                    TextView tv_name = view.findViewById(R.id.tv_name);
                    tv_name.setText(tag);
                    return view;
                }
            });
        }
    }

    private boolean isHide = false;
    private boolean isUrgent;
    private int delRes;
     /**
      * The context goes to the base adapter, from which m_Context and m_Inflater are inherited.
      */
     public HiringListAdapter(Context context, boolean isHide) {
        super(context);
        this.isHide = isHide;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public void setDelImg(int delImg) {
        delRes = delImg;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent supplies layout params while RecyclerView attaches
        // the view itself.
        return new MyHolder(m_Inflater.inflate(R.layout.item_hiringlist, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
        // super runs before the row content is set. The cast below holds because
        // onCreateCustomerViewHolder only ever creates MyHolder instances.
        super.onBindCustomerViewHolder(baseRecyclerViewHolder, i);
        CompanyBean data = getItem(i);
        ((MyHolder) baseRecyclerViewHolder).setContent(data, i);
    }
}
