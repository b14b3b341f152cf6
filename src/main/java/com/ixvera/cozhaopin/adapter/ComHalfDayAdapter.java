/*
 * Company-side list of HalfDayBean job postings. Each row shows wage, job name, deadline,
 * settlement and a location line, plus action views chosen by the posting's audit and publish
 * state. Button taps go to the OnItemChildClickListener the host sets through
 * setOnItemChildClickListener. The sign-up list tap goes to the base adapter's item listener, and
 * both receive the position and item from bind time. Holders are recycled, so setContent resets
 * the action views before turning on the ones the current state needs.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class ComHalfDayAdapter extends AFinalRecyclerViewAdapter<HalfDayBean> {

    public ComHalfDayAdapter(Context context) {
        super(context);
    }

    private boolean visible = false;
    private boolean czVisible = false;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCzVisible(boolean czVisible) {
        this.czVisible = czVisible;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View itemView = m_Inflater.inflate(R.layout.item_comhalfday_job, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder)holder).setContent(getItem(position),position);
    }

    class MyHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_settle)
        TextView tv_settle;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_place)
        TextView tv_place;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tv_term_date)
        TextView tv_term_date;
        @BindView(R.id.lyRefuse)
        LinearLayout lyRefuse;
        @BindView(R.id.tvRefuseContent)
        TextView tvRefuseContent;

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

        /**
         * Original tvBj text and padding from the layout, captured once so each bind can undo the
         * failed-audit styling.
         */
        private CharSequence bjText;
        private int[] bjPadding;

        public MyHolder (View view){
            super(view);
            ButterKnife.bind(this,view);
            // Read right after binding, before any setContent call can change them.
            bjText = tvBj.getText();
            bjPadding = new int[]{tvBj.getPaddingLeft(), tvBj.getPaddingTop(), tvBj.getPaddingRight(), tvBj.getPaddingBottom()};
        }

        public void setContent(HalfDayBean item,int pos) {
            // Each state-dependent view is hidden and tvBj is restored first; otherwise a recycled
            // row last bound as a failed posting would keep its resubmit text, padding and refusal
            // box.
            lyRefuse.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            tv_top.setVisibility(View.GONE);
            tvBj.setVisibility(View.GONE);
            tvBj.setText(bjText);
            tvBj.setPadding(bjPadding[0], bjPadding[1], bjPadding[2], bjPadding[3]);
            tv_up.setVisibility(View.GONE);
            tvSc.setVisibility(View.GONE);
            tvXx.setVisibility(View.GONE);
            tv_haveTop.setVisibility(View.GONE);
            // Wage and wage type are joined with no separator.
            tv_money.setText(item.getWage()+item.getWage_type());
            tv_name.setText(item.getJob_name());
            tv_term_date.setText("结束日期："+item.getDeadline());
            tv_settle.setText(item.getSettlement());
            // Each part carries its own trailing separator, so empty parts vanish: city X, empty
            // district, amount 5 and category Y give "X | 5人 | Y".
            String cityId = TextUtils.isEmpty(item.getCityid()) ? "":(item.getCityid() + " | ");
            String districtId = TextUtils.isEmpty(item.getDistrict()) ? "" :(item.getDistrict() + " | ");
            String amount = TextUtils.isEmpty(item.getAmount()) ? "" :(item.getAmount() + "人 | ");
            String category = TextUtils.isEmpty(item.getCategory()) ?"" :item.getCategory();
            tv_place.setText(cityId + districtId + amount + category);
            // Audit 0 means under review and offers only cancellation; 1 means approved; every
            // other value is handled as failed.
            if (item.getAudit()==0){
                //审核中
                tvStatus.setText("审核中");
                tv_cancel.setVisibility(View.VISIBLE);
            }else if (item.getAudit()==1){
                // Approved but with job_status 0 means not yet published: tvBj, tv_up and tvSc are
                // shown.
                if (item.getJob_status()==0){
                    //未发布
                    tvStatus.setText("未发布");
                    tvBj.setVisibility(View.VISIBLE);
                    tv_up.setVisibility(View.VISIBLE);
                    tvSc.setVisibility(View.VISIBLE);
                }else {
                    //已发布
                    tvStatus.setText("已发布");
                    tvXx.setVisibility(View.VISIBLE);
                    tvSc.setVisibility(View.VISIBLE);
                    tvBj.setVisibility(View.VISIBLE);
                    // rec "0" offers tv_top, any other non-empty value shows tv_haveTop, and an
                    // empty rec shows neither.
                    if (!Utils.isEmpty(item.getRec())){
                        if (item.getRec().equals("0")){
                            tv_top.setVisibility(View.VISIBLE);
                        }else {
                            tv_haveTop.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }else {
                //失败
                tvStatus.setText("审核失败");
                tvSc.setVisibility(View.VISIBLE);
                tvBj.setVisibility(View.VISIBLE);
                // Failed postings reuse tvBj as a resubmit button with 12 dp by 6 dp padding,
                // which the reset at the top of setContent undoes on the next bind.
                tvBj.setText("重新提交");
                tvBj.setPadding(Utils.dp2px(m_Context,12),Utils.dp2px(m_Context,6),Utils.dp2px(m_Context,12),Utils.dp2px(m_Context,6));
                tvRefuseContent.setText("驳回原因:"+item.getAudit_reason());
                lyRefuse.setVisibility(View.VISIBLE);
            }


            // Listeners are replaced on every bind so they capture this bind's pos and item; the
            // listener field is read only at click time, so it may be set after binding.
            tvBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onBjClick(v,pos,item);
                }
            });

            tv_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onSxClick(v,pos,item);
                }
            });

            tvXx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onXxClick(v,pos,item);
                }
            });

            tvSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onScClick(v,pos,item);
                }
            });

            // The row's sign-up list is reported to the item listener as a tap on tv_sign_list.
            itemView.findViewById(R.id.tv_sign_list).setOnClickListener(v -> mOnItemClickListener.onItemClick(v, pos, item));

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onCancel(v,pos,item);
                }
            });
        }
    }

    /**
     * A single listener shared by the action views of all rows, set by the host.
     */
    private OnItemChildClickListener onItemChildClickListener;
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
    /**
     * Each method matches one view: onBjClick to tvBj, onSxClick to tv_up, onScClick to tvSc,
     * onXxClick to tvXx, and onCancel to tv_cancel.
     */
    public interface OnItemChildClickListener<T>{
        void onBjClick(View view, int position, T item);
        void onSxClick(View view, int position, T item);
        void onScClick(View view, int position, T item);
        void onXxClick(View view, int position, T item);
        void onCancel(View view, int position, T item);

    }
}
