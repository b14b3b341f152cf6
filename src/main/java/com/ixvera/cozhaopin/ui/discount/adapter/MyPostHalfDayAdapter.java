/*
 * Shows a list of HalfDayBean job posts in a RecyclerView, inflating item_myposthalfday for each
 * row and filling it in MyHolder.setContent. Three adapter-level values shape every row as it
 * binds: flag, fixed at construction, shows the ll block and the deadline line when it is 1;
 * visible toggles the delete icon; czVisible chooses between the action bar with the hunter wage
 * and the plain wage. Taps on the delete icon go to the base class's mOnItemClickListener. Taps on
 * the four action buttons go to onItemChildClickListener.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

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

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyReleasePosAdapter;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class MyPostHalfDayAdapter extends AFinalRecyclerViewAdapter<HalfDayBean> {
    /**
     * Read on every bind to show or hide each row's delete icon.
     */
    private boolean visible = false;
    /**
     * When true, rows show the ll_cz action bar and put the wage in tv_hunter_money; when false,
     * the wage goes to tv_money.
     */
    private boolean czVisible = false;
    /**
     * Only the value 1 has an effect: it shows ll and the validity or expiry line.
     */
    private int flag;

    /**
     * Only stores the value; rows already on screen pick it up when they are next bound.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCzVisible(boolean czVisible) {
        this.czVisible = czVisible;
    }

    public MyPostHalfDayAdapter(Context m_Context, int flag) {
        super(m_Context);
        this.flag = flag;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View mRootView = m_Inflater.inflate(R.layout.item_myposthalfday, parent, false);
        return new MyHolder(mRootView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        // The base class bind runs first, then the row is filled from the item at this position.
        super.onBindCustomerViewHolder(viewHolder, position);
        MyHolder holder = (MyHolder) viewHolder;
        HalfDayBean item = getItem(position);
        // The position is passed in so the click callbacks report the index the row had when it
        // was bound.
        holder.setContent(item, position);
    }


    /**
     * An inner class, so it can read the adapter's flag, visible, czVisible, listeners and
     * m_Context while binding.
     */
    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_xiajia)
        TextView tvXiajia;
        @BindView(R.id.tv_settle)
        TextView tv_settle;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_place)
        TextView tv_place;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.tv_bj)
        TextView tvBj;
        @BindView(R.id.tv_sx)
        TextView tvSx;
        @BindView(R.id.tv_xx)
        TextView tvXx;
        @BindView(R.id.tv_sc)
        TextView tvSc;
        @BindView(R.id.ll_cz)
        LinearLayout ll_cz;
        @BindView(R.id.tv_hunter_money)
        TextView tv_hunter_money;
        @BindView(R.id.tv_term_date)
        TextView tv_term_date;
        @BindView(R.id.com_tag)
        TagFlowLayout com_tag;
        @BindView(R.id.tvZone)
        TextView tvZone;
        @BindView(R.id.tvDistance)
        TextView tvDistance;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below through the matching view binding class; the fields
            // must be set before setContent runs.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(HalfDayBean item, int position) {
            // Each branch makes only its own views visible; the other branch's views keep the
            // visibility the layout or an earlier bind gave them. Wage and wage type are joined
            // with no separator.
            if (czVisible) {
                ll_cz.setVisibility(View.VISIBLE);
                tv_hunter_money.setVisibility(View.VISIBLE);
                tv_hunter_money.setText(item.getWage() + item.getWage_type());
            } else {
                tv_money.setVisibility(View.VISIBLE);
                tv_money.setText(item.getWage() + item.getWage_type());
            }
            ll.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
            tv_name.setText(item.getJob_name());
            tv_settle.setText(item.getSettlement());
            // tvZone uses the raw city and district values, unlike tv_place below, which swaps
            // empty parts for "".
            tvZone.setText(item.getCityid() + "  " + item.getDistrict());
            String s0 = TextUtils.isEmpty(item.getCityid()) ? "" : item.getCityid();
            // The district carries its " | " separator only when it is present. For example, city
            // "A", district "B" and category "C" give "A-B | C", while an empty district gives
            // "A-C".
            String s1 = TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict() + " | ";
            String s2 = TextUtils.isEmpty(item.getCategory()) ? "" : item.getCategory();

            // Only a settlement exactly equal to 日结 gets the teal style; any other value, null
            // included, gets the orange one.
            if ("日结".equals(item.getSettlement())) {
                tv_settle.setBackgroundResource(R.mipmap.img_day_end_bg);
                tv_settle.setTextColor(0xFF20C8A6);
            } else {
                tv_settle.setBackgroundResource(R.mipmap.img_other_end_bg);
                tv_settle.setTextColor(0xFFFF8648);
            }
            tv_date.setText("更新日期：" + item.getUp_date());
            iv_delete.setVisibility(visible ? View.VISIBLE : View.GONE);

            tv_place.setText(s0 + "-" + s1 + s2);
            // When flag is not 1, this block leaves tv_term_date and the job-name colour as they
            // were. With flag 1, is_deadline 1 gives grey text with the 有效期 label, and any other
            // value turns both the name and the date red with the 已过期 label.
            if (flag == 1) {
                tv_term_date.setVisibility(View.VISIBLE);
                if (item.getIs_deadline() == 1) {
                    tv_term_date.setTextColor(m_Context.getResources().getColor(R.color.color_999999));
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
                    tv_term_date.setText("有效期：" + item.getDeadline());
                } else {
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.red_ff605e));
                    tv_term_date.setTextColor(m_Context.getResources().getColor(R.color.red_ff605e));
                    tv_term_date.setText("已过期：" + item.getDeadline());
                }
            }

            // Listeners are replaced on every bind so that they capture this row's current
            // position and item. The delete tap is dropped when no item listener is set.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, item);
                    }
                }
            });
            // The edit, refresh, offline and delete buttons each forward the view, position and
            // item to onItemChildClickListener.
            tvBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onBjClick(view, position, item);
                }
            });
            tvSx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onSxClick(view, position, item);
                }
            });
            tvXx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onXxClick(view, position, item);
                }
            });
            tvSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onScClick(view, position, item);
                }
            });
            //审核的逻辑
            tvStatus.setText(item.getAudit() == 1 ? "已审核" : "未审核");
            // Approved rows (audit 1) show the job status, 正在招工 when job_status is 1 and 未上架
            // otherwise, along with the tvSx button. Other rows remove tvSx and make tvXiajia
            // INVISIBLE, so it keeps its space. Colours come from ARGB hex strings.
            if (item.getAudit() == 1) {//已通过
                tvXiajia.setText(item.getJob_status() == 1 ? "正在招工" : "未上架");
                tvXiajia.setVisibility(View.VISIBLE);
                tvSx.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ff008cff"));
            } else {//未通过
                tvSx.setVisibility(View.GONE);
                tvXiajia.setVisibility(View.INVISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ffff605e"));
            }
        }
    }

    /**
     * Typed with MyReleasePosAdapter's listener interface, so callers pass that type rather than
     * the nested one declared below.
     */
    private MyReleasePosAdapter.OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(MyReleasePosAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Callbacks for the four row action buttons, each given the clicked view, the row position and
     * the bound item.
     */
    public interface OnItemChildClickListener<T> {
        void onBjClick(View view, int position, T data);

        void onSxClick(View view, int position, T data);

        void onXxClick(View view, int position, T data);

        void onScClick(View view, int position, T data);
    }
}
