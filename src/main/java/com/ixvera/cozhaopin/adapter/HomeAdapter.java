/*
 * Lists résumé summaries (ResumeBean) in a RecyclerView using item_home_layout rows. The base
 * adapter creates rows through onCreateCustomerViewHolder and binds them through
 * onBindCustomerViewHolder, which hands the item to MyHolder.setContent. The one adapter-wide
 * setting, isUrgent, is read by every row at bind time to show or hide the urgent label.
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
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class HomeAdapter extends AFinalRecyclerViewAdapter<ResumeBean> {
    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new MyHolder(m_Inflater.inflate(R.layout.item_home_layout, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base class binds first, then the holder writes the item into the row views.
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(getItem(position));
    }

    /**
     * Shared by all rows; changing it does not refresh rows already bound.
     */
    private boolean isUrgent;

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_urgent)
        TextView tv_urgent;
        @BindView(R.id.tv_pos_name)
        TextView tv_pos_name;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_place)
        TextView tv_place;
        @BindView(R.id.iv_header)
        CircleImageView civ_header;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_first)
        TextView tv_first;
        @BindView(R.id.com_tag)
        TagFlowLayout com_tag;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(final ResumeBean item) {
            tv_urgent.setVisibility(isUrgent ? View.VISIBLE : View.GONE);
            tv_pos_name.setText(item.getJob_classid());
            // Salary text is min, dash, max and "K", e.g. 5 and 8 give "5-8K".
            tv_salary.setText(item.getMinsalary() + "-" + item.getMaxsalary() + "K");
            tv_name.setText(item.getReal_name());
            String title = item.getCity_classid();
            String exper = item.getExperience();
            String edu = item.getEducation();
            // Separators are placed only between non-empty parts: with title X, experience Y and
            // education Z present, the text becomes "X | Y | Z"; with only X and Y it is "X | Y",
            // only X and Z gives "X | Z", only Y and Z gives "Y | Z", and a single part gets no
            // separator.
            if (!TextUtils.isEmpty(edu) && !TextUtils.isEmpty(exper) && !TextUtils.isEmpty(title)) {
                exper = " | " + exper + " | ";
            } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(exper)) {
                exper = " | " + exper;
            } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(edu)) {
                title = title + " | ";
            } else if (!TextUtils.isEmpty(edu) && !TextUtils.isEmpty(exper)) {
                exper = exper + " | ";
            }
            // Null parts become empty strings here so the concatenation never shows "null".
            tv_place.setText((title == null ? "" : title) + (exper == null ? "" : exper) + (edu == null ? "" : edu));
            // Loads the user photo into the round header view, passing ic_default_header as the
            // default image.
            ImageUtils.getPic(item.getUser_photo(), civ_header, m_Context, R.mipmap.ic_default_header);
            tv_first.setText(item.getHy());
            // Set visible on every bind, so a recycled row never keeps another visibility for this
            // label.
            tv_first.setVisibility(View.VISIBLE);
        }
    }
}
