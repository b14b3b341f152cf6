/*
 * Builds the cells of a month grid from a list of CalendarListBean set through setBean. The number
 * of cells equals the list size. getView inflates a new item_calendar view for every call and
 * styles it from the cell's status. Cells with status -2 are blank, status 1 cells get the sign
 * shape, and other cells are plain unless their day equals currentDay.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.mine.bean.CalendarListBean;

import java.util.List;

public class CalendarAdapter extends BaseAdapter {
    /**
     * Held as passed by setBean, so clean() empties the caller's own list as well.
     */
    private List<CalendarListBean> bean;
    private int currentYear;//当前年
    private int currentMonth;//当前月
    private int currentDay;//当前日
    private int mYear;
    private int mMonth;
    private int type = 0;
    private int index = 0;
    private Context context;

    public CalendarAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no list has been set. Otherwise it empties the list and redraws the grid.
     */
    public void clean() {
        if (bean != null) {
            bean.clear();
            notifyDataSetChanged();
        }
    }

    public void setCurrentDay(int currentYear, int currentMonth, int currentDay, int mYear,
                              int mMonth) {
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        this.mYear = mYear;
        this.mMonth = mMonth;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Does not notify the grid, so a new list shows only after notifyDataSetChanged or the next
     * layout.
     */
    public void setBean(List<CalendarListBean> bean) {
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // With no list the grid has no cells, so rel never runs before setBean.
        if (bean == null) {
            return 0;
        } else {
            return bean.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every cell is newly inflated.
        return rel(position);
    }


    private View rel(int position) {
        View view = View.inflate(context, R.layout.item_calendar, null);
        TextView tv = view.findViewById(R.id.tv_date);
        ImageView ivSign = view.findViewById(R.id.iv_sign);
        TextView tvSign = view.findViewById(R.id.tv_sign);
        RelativeLayout relBg = view.findViewById(R.id.rel_bg);
        // Concatenating with "" turns the day into text, because setText(int) would treat the
        // number as a resource id.
        tv.setText(bean.get(position).getDay() + "");
        if (bean.get(position).getStatus() == -2) {
            // INVISIBLE, not GONE, keeps the cell's slot in the grid while hiding its content.
            tv.setVisibility(View.INVISIBLE);
            ivSign.setVisibility(View.INVISIBLE);
            tvSign.setVisibility(View.INVISIBLE);
        } else {
            if (bean.get(position).getStatus() == 1) {
                // 已签到
                ivSign.setVisibility(View.INVISIBLE);
                tvSign.setVisibility(View.INVISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setBackgroundResource(R.drawable.shape_calendarsign);
                tv.setTextColor(0xff5997fc);
            } else {
                // ivSign keeps whatever visibility the layout inflates it with.
                tvSign.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
                tv.setBackgroundResource(R.color.white);
                tv.setTextColor(context.getResources().getColor(R.color.color_333333));//颜色色值

                // Only the day number is compared, not the year or month. With currentDay 5, any
                // status-0 cell whose day is 5 gets the unsigned shape and white text.
                if (currentDay == bean.get(position).getDay()) {
                    tv.setBackgroundResource(R.drawable.shape_calendarunsign);
                    tv.setTextColor(0xffffffff);
                }
            }
        }

        return view;
    }
}
