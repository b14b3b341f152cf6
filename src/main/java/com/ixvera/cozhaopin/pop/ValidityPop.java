/*
 * Shows a bottom-sliding picker that starts at the current moment and lets the user pick a year,
 * month and day, plus an hour and minute unless the type is "1". The constructor copies the
 * current time into the current*, start* and default* fields. initStart then hides the time wheels
 * if needed, and setDate fills every wheel and installs the selection listeners. Picking a year
 * rebuilds the month and day wheels, and picking a month rebuilds the day wheel, with setReDay
 * fitting days to the month's length. The listeners keep the default* values, currentHour and
 * currentMinute up to date, and confirm hands these five values to OnClickListener.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ValidityPop extends BasePopupWindow {

    /**
     * These fields are package-private because the generated ValidityPop_ViewBinding assigns them
     * directly when ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Receives the picked values on confirm; when it is null, confirm only dismisses the popup.
     */
    private OnClickListener listener;
    @BindView(R.id.year)
    WheelView wh_year;
    @BindView(R.id.month)
    WheelView wh_month;
    @BindView(R.id.day)
    WheelView wh_day;
    @BindView(R.id.hour)
    WheelView wh_hour;
    @BindView(R.id.min)
    WheelView wh_min;

    @BindView(R.id.tvmin)
    TextView tvmin;//分钟
    @BindView(R.id.tvPoint)
    TextView tvPoint;

    /**
     * 表示日期选择器已经选择的年，月，日
     */
    //所选分钟
    private int currentMinute;
    /**
     * currentMonth is zero-based like Calendar.MONTH (0-11), while every other month value in this
     * class is 1-based, which is why the code keeps adding 1 to it.
     */
    private int currentYear, currentMonth, currentDay, currentHour;
    /**
     * The first hour offered, one past the current hour; at 14:xx it is 15, and hour-wheel index 0
     * maps to it.
     */
    private int startHour;
    /**
     * Replaced in the constructor by the current year; the year listener adds it to the wheel
     * index to get the real year.
     */
    private int startYear = 1900;//开始年
    private int endYear = 2100;//结束年
    /**
     * Replaced in the constructor by the current month, 1-based, so the month wheel of the start
     * year begins at this month.
     */
    private int startMonth = 1;//开始月
    private int endMonth = 12;//结束月
    private int startDay = 1;//开始日
    /**
     * Upper day bound used when the end month is reached; setDate lowers it to the real month
     * length where it applies.
     */
    private int endDay = 31;//结束日
    /**
     * Base for the minute wheel, whose adapter starts at 0, so the index equals the minute.
     */
    private int startMin = 0;//开始分钟

    //默认值
    private int defaultYear;
    private int defaultMonth;
    private int defaultDay;
    private String mType = "1";

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in the content
     * view, and every time field must be filled before initStart, because setDate reads them.
     */
    public ValidityPop(Context context, String type, OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_year_moth_day);
        this.listener = listener;
        this.mType = type;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        currentYear = calendar.get(Calendar.YEAR);
        startYear = calendar.get(Calendar.YEAR);
        // Kept zero-based; startMonth and defaultMonth below add 1 to get the calendar month.
        currentMonth = calendar.get(Calendar.MONTH);//0-11
        startMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // At 23:xx this gives 24, so currentHour is held at 23 here and setDate holds startHour at
        // 23 as well.
        startHour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
        currentHour = Math.min(startHour, 23);
        // The first month's day wheel starts at today, e.g. on the 10th it offers 10 onward.
        startDay = currentDay;

        //默认值赋值
        defaultYear = currentYear;
        defaultMonth = currentMonth + 1;
        defaultDay = currentDay;

        // Runs last so the wheels are built from the values computed above.
        initStart();

    }

    /**
     * Valid only after the constructor, since tv_title is bound there.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    private void initStart() {
        Util.initWheel(wh_year);
        Util.initWheel(wh_month);
        Util.initWheel(wh_day);
        Util.initWheel(wh_hour);
        Util.initWheel(wh_min);
        // type must not be null, since equals is called on it; "1" leaves only the year, month and
        // day wheels visible.
        if (mType.equals("1")) {
            tvPoint.setVisibility(View.GONE);
            wh_hour.setVisibility(View.GONE);
            wh_min.setVisibility(View.GONE);
            tvmin.setVisibility(View.GONE);
        }
        // Fills the wheels after the visibility change; hidden wheels still get adapters and
        // listeners.
        setDate();
    }

    /**
     * month is zero-based like Calendar.MONTH; each index is the value minus the wheel's first
     * value, e.g. with startYear 2024, startMonth 5 and startDay 10, setCurrentItems(2024, 5, 20)
     * selects month index 1 (June) and day index 10. The month and day wheels are not rebuilt
     * here, so the indexes assume the wheels still begin at startMonth and startDay.
     */
    public void setCurrentItems(int year, int month, int day) {
        wh_year.setCurrentItem(year - startYear);
        wh_month.setCurrentItem(month + 1 - startMonth);
        wh_day.setCurrentItem(day - startDay);
        defaultYear = year;
        defaultMonth = month + 1;
        defaultDay = day;
    }

    Calendar calendar;

    //---------初始化日期时间滚轮-----------------------
    private void setDate() {
        // Month numbers are stored as strings, so lookups below use String.valueOf on the 1-based
        // month.
        String[] big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] little = {"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(big);
        final List<String> list_little = Arrays.asList(little);
        // 年
        wh_year.setAdapter(new NumericWheelAdapter(currentYear, endYear));// 设置年份
        wh_year.setCurrentItem(0);
        // 月
        if (startYear == endYear) {//如果初始时间跟结束时间为同一年
            wh_month.setAdapter(new NumericWheelAdapter(currentMonth + 1, endMonth));
            wh_month.setCurrentItem(0);
        } else if (currentYear == startYear) {
            wh_month.setAdapter(new NumericWheelAdapter(currentMonth + 1, 12));
            wh_month.setCurrentItem(0);
        } else if (currentYear == endYear) {
            wh_month.setAdapter(new NumericWheelAdapter(currentMonth + 1, endMonth));
            wh_month.setCurrentItem(currentMonth);
        } else {
            wh_month.setAdapter(new NumericWheelAdapter(currentMonth + 1, 12));
            wh_month.setCurrentItem(0);
        }
        //日
        if (startYear == endYear && startMonth == endMonth) {//如果初始年月等于结束年月
            if (list_big.contains(String.valueOf(currentMonth + 1))) {
                if (endDay > 31) {
                    endDay = 31;
                }
                wh_day.setAdapter(new NumericWheelAdapter(currentDay, endDay));
            } else if (list_little.contains(String.valueOf(currentMonth + 1))) {
                if (endDay > 30) {
                    endDay = 30;
                }
                wh_day.setAdapter(new NumericWheelAdapter(currentDay, endDay));
            } else {
                // 闰年
                if ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0) {
                    if (endDay > 29) {
                        endDay = 29;
                    }
                    wh_day.setAdapter(new NumericWheelAdapter(currentDay, endDay));
                } else {
                    if (endDay > 28) {
                        endDay = 28;
                    }
                    wh_day.setAdapter(new NumericWheelAdapter(currentDay, endDay));
                }
            }
            wh_day.setCurrentItem(0);
        } else {
            if (currentYear == startYear && currentMonth + 1 == startMonth) {//当前为开始年的开始月
                //日
                if (list_big.contains(String.valueOf(currentMonth + 1))) {
                    wh_day.setAdapter(new NumericWheelAdapter(currentDay, 31));
                } else if (list_little.contains(String.valueOf(currentMonth + 1))) {
                    wh_day.setAdapter(new NumericWheelAdapter(currentDay, 30));
                } else {
                    // 闰年
                    if ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0) {
                        wh_day.setAdapter(new NumericWheelAdapter(currentDay, 29));
                    } else {
                        wh_day.setAdapter(new NumericWheelAdapter(currentDay, 28));
                    }
                }
                wh_day.setCurrentItem(0);
            } else if (currentYear == endYear && currentMonth + 1 == endMonth) {
                //日
                if (list_big.contains(String.valueOf(currentMonth + 1))) {
                    if (endDay > 31) {
                        endDay = 31;
                    }
                    wh_day.setAdapter(new NumericWheelAdapter(currentDay, endDay));
                } else if (list_little.contains(String.valueOf(currentMonth + 1))) {
                    if (endDay > 30) {
                        endDay = 30;
                    }
                    wh_day.setAdapter(new NumericWheelAdapter(currentDay, endDay));
                } else {
                    // 闰年
                    if ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0) {
                        if (endDay > 29) {
                            endDay = 29;
                        }
                        wh_day.setAdapter(new NumericWheelAdapter(currentDay, endDay));
                    } else {
                        if (endDay > 28) {
                            endDay = 28;
                        }
                        wh_day.setAdapter(new NumericWheelAdapter(currentDay, endDay));
                    }
                }
                wh_day.setCurrentItem(0);
            } else {
                //日
                if (list_big.contains(String.valueOf(currentMonth + 1))) {
                    wh_day.setAdapter(new NumericWheelAdapter(currentDay, 31));
                } else if (list_little.contains(String.valueOf(currentMonth + 1))) {
                    wh_day.setAdapter(new NumericWheelAdapter(currentDay, 30));
                } else {
                    // 闰年
                    if ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0) {
                        wh_day.setAdapter(new NumericWheelAdapter(currentDay, 29));
                    } else {
                        wh_day.setAdapter(new NumericWheelAdapter(currentDay, 28));
                    }
                }
                wh_day.setCurrentItem(0);
            }
        }
        //时间
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        int endHour = 23;
        // Keeps the hour range non-empty; at 23:xx startHour becomes 23 and the wheel holds only
        // 23.
        if (startHour >= 23) {
            startHour = 23;
        }
        wh_hour.setAdapter(new NumericWheelAdapter(startHour, endHour));
        wh_min.setAdapter(new NumericWheelAdapter(0, 59));
        wh_hour.setCurrentItem(0);
        wh_min.setCurrentItem(0);

        // 时
        wh_hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel index to hour, e.g. startHour 15 and index 2 give 17.
                currentHour = startHour + index;
            }
        });
        wh_min.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                currentMinute = startMin + index;
            }
        });
        // 添加"年"监听
        wh_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Maps the index back to a year using startYear, matching the adapter that began
                // at the current year.
                int year_num = index + startYear;
                currentYear = year_num;
                // 判断大小月及是否闰年,用来确定"日"的数据
                int maxItem = 31;
                // The old month position is carried over and clamped if the new adapter is
                // shorter, e.g. index 11 (December) in a middle year becomes index 7 when moving
                // to a start year with startMonth 5, and 7 + 5 gives month 12.
                int currentItem = wh_month.getCurrentItem();//得到月的选中项
                // True only if the popup was opened during endYear, since startYear is the year at
                // construction.
                if (startYear == endYear) {
                    wh_month.setAdapter(new NumericWheelAdapter(startMonth, endMonth));
                    if (currentItem > (wh_month.getAdapter().getItemsCount() - 1)) {
                        currentItem = wh_month.getAdapter().getItemsCount() - 1;
                        wh_month.setCurrentItem(currentItem);
                    }
                    int month_num = currentItem + startMonth;
                    if (startMonth == endMonth) {//如若初始时间和结束时间的月份相同
                        setReDay(year_num, month_num, startDay, endDay, list_big, list_little);
                    } else if (month_num == startMonth) {
                        setReDay(year_num, month_num, startDay, 31, list_big, list_little);
                    } else if (month_num == endMonth) {
                        setReDay(year_num, month_num, 1, endDay, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else if (year_num == startYear) {
                    wh_month.setAdapter(new NumericWheelAdapter(startMonth, 12));
                    if (currentItem > (wh_month.getAdapter().getItemsCount() - 1)) {
                        currentItem = wh_month.getAdapter().getItemsCount() - 1;
                        wh_month.setCurrentItem(currentItem);
                    }
                    //通过月在第几项得出真实月份
                    int month_num = currentItem + startMonth;
                    if (month_num == startMonth) {
                        setReDay(year_num, month_num, startDay, maxItem, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, maxItem, list_big, list_little);
                    }
                    defaultMonth = month_num;
                } else if (year_num == endYear) {
                    wh_month.setAdapter(new NumericWheelAdapter(1, endMonth));
                    if (currentItem > (wh_month.getAdapter().getItemsCount() - 1)) {
                        currentItem = wh_month.getAdapter().getItemsCount() - 1;
                        wh_month.setCurrentItem(currentItem);
                    }
                    int month_num = currentItem + 1;
                    if (month_num == endMonth) {
                        setReDay(year_num, month_num, 1, endDay, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, maxItem, list_big, list_little);
                    }
                    defaultMonth = 1;
                } else {
                    // For a year strictly between start and end, all twelve months are offered.
                    // The day wheel is rebuilt from day 1 for the month kept on the wheel.
                    defaultMonth = currentItem + 1;
                    wh_month.setAdapter(new NumericWheelAdapter(1, 12));
                    setReDay(year_num, currentItem + 1, 1, maxItem, list_big, list_little);
                }
                // Set after every branch, so confirm reports the year just picked.
                defaultYear = year_num;
            }
        });
        wh_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index plus 1 is the month when the adapter starts at 1; in the start year it is
                // shifted by startMonth - 1, e.g. startMonth 5 and index 2 give 7.
                int month_num = index + 1;
                // Resets currentDay to the first allowed day of the start month before the day
                // wheel is rebuilt.
                currentDay = startDay;
                if (startYear == endYear) {//如果结束时间的年份和开始时间的年份相同
                    month_num = month_num + startMonth - 1;
                    if (startMonth == endMonth) {//如果开始和结束的月份也相同
                        setReDay(currentYear, month_num, startDay, endDay, list_big, list_little);
                    } else if (startMonth == month_num) {//如果是开始的那个月
                        setReDay(currentYear, month_num, startDay, 31, list_big, list_little);
                    } else if (endMonth == month_num) {//如果是结束的那个月
                        //默认值赋值月
                        defaultMonth = 1;
                        setReDay(currentYear, month_num, 1, endDay, list_big, list_little);
                    } else {
                        //默认值赋值月
                        defaultMonth = 1;
                        setReDay(currentYear, month_num, 1, 31, list_big, list_little);
                    }
                } else if (currentYear == startYear) {
                    month_num = month_num + startMonth - 1;
                    if (month_num == startMonth) {
                        //默认值赋值日
                        defaultDay = currentDay;
                        setReDay(currentYear, month_num, startDay, 31, list_big, list_little);
                    } else {
                        //默认值赋值月
                        defaultMonth = 1;
                        setReDay(currentYear, month_num, 1, 31, list_big, list_little);
                    }
                } else if (currentYear == endYear) {
                    if (month_num == endMonth) {
                        setReDay(currentYear, wh_month.getCurrentItem() + 1, 1, endDay, list_big, list_little);
                    } else {
                        setReDay(currentYear, wh_month.getCurrentItem() + 1, 1, 31, list_big, list_little);
                    }
                } else {
                    setReDay(currentYear, month_num, 1, 31, list_big, list_little);
                }
                //默认值赋值月
                defaultMonth = month_num;
            }

        });
        wh_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                //默认值赋值日
                defaultDay = (Integer) wh_day.getAdapter().getItem(index);
            }
        });
    }

    /**
     * Rebuilds the day wheel over startDay to endDay, lowered to the month's real length, keeps
     * the previous position if it still fits, and stores that day in defaultDay. The parameters
     * shadow the fields of the same names, so the clamping here leaves the fields unchanged.
     * Example: the 31st (index 30) of January, moving to February 2023 with range 1 to 31, gives
     * 28 items, index 27 and defaultDay 28.
     */
    private void setReDay(int year_num, int month_num, int startDay, int endDay, List<String> list_big, List<String> list_little) {
        int indexy = wh_day.getCurrentItem();
        if (list_big.contains(String.valueOf(month_num))) {
            if (endDay > 31) {
                endDay = 31;
            }
            wh_day.setAdapter(new NumericWheelAdapter(startDay, endDay));
        } else if (list_little.contains(String.valueOf(month_num))) {
            if (endDay > 30) {
                endDay = 30;
            }
            wh_day.setAdapter(new NumericWheelAdapter(startDay, endDay));
        } else {
            if ((year_num % 4 == 0 && year_num % 100 != 0)
                    || year_num % 400 == 0) {
                if (endDay > 29) {
                    endDay = 29;
                }
                wh_day.setAdapter(new NumericWheelAdapter(startDay, endDay));
            } else {
                if (endDay > 28) {
                    endDay = 28;
                }
                wh_day.setAdapter(new NumericWheelAdapter(startDay, endDay));
            }
        }
        // Clamps only when the old position falls past the new end; otherwise the wheel keeps its
        // index.
        if (indexy > wh_day.getAdapter().getItemsCount() - 1) {
            indexy = wh_day.getAdapter().getItemsCount() - 1;
            wh_day.setCurrentItem(indexy);
        }
        // Cast is needed because the adapter returns the day as an Object.
        defaultDay = (Integer) wh_day.getAdapter().getItem(indexy);
    }

    /**
     * Both buttons dismiss the popup; only confirm reports values.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    // Keeps the reported day at least 1 even if no positive day was ever stored.
                    if (defaultDay < 1) {
                        defaultDay = 1;
                    }
                    // The minute comes from currentMinute and the hour comes from currentHour.
                    listener.confirm(defaultYear, defaultMonth, defaultDay, currentHour, currentMinute);
                }
                dismiss();
                break;
        }
    }

    /**
     * month is 1-based; hour and minute come from the hour and minute wheels.
     */
    public interface OnClickListener {
        void confirm(int year, int month, int day, int hour, int minute);
    }
}
