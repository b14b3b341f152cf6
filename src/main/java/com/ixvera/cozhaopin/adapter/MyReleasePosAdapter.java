/*
 * Lists job postings (AllDaYBean) as cards with title, wage, location line, company block, tags
 * and action buttons that depend on review and publish state. The adapter must be created with a
 * ComReleasePosActivity context. On each bind, setContent first hides every action button, then
 * shows the ones the state allows, builds the tag list and wires the clicks. The delete icon
 * reports through the base adapter's item listener, and the other action buttons report through
 * OnItemChildClickListener, which the caller sets with setOnItemChildClickListener.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.ui.mine.activity.ComReleasePosActivity;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyReleasePosAdapter extends AFinalRecyclerViewAdapter<AllDaYBean> {
    /**
     * Owning screen, taken by casting the constructor's context; a context of any other type makes
     * the constructor throw ClassCastException.
     */
    private ComReleasePosActivity act;

    public MyReleasePosAdapter(Context c) {
        super(c);
        act= (ComReleasePosActivity) c;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView, not the inflater, attaches the
        // row to parent.
        View view=m_Inflater.inflate(R.layout.item_release_pos_layout,parent,false);
        return new MyHolder(view);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder)holder).setContent(getItem(position),position);
    }

    class MyHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.tv_pos_name)
        TextView tvPosName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.com_tag)
        TagFlowLayout comTag;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_com_info)
        TextView tvComInfo;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_bj)
        TextView tvBj;
        @BindView(R.id.tv_xx)
        TextView tvXx;
        @BindView(R.id.tv_sc)
        TextView tvSc;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_up)
        TextView tv_up;
        @BindView(R.id.tv_haveTop)
        TextView tv_haveTop;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(AllDaYBean item, final int pos) {
            tvPosName.setText(item.getJobs_name());
            Util.setMinMaxWage(tvSalary,item.getMinwage(),item.getMaxwage());
            // Each present part gets a trailing " | " and empty parts are dropped, so city "A", no
            // district, experience "B" and education "C" give "A | B | C".
            String city = TextUtils.isEmpty(item.getCityid()) ? "" : item.getCityid() + " | ";
            String district = TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict() + " | ";
            String experience = TextUtils.isEmpty(item.getExperience()) ? "" : item.getExperience() + " | ";
            String education = TextUtils.isEmpty(item.getEducation()) ? "" : item.getEducation();
            tvPlace.setText(city + district + experience + education);

            // Rows are recycled, so every action button is hidden first and only the ones the
            // current state allows are shown again below.
            tv_cancel.setVisibility(View.GONE);
            tv_top.setVisibility(View.GONE);
            tvBj.setVisibility(View.GONE);
            tv_up.setVisibility(View.GONE);
            tvSc.setVisibility(View.GONE);
            tv_haveTop.setVisibility(View.GONE);
            tvXx.setVisibility(View.GONE);

            // Any audit value other than 1 counts as under review: the text stays 审核中 (under
            // review), coloured blue, and only the cancel button appears.
            tvStatus.setText(item.getAudit()==1?"已审核":"审核中");
            if (item.getAudit()==1){
                tvStatus.setTextColor(Color.parseColor("#999999"));
                // For reviewed postings the publish state replaces the text: job_status 0 gives
                // orange 未发布 (unpublished) with tvBj, tv_up and tvSc, and any other value gives
                // grey 已发布 (published) with tvXx and tvSc.
                if (item.getJob_status()==0){
                    tvStatus.setTextColor(Color.parseColor("#FE7E3E"));
                    tvStatus.setText("未发布");
                    tvBj.setVisibility(View.VISIBLE);
                    tv_up.setVisibility(View.VISIBLE);
                    tvSc.setVisibility(View.VISIBLE);
                }else{
                    tvStatus.setTextColor(Color.parseColor("#999999"));
                    tvStatus.setText("已发布");
                    tvXx.setVisibility(View.VISIBLE);
                    tvSc.setVisibility(View.VISIBLE);
                }
            }else{
                tvStatus.setTextColor(Color.parseColor("#4877F8"));
                tv_cancel.setVisibility(View.VISIBLE);
            }

            // Tags are collected in order: job id, job class id, then each welfare entry; empty
            // ids are skipped.
            List<String> tagArray = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getJobid())) {
                tagArray.add(item.getJobid());
            }
            if (!TextUtils.isEmpty(item.getJobcid())) {
                tagArray.add(item.getJobcid());
            }
            // The company block and the welfare tags come only from the profile; with a null
            // profile the tags hold just the job ids.
            AllDaYBean.ProfileBean profile = item.getProfile();
            if (profile != null) {
                tvName.setText(profile.getComp_name());
                ImageUtils.getPic(profile.getLogo(), ivHeader, m_Context, R.mipmap.img_default);
                // Built like the location line from financing, scale, trade and company type, with
                // comptype taking no separator.
                String finacing = TextUtils.isEmpty(profile.getFinancing()) ? "" : profile.getFinancing() + " | ";
                String scale = TextUtils.isEmpty(profile.getScale()) ? "" : profile.getScale() + " | ";
                String trade = TextUtils.isEmpty(profile.getTrade()) ? "" : profile.getTrade() + " | ";
                String comptype = TextUtils.isEmpty(profile.getComptype()) ? "" : profile.getComptype();
                tvComInfo.setText(finacing + scale + trade + comptype);

                String welfare = item.getProfile().getWelfare();
                if (!TextUtils.isEmpty(welfare)) {
                    // Welfare is one comma-separated string, so "x,y" adds the tags "x" and "y"
                    // after the job tags; split drops trailing empty pieces but keeps inner ones,
                    // so "x,,y" also adds an empty tag.
                    String[] welfares = welfare.split(",");
                    if (welfares != null && welfares.length > 0) {
                        for (int i = 0; i < welfares.length; i++) {
                            tagArray.add(welfares[i]);
                        }
                    }
                }
            }
            // A new ComTagAdapter is given to the flow layout on every bind, so the tags always
            // match this item.
            comTag.setAdapter(new ComTagAdapter(m_Context, tagArray, false));

            // Listeners are replaced on every bind and capture pos and item, so a click reports
            // the item this row showed when it was last bound.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, pos, item);
                    }
                }
            });

            tv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        onItemChildClickListener.onTopClick(view, pos, item);
                    }
                }
            });
            tvBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These buttons call onItemChildClickListener without a null check, so it must
                    // be set before any of them can be tapped.
                    onItemChildClickListener.onBjClick(view, pos, item);
                }
            });
            tv_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onSxClick(view, pos, item);
                }
            });
            tvXx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onXxClick(view, pos, item);
                }
            });
            tvSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onScClick(view, pos, item);
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onCancel(view, pos, item);
                }
            });
        }
    }
    /**
     * Receiver for the action-button clicks; stays null until setOnItemChildClickListener is
     * called.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Callbacks for the action buttons, each given the clicked view, the bound position and the
     * item; onTopClick has an empty default, so an implementation needs only the other five.
     */
    public interface OnItemChildClickListener<T>{
        default void onTopClick(View view, int pos, T obj) {}
        void onBjClick(View view,int pos, T obj);
        void onSxClick(View view,int pos, T obj);
        void onXxClick(View view,int pos, T obj);
        void onScClick(View view,int pos, T obj);
        void onCancel(View view,int pos, T obj);
    }
}
