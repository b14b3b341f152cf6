/*
 * Renders a RecyclerView list of AllDaYBean job items and routes taps on each row's action buttons
 * to one listener. onCreateCustomerViewHolder inflates a row and MyHolder binds its views through
 * ButterKnife. onBindCustomerViewHolder then calls setContent, which fills the texts and tag list,
 * hides every action view, shows a subset chosen by audit, job_status and rec, and attaches click
 * handlers. Each handler passes the row position and bean to the listener given to
 * setOnItemChildClickListener. That listener must be set before any button other than the top
 * button is tapped, because only the top handler checks for null.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.ComTagAdapter;
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.ui.mine.activity.ComReleasePosActivity;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComReleasePosAdapter extends AFinalRecyclerViewAdapter<AllDaYBean> {
    private ComReleasePosActivity act;


    public ComReleasePosAdapter(Context context) {
        super(context);
        // The cast requires the Context to be a ComReleasePosActivity; any other Context throws
        // ClassCastException at construction.
        act = (ComReleasePosActivity) context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        return new MyHolder(m_Inflater.inflate(R.layout.item_comreleaseallpos, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base class bind runs first, and then the holder is filled from the item at this
        // position.
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Row holder; its fields are assigned by ButterKnife.bind in the constructor, so they are
     * non-null only after that call.
     */
    class MyHolder extends BaseRecyclerViewHolder {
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

        @BindView(R.id.tvRefuseContent)
        TextView tvRefuseContent;
        @BindView(R.id.lyRefuse)
        LinearLayout lyRefuse;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Called on every bind, including for recycled holders, so each view state it touches is
         * set on every path rather than left from a previous item.
         */
        public void setContent(AllDaYBean bean, int pos) {
            tvPosName.setText(bean.getJobs_name());
            String minwage = bean.getMinwage();
            String max_salary = bean.getMaxwage();

            Util.setMinMaxWage(tvSalary, minwage, max_salary);
            String cityid = bean.getCityid();
            // Empty parts are dropped together with their separator. For example, city "A",
            // district "B" and education "C" give "A | B | C", while city "A" with no district and
            // no education gives "A | ".
            String place = TextUtils.isEmpty(cityid) ? "" : cityid + " | ";
            String district = TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict() + " | ";

            String experience = TextUtils.isEmpty(bean.getExperience()) ? "" : bean.getExperience();
            String education = TextUtils.isEmpty(bean.getEducation()) ? "" : bean.getEducation();
            String d = place + district + education;
            tvPlace.setText(d);
            // Reset for recycled rows; only the audit 2 branch shows the refusal block again.
            lyRefuse.setVisibility(View.GONE);
            tvBj.setText("编辑");
            // Default edit padding of 26dp by 6dp; the audit 2 branch narrows it to 12dp for its
            // longer label.
            tvBj.setPadding(Utils.dp2px(m_Context, 26), Utils.dp2px(m_Context, 6), Utils.dp2px(m_Context, 26), Utils.dp2px(m_Context, 6));
            // Tags come from jobid and jobcid and skip empty values, so a row shows zero, one or
            // two tags.
            List<String> tagsList = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getJobid())) {
                tagsList.add(bean.getJobid());
            }
            if (!TextUtils.isEmpty(bean.getJobcid())) {
                tagsList.add(bean.getJobcid());
            }

            // A new ComTagAdapter is set on each bind, replacing the tags of any item previously
            // shown in this holder.
            ComTagAdapter comTagAdapter = new ComTagAdapter(m_Context, tagsList, false);
            comTag.setAdapter(comTagAdapter);
            // All seven action views start hidden, and each branch below turns on only the ones it
            // needs.
            tv_cancel.setVisibility(View.GONE);
            tv_top.setVisibility(View.GONE);
            tvBj.setVisibility(View.GONE);
            tv_up.setVisibility(View.GONE);
            tvSc.setVisibility(View.GONE);
            tv_haveTop.setVisibility(View.GONE);
            tvXx.setVisibility(View.GONE);
            // An audit value of 1 splits on job_status. A job_status of 0 shows "未发布" with tvBj,
            // tv_up and tvSc. Any other job_status shows "已发布" with tvXx to take it offline.
            if (bean.getAudit() == 1) {
                if (bean.getJob_status() == 0) {
                    tvStatus.setText("未发布");
                    tvBj.setVisibility(View.VISIBLE);
                    tvBj.setText("编辑");
                    tv_up.setVisibility(View.VISIBLE);
                    tvSc.setVisibility(View.VISIBLE);

                } else {
                    tvStatus.setText("已发布");
                    tvXx.setVisibility(View.VISIBLE);
                    tvSc.setVisibility(View.VISIBLE);
                    tvBj.setVisibility(View.VISIBLE);
                    tvBj.setText("编辑");
                    // When the job is published, a rec of "0" offers tv_top, and any other value
                    // shows tv_haveTop in its place; exactly one of the two ends up visible.
                    if (bean.getRec().equals("0")) {
                        tv_top.setVisibility(View.VISIBLE);
                    } else {
                        tv_haveTop.setVisibility(View.VISIBLE);
                    }
                }
            } else if(bean.getAudit() == 2) {
                // Audit 2 relabels tvBj as "重新提交", shows the delete action, and puts the
                // audit_reason into the refusal block.
                tvStatus.setText("审核失败");
                tvSc.setVisibility(View.VISIBLE);
                tvBj.setVisibility(View.VISIBLE);
                tvBj.setText("重新提交");
                tvBj.setPadding(Utils.dp2px(m_Context, 12), Utils.dp2px(m_Context, 6), Utils.dp2px(m_Context, 12), Utils.dp2px(m_Context, 6));
                tvRefuseContent.setText("驳回原因:" + bean.getAudit_reason());
                lyRefuse.setVisibility(View.VISIBLE);
            }else {
                // Any audit value other than 1 or 2 is shown as "审核中" with only the cancel action.
                tvStatus.setText("审核中");
                tv_cancel.setVisibility(View.VISIBLE);
            }
            //置顶
            tv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The top tap is dropped when no listener is set.
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onTopClick(view, pos, bean);
                    }
                }
            });
            tvBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onBjClick(v, pos, bean);
                }
            });
            tv_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onSxClick(v, pos, bean);

                }
            });
            tvXx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onXxClick(v, pos, bean);
                }
            });
            tvSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onScClick(v, pos, bean);

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onCancel(v, pos, bean);
                }
            });
        }
    }


    public interface OnItemChildClickListener<T> {
        /**
         * Default empty body, so implementers that never show a top action need not override it.
         */
        default void onTopClick(View v, int position, T item) {
        }

        void onBjClick(View v, int position, T item);

        void onSxClick(View v, int position, T item);

        void onXxClick(View v, int position, T item);

        void onScClick(View v, int position, T item);

        void onCancel(View v, int position, T item);

    }

    /**
     * Raw-typed listener, shared by all rows; the item argument it receives is the AllDaYBean of
     * the tapped row.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

}
