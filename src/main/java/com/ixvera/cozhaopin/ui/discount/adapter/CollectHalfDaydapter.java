/*
 * Shows HalfDayBean postings in item_collect_half rows; the flag given to the constructor decides
 * whether the ll block and the term-date line are used. Rows are created and bound through the
 * base adapter, which passes each bean to MyHolder.setContent. setContent fills the wage, name,
 * settlement, place and update-date text, styles the settlement badge by its value, and builds a
 * two-entry tag strip. When flag is 1 it also colours the name and the term date by deadline
 * status. Delete taps go to the base item listener, taps on the four action views go to the
 * listener given to setOnItemChildClickListener, and the audit state controls the status views.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollectHalfDaydapter extends AFinalRecyclerViewAdapter<HalfDayBean> {
    private boolean visible = false;
    private boolean czVisible = false;
    /**
     * Declared with MyReleasePosAdapter's listener interface, not the nested one below, because
     * setOnItemChildClickListener accepts that type.
     */
    private MyReleasePosAdapter.OnItemChildClickListener onItemChildClickListener;
    /**
     * When flag is 1, ll and tv_term_date are shown. For any other value, ll is GONE and
     * tv_term_date is not touched.
     */
    private int flag;

    public CollectHalfDaydapter(Context context, int flag) {
        super(context);
        this.flag = flag;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCzVisible(boolean czVisible) {
        this.czVisible = czVisible;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_collect_half, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        HalfDayBean bean = getItem(position);
        myHolder.setContent(bean, position);
    }

    /**
     * Has one callback for each action view (tvBj, tvSx, tvXx, tvSc). Each callback receives the
     * tapped view, the row position and the item.
     */
    public interface OnItemChildClickListener<T> {
        void onBjClick(View view, int position, T t);

        void onSxClick(View view, int position, T t);

        void onXxClick(View view, int position, T t);

        void onScClick(View view, int position, T t);
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ll)
        LinearLayout ll;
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
            ButterKnife.bind(MyHolder.this, itemView);
        }

        public void setContent(HalfDayBean bean, int position) {
            tv_hunter_money.setVisibility(View.VISIBLE);
            // The wage and the wage type are joined with no separator; for example, "150" and
            // "/day" give "150/day".
            tv_hunter_money.setText(bean.getWage() + bean.getWage_type());
            ll.setVisibility(flag==1?View.VISIBLE:View.GONE);
            tv_name.setText(bean.getJob_name());
            tv_settle.setText(bean.getSettlement());
            // City id and district are joined with two spaces; a null part is written as "null".
            tvZone.setText(bean.getCityid()+"  "+bean.getDistrict());

           // Each part is empty when its field is empty and otherwise carries its own separator,
           // so missing parts leave no stray separators. For example, city "A", an empty district,
           // amount "3" and category "B" give "A - 3人 | B".
           String city=  TextUtils.isEmpty(bean.getCityid())?"":bean.getCityid()+" - ";
           String area=  TextUtils.isEmpty(bean.getDistrict())?"":bean.getDistrict()+" | ";
           String people=  TextUtils.isEmpty(bean.getAmount())?"":bean.getAmount()+"人";
           String hangye=  TextUtils.isEmpty(bean.getCategory())?"":" | "+bean.getCategory();

           tv_place.setText(city+area+people+hangye);
            if (!Utils.isEmpty(bean.getUp_date())) {
                // Hyphens become dots, then at most ten characters are kept; Math.min avoids an
                // out-of-range substring when the value is shorter. For example, "YYYY-MM-DD
                // hh:mm" becomes "YYYY.MM.DD".
                tv_date.setText("更新日期：" + bean.getUp_date().replace("-", ".").substring(0, Math.min(10, bean.getUp_date().length())));
            } else {
                // Cleared explicitly so a recycled row never shows the previous item's date.
                tv_date.setText("");
            }

            // Only the exact settlement "日结" gets the day-end badge and its opaque ARGB text
            // colour; every other value, null included, gets the other badge and colour.
            if ("日结".equals(bean.getSettlement())) {
                tv_settle.setBackgroundResource(R.mipmap.img_day_end_bg);
                tv_settle.setTextColor(0xFF20C8A6);
            } else {
                tv_settle.setBackgroundResource(R.mipmap.img_other_end_bg);
                tv_settle.setTextColor(0xFFFF8648);
            }

            String amount =  TextUtils.isEmpty(bean.getAmount())?"":bean.getAmount()+"人";
            String category =  TextUtils.isEmpty(bean.getCategory())?"":" | "+bean.getCategory();
            // The list always holds two entries, even when both are empty strings.
            List<String> mVals = new ArrayList<>();
            mVals.add(amount);
            mVals.add(category);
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

            if (flag == 1) {
                tv_term_date.setVisibility(View.VISIBLE);
                // An is_deadline of 1 shows "有效期：" with the normal colours. Any other value turns
                // both the name and the term date red_ff605e and shows "已过期：" before the deadline.
                if (bean.getIs_deadline() ==1) {
                    tv_term_date.setTextColor(m_Context.getResources().getColor(R.color.color_999999));
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
                    tv_term_date.setText("有效期："+bean.getDeadline());
                } else {
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.red_ff605e));
                    tv_term_date.setTextColor(m_Context.getResources().getColor(R.color.red_ff605e));
                    tv_term_date.setText("已过期："+bean.getDeadline());
                }
            }

            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The base listener is optional, so the delete tap is ignored when none is
                    // set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, bean);
                    }
                }
            });
            // These four handlers call onItemChildClickListener directly, so it must be set before
            // any row's action views are tapped.
            tvBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onBjClick(view, position, bean);
                }
            });
            tvSx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onSxClick(view, position, bean);
                }
            });
            tvXx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onXxClick(view, position, bean);
                }
            });
            tvSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onScClick(view, position, bean);
                }
            });
            // An audit value of 1 shows "已审核", shows tvXiajia and tvSx, and sets tvXiajia to
            // "正在招工" when job_status is 1 or "未上架" otherwise. Any other audit value hides tvSx
            // with GONE and hides tvXiajia with INVISIBLE, which keeps its space in the row.
            tvStatus.setText(bean.getAudit() == 1 ? "已审核" : "未审核");
            if (bean.getAudit() == 1) {
                tvXiajia.setText(bean.getJob_status()==1?"正在招工":"未上架");
                tvXiajia.setVisibility(View.VISIBLE);
                tvSx.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ff008cff"));
            } else {
                tvSx.setVisibility(View.GONE);
                tvXiajia.setVisibility(View.INVISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ffff605e"));
            }
        }
    }

    /**
     * Stores the listener that the four action-view handlers in setContent call.
     */
    public void setOnItemChildClickListener(MyReleasePosAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

}
