/*
 * Shows job postings (HalfDayBean) in a RecyclerView, one item_half_job row per item, with an
 * action bar for edit-style operations. The base adapter calls onCreateCustomerViewHolder to
 * inflate a row and onBindCustomerViewHolder to fill it; MyHolder.setContent then writes the
 * item's fields into the views. The constructor flag and the two visibility switches are
 * adapter-wide state read by every holder at bind time, so changing them affects only rows bound
 * afterwards. Delete taps go to the base adapter's item click listener, and the four action
 * buttons go to the OnItemChildClickListener set by setOnItemChildClickListener.
 */
package com.ixvera.cozhaopin.adapter;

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
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HalfAdapter extends AFinalRecyclerViewAdapter<HalfDayBean> {
    /**
     * Mode chosen at construction: when it is 1 the ll block and the validity-date line are shown,
     * for any other value ll is hidden and the date line is left as inflated.
     */
    private int flag;

    public HalfAdapter(Context context, int flag) {
        super(context);
        this.flag = flag;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still gives the row the parent's layout params.
        return new MyHolder(m_Inflater.inflate(R.layout.item_half_job, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base class binds first, then the holder fills the row from the item at this
        // position.
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Read by every row during setContent to show or hide the delete icon; setting it does not
     * refresh rows already on screen.
     */
    private boolean visible = false;
    /**
     * When true, rows show the action bar and put the wage into tv_hunter_money; when false the
     * wage goes to tv_money instead.
     */
    private boolean czVisible = false;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCzVisible(boolean visible) {
        czVisible = visible;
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

        public MyHolder(View view) {
            super(view);
            // Runs the generated HalfAdapter$MyHolder_ViewBinding, which fills all the @BindView
            // fields below from this row view.
            ButterKnife.bind(this, view);
        }

        /**
         * Writes one item into the row and wires its click listeners; item and position are final
         * because the anonymous listeners capture them as they were at bind time.
         */
        public void setContent(final HalfDayBean item, final int position) {
            if (czVisible) {
                ll_cz.setVisibility(View.VISIBLE);
                tv_hunter_money.setVisibility(View.VISIBLE);
                // Wage and wage type are joined with no separator, e.g. wage "200" and type "/d"
                // give "200/d".
                tv_hunter_money.setText(item.getWage() + item.getWage_type());
            } else {
                tv_money.setVisibility(View.VISIBLE);
                tv_money.setText(item.getWage() + item.getWage_type());
            }
            ll.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
            tv_name.setText(item.getJob_name());
            // The literal is on the left of equals so a null settlement takes the else branch
            // instead of throwing; the colours are opaque ARGB values.
            if ("日结".equals(item.getSettlement())) {
                tv_settle.setBackgroundResource(R.mipmap.img_day_end_bg);
                tv_settle.setTextColor(0xFF20C8A6);
            } else {
                tv_settle.setBackgroundResource(R.mipmap.img_other_end_bg);
                tv_settle.setTextColor(0xFFFF8648);
            }
            tv_settle.setText(item.getSettlement());
            // Each part is added only when non-empty and carries its own trailing separator, e.g.
            // city "A", district "B", amount "3", category "C" gives "A-B | 3人 | C", while an
            // empty category leaves "A-B | 3人 | ".
            String title = (TextUtils.isEmpty(item.getCityid()) ? "" : item.getCityid() + "-") + (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict() + " | ") + (TextUtils.isEmpty(item.getAmount()) ? "" : item.getAmount() + "人 | ") + (TextUtils.isEmpty(item.getCategory()) ? "" : item.getCategory());
            tv_place.setText(title);
            tv_date.setText("更新日期：" + item.getUp_date());
            iv_delete.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The list always has two entries, so the tag row always gets two tags, even when
            // either string is empty.
            List<String> list = new ArrayList<>();
            list.add(TextUtils.isEmpty(item.getAmount()) ? "" : item.getAmount() + "人 | ");
            list.add(TextUtils.isEmpty(item.getCategory()) ? "" : item.getCategory());
            // A fresh TagAdapter is set on every bind, replacing the tags left over from the item
            // this recycled row showed before.
            com_tag.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = LayoutInflater.from(m_Context).inflate(R.layout.job_industry_tag, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_name);
                    tv.setText(s);
                    return view;
                }
            });
            // Is_deadline 1 draws the date in grey with the normal name colour; any other value
            // turns both name and date red and changes the label prefix.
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
            // The delete icon reports through the base adapter's item click listener and does
            // nothing when none is set.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
            // Unlike the delete icon, these four buttons call onItemChildClickListener without a
            // null check, so setOnItemChildClickListener must be called before any of them can be
            // tapped.
            tvBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onBjClick(v, position, item);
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
            // Audit 1 counts as reviewed; every other value, 0 included, takes the unreviewed text
            // and the red colour.
            tvStatus.setText(item.getAudit() == 1 ? "已审核" : "未审核");
            if (item.getAudit() == 1) {
                // Only reviewed postings show the listing state and the tvSx button; job_status 1
                // picks the first label, any other value the second.
                tvXiajia.setText(item.getJob_status() == 1 ? "正在招工" : "未上架");
                tvXiajia.setVisibility(View.VISIBLE);
                tvSx.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ff008cff"));
            } else {
                tvSx.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift between reviewed and unreviewed items.
                tvXiajia.setVisibility(View.INVISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ffff605e"));
            }
        }

    }

    /**
     * Typed as MyReleasePosAdapter's listener interface, not the one declared in this class; the
     * holder calls its onBjClick, onSxClick, onXxClick and onScClick.
     */
    private MyReleasePosAdapter.OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(MyReleasePosAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Callback set for the four action buttons of a row, with T the row's data type; each method
     * receives the tapped view, the bound position and that item.
     */
    public interface OnItemChildClickListener<T> {
        /**
         * 点击了item子控件的回调
         *
         * @param view     子控件对象
         * @param position 对应的数据position
         * @param data     数据
         */
        void onBjClick(View view, int position, T data);

        void onSxClick(View view, int position, T data);

        void onXxClick(View view, int position, T data);

        void onScClick(View view, int position, T data);
    }
}
