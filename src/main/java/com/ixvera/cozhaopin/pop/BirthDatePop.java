/*
 * Pop-up with year, month and day wheels for picking a date no later than today. The constructor
 * records today and uses it as both the upper limit and the default; years run from 1900 to the
 * current year. The wheels are rebuilt in a chain: a year change rebuilds months and then days, a
 * month change rebuilds days, and each rebuild trims the stored month or day to what the new range
 * offers. Confirm reports the stored defaultYear, defaultMonth and defaultDay to the listener.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.util.Log;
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

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

public class BirthDatePop extends BasePopupWindow {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.year)
    WheelView wh_year;
    @BindView(R.id.month)
    WheelView wh_month;
    @BindView(R.id.day)
    WheelView wh_day;


    /**
     * Today's date, read once at construction and used as the latest selectable date.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Only startYear and startMonth keep these values; the constructor replaces endYear and
     * endMonth with today's year and month.
     */
    private int startYear = 1900;
    private int startMonth = 1;
    private int endYear = 2100;
    private int endMonth = 12;

    /**
     * Currently selected date; every wheel listener updates one of these and the rebuilds clamp
     * them.
     */
    private int defaultYear;
    private int defaultMonth;
    private int defaultDay;
    private OnClickListener listener;

    public BirthDatePop(Activity context, OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_date_brith);
        this.listener = listener;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        currentYear = calendar.get(Calendar.YEAR);
        endYear = currentYear;
        defaultYear = currentYear;
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        endMonth = currentMonth;
        defaultMonth = currentMonth;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        defaultDay = currentDay;
        initStart();
    }

    private void initStart() {
        // Order matters: months are built while defaultYear still equals currentYear, so they are
        // limited to months up to now, and days are built last for today's year and month, which
        // limits them to today's day.
        Util.initWheel(wh_year);
        Util.initWheel(wh_month);
        Util.initWheel(wh_day);
        initStartAdapter();
        initEndAdapter();
        initDay(currentYear, currentMonth);
    }

    private void initEndAdapter() {
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(startYear, endYear);
        wh_year.setAdapter(numericWheelAdapter);
        // The index is an offset from startYear, e.g. a current year of 2030 gives index 130,
        // whose item is 2030, so the wheel opens on the current year.
        defaultYear = (Integer) numericWheelAdapter.getItem(currentYear - startYear);
        wh_year.setCurrentItem(currentYear - startYear);
        wh_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                defaultYear = (Integer) numericWheelAdapter.getItem(index);

                Log.e("ywh", "wh_year ---defaultYear--" + defaultYear + " defaultMonth--" + defaultMonth);

                // A year change rebuilds the month wheel and then the day wheel, so the current
                // year again limits months to those up to now.
                initStartAdapter();

                initDay(defaultYear, defaultMonth);
            }
        });
    }


    private void initStartAdapter() {
        NumericWheelAdapter numericWheelAdapter;
        // In the current year months stop at today's month, and a stored later month, e.g. 11 when
        // today is in month 5, is cut to 5; other years offer all twelve months.
        if (defaultYear == currentYear) {
            numericWheelAdapter = new NumericWheelAdapter(startMonth, endMonth);
            defaultMonth = Math.min(defaultMonth, endMonth);
            wh_month.setCurrentItem(defaultMonth - startMonth);
        } else {
            numericWheelAdapter = new NumericWheelAdapter(1, 12);
            wh_month.setCurrentItem(defaultMonth - 1);
        }
        wh_month.setAdapter(numericWheelAdapter);

        wh_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                defaultMonth = (Integer) numericWheelAdapter.getItem(index);

                Log.e("ywh", "wh_month-----defaultYear--" + defaultYear + " defaultMonth--" + defaultMonth);

                // A month change keeps the year and rebuilds the days, which may shorten the
                // stored day.
                initDay(defaultYear, defaultMonth);
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                if (listener != null) {
                    // Reports the stored values, which match the positions shown on the wheels.
                    listener.confirm(defaultYear, defaultMonth, defaultDay);
                }
                dismiss();
                break;
        }
    }

    /**
     * Uses the bound tvTitle, so it works at any time after construction.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    private void initDay(int year, int month) {
        int maxDay = currentDay;
        // Only the current year and month cap days at today; any other month, including earlier
        // months of this year, gets its full length from getDay.
        if (!(year == currentYear && month == currentMonth)) {
            maxDay = getDay(year, month);
        }

        // Example: with a stored day of 31, a February in a non-leap year offers 1 to 28 and the
        // stored day becomes 28.
        final NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(1, maxDay);
        wh_day.setAdapter(numericWheelAdapter);
        // The wheel is positioned at the stored day after each rebuild, limited to the last
        // day offered.
        defaultDay = Math.min(defaultDay, maxDay);
        wh_day.setCurrentItem(defaultDay - 1);
        wh_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                defaultDay = (Integer) numericWheelAdapter.getItem(index);

                Log.e("ywh", "defaultDay--" + defaultDay);
            }
        });
    }

    /**
     * Month length is 31 for months 1, 3, 5, 7, 8, 10 and 12, and 30 otherwise. February has 29
     * days in a leap year, else 28: 2024 gives 29, 2023 and 1900 give 28.
     */
    private int getDay(int year, int month) {

        int day = 30;

        boolean flag = false;
        // A year divisible by 4 is a leap year unless it is divisible by 100 but not by 400.
        switch (year % 4) {
            case 0:
                flag = year % 100 != 0 || year % 400 == 0;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    public interface OnClickListener {
        void confirm(int year, int month, int day);
    }
}
