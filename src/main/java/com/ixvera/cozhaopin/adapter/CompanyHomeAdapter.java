/*
 * Fills the company home list with one RecyclerView row per ResumeBean. MyHolder binds its views
 * through ButterKnife when the row is inflated. onBindCustomerViewHolder fetches the item for the
 * position and calls setContent, which shows the photo, name, salary range, place line and
 * intended job, plus the first lastHr nickname when one exists.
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
import com.ixvera.cozhaopin.bean.ResumeBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * 企业首页
 */
public class CompanyHomeAdapter extends AFinalRecyclerViewAdapter<ResumeBean> {

    public CompanyHomeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_company_collection_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);

        ResumeBean item = getItem(position);
        MyHolder myHolder = (MyHolder) holder;

        myHolder.setContent(item);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.civ_header)
        CircleImageView civ_header;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_direction)
        TextView tv_direction;
        @BindView(R.id.tv_place)
        TextView tv_place;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tvChated)
        TextView tvChated;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(ResumeBean item) {
            ImageUtils.getPic(item.getUser_photo(), civ_header, m_Context, R.mipmap.ic_default_header);
            tv_name.setText(item.getReal_name());
            String minsalary = item.getMinsalary();
            String maxsalary = item.getMaxsalary();

            // Salary strings that do not parse as integers are shown as they are (null as empty).
            // Values of 1000 or more are shown in whole thousands by integer division, so 12000
            // becomes "12", and smaller values are kept.
            minsalary = Util.toThousands(minsalary);
            maxsalary = Util.toThousands(maxsalary);

            // When both converted values equal "0" the row shows 面议, and any other pair reads like
            // "8-12K".
            tv_salary.setText(TextUtils.equals(minsalary, "0") && TextUtils.equals(maxsalary, "0") ? "面议" : minsalary + "-" + maxsalary + "K");

            // Each present part keeps its own trailing separator except experience, so all three
            // give "city | education | experience" and experience alone gives just that. The
            // emptiness check here uses Utils, not Util.
            String city_classid = Utils.isEmpty(item.getCity_classid()) ? "" : item.getCity_classid() + " | ";
            String education = Utils.isEmpty(item.getEducation()) ? "" : item.getEducation() + " | ";
            String experience = Utils.isEmpty(item.getExperience()) ? "" : item.getExperience();
            tv_place.setText(city_classid + education + experience);
            // The intended job class id follows the prefix as given.
            tv_direction.setText("意向岗位：" + item.getJob_classid());

            // getLastHr must return a non-null list. Only its first entry's nickname is shown,
            // followed by 沟通过, so a nickname X reads "X沟通过".
            if (item.getLastHr().size() > 0) {
                tvChated.setVisibility(View.VISIBLE);
                tvChated.setText(item.getLastHr().get(0).getNickname() + "沟通过");
            } else {
                // Hiding the label in this branch matters because rows are reused. Without it, a
                // row whose item has no entries would keep the label from an earlier item.
                tvChated.setVisibility(View.GONE);
            }
        }
    }
}
