/*
 * Lists candidate resumes as RecyclerView rows, one per ChatedResumeBean. MyHolder binds its views
 * through ButterKnife when the row is created. onBindCustomerViewHolder takes the item at the
 * position and calls setContent, which shows the photo and name, then the salary, place and
 * intended job from the item's resume_expect, and blanks those three views when resume_expect is
 * absent.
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
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ChatedResumeBean;
import com.ixvera.cozhaopin.utils.Util;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class CompanyChatedHomeAdapter extends AFinalRecyclerViewAdapter<ChatedResumeBean> {
    public CompanyChatedHomeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_company_chatedhome_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);

        ChatedResumeBean item = getItem(position);
        MyHolder myHolder = (MyHolder) holder;

        myHolder.setContent(item);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.civ_header)
        CircleImageView civ_header;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_place)
        TextView tv_place;
        @BindView(R.id.tv_direction)
        TextView tv_direction;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(ChatedResumeBean item) {
            ImageUtils.getPic(item.getUser_photo(), civ_header, m_Context, R.mipmap.ic_default_header);
            tv_name.setText(item.getReal_name());
            ChatedResumeBean.ResumeExpectBean resume_expect = item.getResume_expect();
            // With no resume_expect, the salary, place and direction views are cleared, so
            // a reused row does not keep the text it showed before.
            if (resume_expect != null) {
                String minsalary = resume_expect.getMinsalary();
                String maxsalary = resume_expect.getMaxsalary();
                // Values of 1000 or more become whole thousands by integer division, so 8500 turns
                // into "8"; smaller values and ones that are not whole numbers stay as they are.
                minsalary = Util.toThousands(minsalary);
                maxsalary = Util.toThousands(maxsalary);

                // The row reads 面议 only when both converted values are exactly "0". Otherwise the
                // two values are joined with a dash and a K, so "8" and "12" give "8-12K", and a
                // single "0" still shows as "0-12K".
                tv_salary.setText(TextUtils.equals(minsalary, "0") && TextUtils.equals(maxsalary, "0") ? "面议" : minsalary + "-" + maxsalary + "K");

                // City comes from resume_expect, while experience and education come from the item
                // itself.
                String city_classid = resume_expect.getCity_classid();
                String experience = item.getExperience();
                String education = item.getEducation();
                // The branches put " | " only between parts that are present. All three give "city
                // | experience | education", city with experience gives "city | experience", city
                // with education gives "city | education", and experience with education gives
                // "experience | education". A single part stands alone.
                if (!TextUtils.isEmpty(education) && !TextUtils.isEmpty(experience) && !TextUtils.isEmpty(city_classid)) {
                    experience = " | " + experience + " | ";
                } else if (!TextUtils.isEmpty(city_classid) && !TextUtils.isEmpty(experience)) {
                    experience = " | " + experience;
                } else if (!TextUtils.isEmpty(city_classid) && !TextUtils.isEmpty(education)) {
                    city_classid = city_classid + " | ";
                } else if (!TextUtils.isEmpty(education) && !TextUtils.isEmpty(experience)) {
                    experience = experience + " | ";
                }
                // Null parts become empty strings so no "null" text shows. An empty string already
                // counts as missing in the branches above.
                tv_place.setText((city_classid == null ? "" : city_classid) + (experience == null ? "" : experience) + (education == null ? "" : education));
                // The prefix 意向岗位： is followed by the job class id as given.
                tv_direction.setText("意向岗位：" + resume_expect.getJob_classid());
            } else {
                tv_salary.setText("");
                tv_place.setText("");
                tv_direction.setText("");
            }
        }
    }
}
