/*
 * Shows a list of CompanyBean job postings in a RecyclerView, one item_collectallday row per bean.
 * The base adapter creates rows through onCreateCustomerViewHolder and binds them through
 * onBindCustomerViewHolder, which casts the holder to MyHolder and passes the bean at that
 * position to setContent. setContent writes the job, wage, location and company text, loads the
 * logo, rebuilds the tag strip, and sends taps on the delete icon to the base class's item click
 * listener together with the row's position and bean.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class CollectAllDayAdapter extends AFinalRecyclerViewAdapter<CompanyBean> {
    private boolean isHide = false;
    private boolean isUrgent;
    private int delRes;

    public CollectAllDayAdapter(Context context, boolean isHide) {
        super(context);
        this.isHide = isHide;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public void setDelImg(int delRes) {
        this.delRes = delRes;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent; the RecyclerView adds it itself.
        return new MyHolder(m_Inflater.inflate(R.layout.item_collectallday, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Calls the base binding first, then writes this row's content over it.
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        CompanyBean bean = getItem(position);
        myHolder.setContent(bean, position);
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
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through CollectAllDayAdapter$MyHolder_ViewBinding; it
            // must run before setContent reads any of them.
            ButterKnife.bind(MyHolder.this, itemView);

        }

        public void setContent(CompanyBean bean, int position) {
            tv_pos_name.setText(bean.getJobs_name());
            // Util.setMinMaxWage formats the minimum and maximum wage into tv_salary.
            Util.setMinMaxWage(tv_salary, bean.getMinwage(), bean.getMaxwage());
            setTag(bean);
            // Joins city id, district, experience and education with " I " separators. For
            // example, "A", "B", "C" and "D" give "A I B I C I D". A null value is written as
            // "null" by string concatenation.
            tv_place.setText(bean.getCityid() + " I " + bean.getDistrict() + " I " + bean.getExperience() + " I " + bean.getEducation());
            // getProfile must not return null, because this line and the next two read fields from
            // it.
            tv_name.setText(bean.getProfile().getComp_name());
            tvAddress.setText(bean.getProfile().getFinancing() + " | " + bean.getProfile().getScale() + " | " + bean.getProfile().getTrade());
            ImageUtils.getPic(bean.getProfile().getLogo(), iv_header, m_Context, R.mipmap.default_head);
            // The listener is replaced on every bind and captures this bind's position and bean,
            // so a recycled row reports the item it currently shows.
            iv_delete.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position, bean);
                }
            });
        }

        private void setTag(CompanyBean bean) {
            // The tag strip always has exactly two entries: the job id first, then the job
            // category id.
            List<String> mVals = new ArrayList<>();
            mVals.add(bean.getJobid());
            mVals.add(bean.getJobcid());
            // A new TagAdapter is built on every bind, so the strip always matches the current
            // bean; getView inflates one job_industry_tag view per string.
            TagAdapter adapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    View view = LayoutInflater.from(m_Context)
                            .inflate(R.layout.job_industry_tag, null);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                    tvName.setText(o);

                    return view;
                }
            };
            com_tag.setAdapter(adapter);
        }
    }
}
