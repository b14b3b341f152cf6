/*
 * Shows a popup that slides in from the bottom, with year, month and day wheels that start on
 * today's date, and reports the chosen date to a listener when confirm is tapped. The constructor
 * binds the views and calls setDate, which fills all three wheels for the current year and month
 * and registers their selection listeners. Scrolling the year wheel rebuilds the month and day
 * wheels. Scrolling the month wheel rebuilds the day wheel through setReDay. Each step keeps
 * defaultYear, defaultMonth and defaultDay up to date, and these are what setClick passes on, with
 * the month counted from 1.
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

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DateNormalPop extends BasePopupWindow {

    /**
     * 可以选择的时间范围
     */
    private int startYear = 1900;
    private int endYear = 2100;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    /**
     * setDate may lower endDay in place to the length of the month being shown, and the lowered
     * value stays for later rebuilds.
     */
    private int endDay = 31;


    //当前日期
    private int currentYear;
    /**
     * Zero-based like Calendar.MONTH; only the constructor and setCurrentItems change
     * currentMonth, while the year listener also updates currentYear.
     */
    private int currentMonth;
    private int currentDay;
    //默认选择日期
    private int defaultYear;
    /**
     * Month counted from 1, unlike currentMonth; these three values are what confirm reports.
     */
    private int defaultMonth;
    private int defaultDay;
    private DateNormalPop.OnClickListener listener;

    @BindView(R.id.year)
    WheelView wh_year;
    @BindView(R.id.month)
    WheelView wh_month;
    @BindView(R.id.day)
    WheelView wh_day;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public DateNormalPop(Context context, DateNormalPop.OnClickListener listener) {
        super(context);

        // The layout must be set before ButterKnife.bind, which looks up the wheels in the content
        // view, and binding must finish before initStart touches them.
        setContentView(R.layout.pop_year_moth_day);
        this.listener = listener;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());//设置默认的进入动画
        setDismissAnimation(AnimationUtils.bottomOutAnim());//设置默认的退出动画

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is 0; defaultMonth adds 1 to get the month a
        // user sees.
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        defaultYear = currentYear;
        defaultMonth = currentMonth + 1;
        defaultDay = currentDay;
        initStart();
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * Applies the shared wheel setup from Util to each wheel before setDate gives them adapters.
     */
    private void initStart() {
        Util.initWheel(wh_year);
        Util.initWheel(wh_month);
        Util.initWheel(wh_day);
        setDate();
    }

    /**
     * Takes the month zero-based, as Calendar.MONTH returns it: passing 2 selects month 3 and
     * reports 3 on confirm. setDate then rebuilds every adapter and registers the listeners again.
     */
    public void setCurrentItems(int currentYear, int currentMonth, int currentDay) {
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        defaultYear = currentYear;
        defaultMonth = currentMonth + 1;
        defaultDay = currentDay;
        setDate();
    }

    private void setDate() {
        // The 31-day and 30-day months as strings; a month is matched through String.valueOf, and
        // a month in neither list is February.
        String[] month_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] month_little = {"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(month_big);
        final List<String> list_little = Arrays.asList(month_little);

        wh_year.setAdapter(new NumericWheelAdapter(startYear, endYear));
        // The year adapter starts at startYear, so the index is the offset from it: 1900 is item 0
        // and 2100 is item 200.
        wh_year.setCurrentItem(currentYear - startYear);
        // The month wheel starts at startMonth only when the shown year is the first year of the
        // range, and then the index is the one-based month minus startMonth; otherwise the
        // zero-based currentMonth is already the index of an adapter that starts at 1.
        if (this.startYear == this.endYear) {
            wh_month.setAdapter(new NumericWheelAdapter(this.startMonth, this.endMonth));
            wh_month.setCurrentItem((currentMonth + 1) - this.startMonth);
        } else if (this.currentYear == this.startYear) {
            wh_month.setAdapter(new NumericWheelAdapter(this.startMonth, 12));
            wh_month.setCurrentItem((currentMonth + 1) - this.startMonth);
        } else if (this.currentYear == this.endYear) {
            wh_month.setAdapter(new NumericWheelAdapter(1, this.endMonth));
            wh_month.setCurrentItem(currentMonth);
        } else {
            wh_month.setAdapter(new NumericWheelAdapter(1, 12));
            wh_month.setCurrentItem(currentMonth);
        }
        // The day wheel's lower bound is startDay only in the first month of the range, and its
        // upper bound is endDay only in the last month; in every other month it runs from 1 to the
        // month's length.
        if ((this.startYear == this.endYear) && (this.startMonth == this.endMonth)) {
            if (list_big.contains(String.valueOf((currentMonth + 1)))) {
                if (this.endDay > 31) {
                    this.endDay = 31;
                }
                wh_day.setAdapter(new NumericWheelAdapter(this.startDay, this.endDay));
            } else if (list_little.contains(String.valueOf((currentMonth + 1)))) {
                if (this.endDay > 30) {
                    this.endDay = 30;
                }
                wh_day.setAdapter(new NumericWheelAdapter(this.startDay, this.endDay));
            } else {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so
                // February gets 28 days in 1900 and 29 in 2000.
                if ((currentYear % 4 == 0 && currentYear % 100 != 0)
                        || currentYear % 400 == 0)

                {
                    if (this.endDay > 29) {
                        this.endDay = 29;
                    }
                    wh_day.setAdapter(new NumericWheelAdapter(this.startDay, this.endDay));
                } else {
                    if (this.endDay > 28) {
                        this.endDay = 28;
                    }
                    wh_day.setAdapter(new NumericWheelAdapter(this.startDay, this.endDay));
                }
            }
            // The day adapter here starts at startDay, so the index is the day minus startDay.
            wh_day.setCurrentItem(currentDay - this.startDay);
        } else if ((this.currentYear == this.startYear) && (this.currentMonth + 1 == this.startMonth))

        {
            if (list_big.contains(String.valueOf((this.currentMonth + 1)))) {
                wh_day.setAdapter(new NumericWheelAdapter(this.startDay, 31));
            } else if (list_little.contains(String.valueOf((this.currentMonth + 1)))) {
                wh_day.setAdapter(new NumericWheelAdapter(this.startDay, 30));
            } else {
                if ((currentYear % 4 == 0 && currentYear % 100 != 0)
                        || currentYear % 400 == 0)

                {
                    wh_day.setAdapter(new NumericWheelAdapter(this.startDay, 29));
                } else {
                    wh_day.setAdapter(new NumericWheelAdapter(this.startDay, 28));
                }
            }
            wh_day.setCurrentItem(currentDay - this.startDay);
        } else if ((this.currentYear == this.endYear) && (this.currentMonth + 1 == this.endMonth))

        {
            if (list_big.contains(String.valueOf((this.currentMonth + 1)))) {
                if (this.endDay > 31) {
                    this.endDay = 31;
                }
                wh_day.setAdapter(new NumericWheelAdapter(1, this.endDay));
            } else if (list_little.contains(String.valueOf((this.currentMonth + 1)))) {
                if (this.endDay > 30) {
                    this.endDay = 30;
                }
                wh_day.setAdapter(new NumericWheelAdapter(1, this.endDay));
            } else {
                if ((currentYear % 4 == 0 && currentYear % 100 != 0)
                        || currentYear % 400 == 0)

                {
                    if (this.endDay > 29) {
                        this.endDay = 29;
                    }
                    wh_day.setAdapter(new NumericWheelAdapter(1, this.endDay));
                } else {
                    if (this.endDay > 28) {
                        this.endDay = 28;
                    }
                    wh_day.setAdapter(new NumericWheelAdapter(1, this.endDay));
                }
            }
            wh_day.setCurrentItem(currentDay - 1);
        } else

        {
            if (list_big.contains(String.valueOf((this.currentMonth + 1)))) {
                wh_day.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (list_little.contains(String.valueOf((this.currentMonth + 1)))) {
                wh_day.setAdapter(new NumericWheelAdapter(1, 30));
            } else // 二月,判断闰年
            {
                if ((currentYear % 4 == 0 && currentYear % 100 != 0)
                        || currentYear % 400 == 0) {
                    wh_day.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    wh_day.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }

            // The adapters in these branches start at 1, so the index is the day minus 1.
            wh_day.setCurrentItem(currentDay - 1);
        }


        // 添加"年"监听
        wh_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The year adapter starts at startYear, so the index plus startYear is the year;
                // storing it in currentYear lets the month listener use the same year for its leap
                // check.
                int year_num = index + startYear;
                currentYear = year_num;
                // 判断大小月及是否闰年,用来确定"日"的数据
                int maxItem = wh_month.getCurrentItem();
                if (DateNormalPop.this.startYear == DateNormalPop.this.endYear) {
                    wh_month.setAdapter(new NumericWheelAdapter(DateNormalPop.this.startMonth, DateNormalPop.this.endMonth));
                    if (maxItem > wh_month.getAdapter().getItemsCount() - 1) {
                        maxItem = wh_month.getAdapter().getItemsCount() - 1;
                        wh_month.setCurrentItem(maxItem);
                    }
                    // Turns the index back into a month using the adapter's first value, then
                    // passes the day bounds for that month: startDay only in the first month,
                    // endDay only in the last.
                    int month_num = maxItem + DateNormalPop.this.startMonth;
                    if (DateNormalPop.this.startMonth == DateNormalPop.this.endMonth) {
                        setReDay(year_num, month_num, DateNormalPop.this.startDay, DateNormalPop.this.endDay, list_big, list_little);
                    } else if (month_num == DateNormalPop.this.startMonth) {
                        setReDay(year_num, month_num, DateNormalPop.this.startDay, 31, list_big, list_little);
                    } else if (month_num == DateNormalPop.this.endMonth) {
                        setReDay(year_num, month_num, 1, DateNormalPop.this.endDay, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else if (year_num == DateNormalPop.this.startYear) {
                    wh_month.setAdapter(new NumericWheelAdapter(DateNormalPop.this.startMonth, 12));
                    if (maxItem > wh_month.getAdapter().getItemsCount() - 1) {
                        maxItem = wh_month.getAdapter().getItemsCount() - 1;
                        wh_month.setCurrentItem(maxItem);
                    }
                    int month_num = maxItem + DateNormalPop.this.startMonth;
                    if (month_num == DateNormalPop.this.startMonth) {
                        setReDay(year_num, month_num, DateNormalPop.this.startDay, 31, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else if (year_num == DateNormalPop.this.endYear) {
                    wh_month.setAdapter(new NumericWheelAdapter(1, DateNormalPop.this.endMonth));
                    if (maxItem > wh_month.getAdapter().getItemsCount() - 1) {
                        maxItem = wh_month.getAdapter().getItemsCount() - 1;
                        wh_month.setCurrentItem(maxItem);
                    }
                    int month_num = 1 + maxItem;
                    if (month_num == DateNormalPop.this.endMonth) {
                        setReDay(year_num, month_num, 1, DateNormalPop.this.endDay, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else {
                    wh_month.setAdapter(new NumericWheelAdapter(1, 12));
                    // In a year inside the range the month adapter starts at 1, so the index plus
                    // 1 is the month.
                    setReDay(year_num, (wh_month.getCurrentItem() + 1), 1, 31, list_big, list_little);
                }
                defaultYear = year_num;
            }
        });


        // 添加"月"监听
        wh_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The month adapter starts at 1 unless the year is the first of the range, in
                // which case the branches below shift by startMonth - 1: with startMonth 3, index
                // 0 gives 1 + 3 - 1 = 3.
                int month_num = index + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (DateNormalPop.this.startYear == DateNormalPop.this.endYear) {
                    //重新设置日
                    month_num = month_num + DateNormalPop.this.startMonth - 1;
                    if (DateNormalPop.this.startMonth == DateNormalPop.this.endMonth) {
                        setReDay(currentYear, month_num, DateNormalPop.this.startDay, DateNormalPop.this.endDay, list_big, list_little);
                    } else if (DateNormalPop.this.startMonth == month_num) {
                        setReDay(currentYear, month_num, DateNormalPop.this.startDay, 31, list_big, list_little);
                    } else if (DateNormalPop.this.endMonth == month_num) {
                        setReDay(currentYear, month_num, 1, DateNormalPop.this.endDay, list_big, list_little);
                    } else {
                        setReDay(currentYear, month_num, 1, 31, list_big, list_little);
                    }
                } else if (DateNormalPop.this.currentYear == DateNormalPop.this.startYear) {
                    month_num = month_num + DateNormalPop.this.startMonth - 1;
                    if (month_num == DateNormalPop.this.startMonth) {
                        setReDay(currentYear, month_num, DateNormalPop.this.startDay, 31, list_big, list_little);
                    } else {
                        setReDay(currentYear, month_num, 1, 31, list_big, list_little);
                    }
                } else if (DateNormalPop.this.currentYear == DateNormalPop.this.endYear) {
                    if (month_num == DateNormalPop.this.endMonth) {
                        setReDay(currentYear, (wh_month.getCurrentItem() + 1), 1, DateNormalPop.this.endDay, list_big, list_little);
                    } else {
                        setReDay(currentYear, (wh_month.getCurrentItem() + 1), 1, 31, list_big, list_little);
                    }

                } else {
                    setReDay(currentYear, month_num, 1, 31, list_big, list_little);
                }
                // Stored counted from 1, as confirm reports it.
                defaultMonth = month_num;

            }
        });
        wh_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Reads the value rather than the index, because the day adapter may start at
                // startDay instead of 1.
                defaultDay = (int) wh_day.getAdapter().getItem(position);
            }
        });
    }

    /**
     * 重新设置天数
     */
    private void setReDay(int year, int month, int startD, int endD, List<String> list_big, List<String> list_little) {
        // Day index from before the rebuild. After the adapter is rebuilt for the new month, the
        // index is clamped to the last item: day 31 (index 30) moving to a common-year February
        // with range 1 to 28 leaves 28 items, so the wheel moves to index 27 and defaultDay
        // becomes 28. If the old index still fits, the wheel stays on it and defaultDay is left
        // unchanged.
        int maxItem = wh_day.getCurrentItem();
        if (list_big.contains(String.valueOf(month))) {
            // endD is only lowered to the month's length, never raised, so a caller's bound below
            // 31 is kept.
            if (endD > 31) {
                endD = 31;
            }
            wh_day.setAdapter(new NumericWheelAdapter(startD, endD));
        } else if (list_little.contains(String.valueOf(month))) {
            if (endD > 30) {
                endD = 30;
            }
            wh_day.setAdapter(new NumericWheelAdapter(startD, endD));
        } else // 二月,判断闰年
        {
            if ((year % 4 == 0 && year % 100 != 0)
                    || year % 400 == 0) {

                if (endD > 29) {
                    endD = 29;
                }
                wh_day.setAdapter(new NumericWheelAdapter(startD, endD));
            } else {

                if (endD > 28) {
                    endD = 28;
                }
                wh_day.setAdapter(new NumericWheelAdapter(startD, endD));
            }
        }
        if (maxItem > wh_day.getAdapter().getItemsCount() - 1) {
            maxItem = wh_day.getAdapter().getItemsCount() - 1;
            wh_day.setCurrentItem(maxItem);
            defaultDay = (int) wh_day.getAdapter().getItem(maxItem);
        }
    }

    /**
     * Cancel only dismisses; confirm hands the stored defaults to the listener, if one was given,
     * and then dismisses.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.confirm(defaultYear, defaultMonth, defaultDay);
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives the picked year, the month counted from 1, and the day.
     */
    public interface OnClickListener {
        void confirm(int year, int month, int day);
    }
}
