/*
 * Shows a list of HalfDayBean job postings, one item_chattedallhalf row each.
 * onCreateCustomerViewHolder inflates a row into a MyHolder, and onBindCustomerViewHolder hands
 * the item at that position to MyHolder.setContent, which fills the texts, one category tag and
 * the audit styling. The czVisible flag is set on the adapter and read by every holder at bind
 * time; it picks which wage view is used. Taps on the four action views of a row go to the
 * listener given through setOnItemChildClickListener, together with that row's position and item.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyReleasePosAdapter;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChattedAllHalfAdapter extends AFinalRecyclerViewAdapter<HalfDayBean> {
    private boolean visible = false;
    /**
     * Receives the action taps from every row. It must be set before any row's action view is
     * tapped, because the click handlers call it without a check.
     */
    private MyReleasePosAdapter.OnItemChildClickListener onItemChildClickListener;

    private boolean czVisible = false;

    public ChattedAllHalfAdapter(Context context) {
        super(context);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Rows already on screen keep their old mode until they are bound again, since the setter does
     * not notify the list.
     */
    public void setCzVisible(boolean czVisible) {
        this.czVisible = czVisible;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout_ attributes be resolved
        // against the RecyclerView, while the RecyclerView itself does the attaching.
        View inflate = m_Inflater.inflate(R.layout.item_chattedallhalf, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setContent(getItem(position), position);
    }

    public void setOnItemChildClickListener(MyReleasePosAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * One callback per action view, each given the tapped view, the row position and the item.
     */
    public interface OnItemChildClickListener<T> {
        void onBjClick(View view, int position, T model);

        void onSxClick(View view, int position, T model);

        void onXxClick(View view, int position, T model);

        void onScClick(View view, int position, T model);
    }

    /**
     * A non-static inner class, so its methods read the adapter's czVisible flag, listener and
     * context directly.
     */
    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_status)
        TextView tvStatus;//审核状态
        @BindView(R.id.tv_xiajia)
        TextView tvXiajia;//上线下线状态
        @BindView(R.id.tv_settle)
        TextView tv_settle;//结算方式
        @BindView(R.id.tv_money)
        TextView tv_money;//工资
        @BindView(R.id.tv_place)
        TextView tv_place;//地址信息
        @BindView(R.id.tv_date)
        TextView tv_date;//更新时间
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
        @BindView(R.id.com_tag)
        TagFlowLayout com_tag;

        @BindView(R.id.tvZone)
        TextView tvZone;
        @BindView(R.id.tvDistance)
        TextView tvDistance;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row from item. position is captured by the click handlers created here, so
         * each tap reports the position as of the last bind.
         */
        public void setContent(HalfDayBean item, int position) {
            // With czVisible set, the wage text goes to tv_hunter_money and ll_cz is shown;
            // otherwise the text goes to tv_money. For example, wage "200" and wage_type "/day"
            // give "200/day" in whichever view is used.
            if (czVisible) {
                ll_cz.setVisibility(View.VISIBLE);
                tv_hunter_money.setVisibility(View.VISIBLE);
                tv_hunter_money.setText(item.getWage() + item.getWage_type());
            } else {
                tv_money.setVisibility(View.VISIBLE);
                tv_money.setText(item.getWage() + item.getWage_type());
            }

            tv_name.setText(item.getJob_name());
            tv_settle.setText(item.getSettlement());

            // cityid and district are joined with two spaces and no empty checks, unlike the place
            // text below.
            tvZone.setText(item.getCityid() + "  " + item.getDistrict());

            // Empty parts collapse to "" and district carries its own " | " separator. cityid "A",
            // district "B" and category "C" give "A-B | C"; an empty district gives "A-C"; an
            // empty cityid gives "-B | C", since the dash is always added.
            String id = TextUtils.isEmpty(item.getCityid()) ? ("") : item.getCityid();
            String qu = TextUtils.isEmpty(item.getDistrict()) ? ("") : item.getDistrict()+" | ";
            String category = TextUtils.isEmpty(item.getCategory()) ? ("") : item.getCategory();
            tv_date.setText("更新日期：" + item.getUp_date());
            tv_place.setText(id + "-" + qu+category);

            // The tag list always holds exactly one entry, the category, which is "" when the
            // bean's category is empty. A new TagAdapter is built on every bind.
            List<String> tagList = new ArrayList<>();
            tagList.add(category);
            com_tag.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Inflating with a null root means the tag layout's own layout_ attributes are
                    // not applied at inflation.
                    View inflate = LayoutInflater.from(m_Context).inflate(R.layout.job_industry_tag, null);
                    TextView tvName = inflate.findViewById(R.id.tv_name);
                    tvName.setText(tag);
                    return inflate;
                }
            });

            // New listeners replace those left from a recycled row's previous bind, so each tap
            // reports this bind's position and item.
            tvBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemChildClickListener.onBjClick(view, position, item);
                }
            });
            tvSx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onSxClick(v, position, item);
                }
            });
            tvXx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onXxClick(v, position, item);
                }
            });
            tvSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onScClick(v, position, item);
                }
            });
            // An audit value of 1 counts as audited ("已审核"), and any other value as not audited.
            // Only audited jobs show the tvXiajia status text and the tvSx action. Otherwise tvSx
            // is removed from the layout (GONE) while tvXiajia keeps its space (INVISIBLE). Both
            // branches set the same three views, so a recycled row never keeps the other state's
            // look.
            tvStatus.setText(item.getAudit() == 1 ? "已审核" : "未审核");
            if (item.getAudit() == 1) {
                // A job_status of 1 shows "正在招工"; any other value shows "未上架".
                tvXiajia.setText(item.getJob_status() == 1 ? "正在招工" : "未上架");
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

}
