/*
 * Lists ResumeListBean résumés, one row each with photo, title, an education and experience line,
 * expected position and salary, a default marker and a public or closed marker. setContent fills
 * the row from the bean on every bind. It routes taps on the default marker, its label, the delete
 * icon and the public toggle to the single item listener of the base adapter. The isHide flag
 * given at construction hides the whole operation row.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

//我的简历适配器
public class MyResumeAdapter extends AFinalRecyclerViewAdapter<ResumeListBean> {
    /**
     * Fixed at construction; when true, every row hides ll_operate.
     */
    private boolean isHide = false;

    public MyResumeAdapter(Context context, boolean isHide) {
        super(context);
        this.isHide = isHide;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_resume_layout, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(getItem(position), position);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.civ)
        CircleImageView civ;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.tv_pos)
        TextView tvPos;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.tv_check)
        TextView tv_check;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.ll_operate)
        LinearLayout ll_operate;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.imgIfPublic)
        ImageView imgIfPublic;
        @BindView(R.id.lyPublic)
        LinearLayout lyPublic;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(ResumeListBean bean, final int position) {
            ll_operate.setVisibility(isHide ? View.GONE : View.VISIBLE);
            ImageUtils.getPic(bean.getUser_photo(), civ, m_Context, R.mipmap.img_default);
            tvName.setText(bean.getTitle());
            // def 1 shows the checked icon and any other value the unchecked one; info_status 1
            // picks the open icon and anything else the closed one, and both are set as
            // backgrounds.
            iv_check.setBackgroundResource(bean.getDef() == 1 ? R.mipmap.check_icon : R.mipmap.uncheck_icon);
            if (bean.getInfo_status()==1) {
                imgIfPublic.setBackgroundResource(R.mipmap.img_open_status);
            } else {
                imgIfPublic.setBackgroundResource(R.mipmap.img_blue_close);
            }
            // All four clickable views report through the same onItemClick with the same position
            // and bean, so the receiver tells them apart by the view it gets, for example by its
            // id.
            iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, bean);
                    }
                }
            });
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, bean);
                    }
                }
            });

            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, bean);
                    }
                }
            });
            lyPublic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, bean);
                    }
                }
            });
            ResumeListBean.ExcpectBean excpect = bean.getExcpect();
            // Education gets a " | " suffix only when present, so "E" and "X" give "E | X", and
            // missing education leaves just "X".
            String edu= Utils.isEmpty(bean.getEducation())?"":bean.getEducation()+" | ";
            String exp=Utils.isEmpty(bean.getExperience())?"":bean.getExperience();
            String eduExp=edu+exp;
            // Education and experience come from the résumé itself, so this line is filled whether
            // or not an expectation exists.
            tvPlace.setText(eduExp);
            // With no expectation, the intended-position line is hidden and tvSalary is
            // cleared.
            if (excpect != null) {
                tvPos.setVisibility(View.VISIBLE);
                // The position line is labelled 意向岗位 (intended position) and shows job_classid as
                // given.
                tvPos.setText("意向岗位："+excpect.getJob_classid());
                Util.setMinMaxWage(tvSalary,excpect.getMinsalary(),excpect.getMaxsalary());
            } else {
                tvPos.setVisibility(View.GONE);
                tvSalary.setText("");
            }

        }
    }
}
