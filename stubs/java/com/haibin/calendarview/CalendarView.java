// Stand-in for the haibin CalendarView library (com.haibin.calendarview), which no registry
// serves: a small working month view that selects a range of days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one month, Sunday first. A tap on a day starts a range; a tap on a later (or the same) day
 * ends it; a tap before the start starts a new one. Days outside setRange are refused.
 */
public class CalendarView extends FrameLayout {

    /**
     * No setter takes this listener and nothing here calls onYearChange, so year changes are never
     * reported, unlike the library's view, which reports them.
     */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Nothing here calls onSelectOutOfRange, as this view sets no limit on the length of a range;
     * only the other two callbacks are ever fired.
     */
    public interface OnCalendarRangeSelectListener {
        /** A day outside the range of setRange was tapped. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** The range would be shorter or longer than allowed. */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        /** True blocks the day from selection. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /**
     * The weekday names and the Sunday-first order are fixed, with no setting to start the week on
     * another day as the library's view allows.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED = 0xFFFF7F00;

    private final TextView[] cells = new TextView[42];
    private final Calendar today;
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2100, 12, 31);
    private int shownYear;
    private int shownMonth;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet goes only to FrameLayout; none of the library's XML attributes, such as its
     * colors or year range, are read, and the selection color stays fixed.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.year;
        shownMonth = today.month;

        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = row(context);
        for (String name : WEEK) {
            TextView view = cell(context, pad);
            view.setText(name);
            view.setTextColor(0xFF999999);
            header.addView(view);
        }
        grid.addView(header);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row(context);
            for (int c = 0; c < 7; c++) {
                TextView view = cell(context, pad);
                cells[r * 7 + c] = view;
                row.addView(view);
            }
            grid.addView(row);
        }
        addView(grid);
        render();
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private static TextView cell(Context context, int pad) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, pad, 0, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        render();
    }

    /** The days that may be selected, first and last included; months count from 1. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        showMonth(shownYear, shownMonth);
        render();
    }

    /** Today's year. */
    public int getCurYear() {
        return today.year;
    }

    public int getCurMonth() {
        return today.month;
    }

    public int getCurDay() {
        return today.day;
    }

    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    /** Shows the same month of that year, or the nearest month within the range. */
    public void scrollToYear(int year) {
        showMonth(year, shownMonth);
    }

    private void showMonth(int year, int month) {
        int monthKey = year * 100 + month;
        monthKey = Math.max(min.year * 100 + min.month, Math.min(monthKey, max.year * 100 + max.month));
        int newYear = monthKey / 100;
        int newMonth = monthKey % 100;
        if (newYear == shownYear && newMonth == shownMonth) {
            return;
        }
        shownYear = newYear;
        shownMonth = newMonth;
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private void onDayClick(Calendar day) {
        if (day.key() < min.key() || day.key() > max.key()) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.key() >= rangeStart.key();
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        render();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView view = cells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                view.setText("");
                view.setOnClickListener(null);
                view.setClickable(false);
                view.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar day = new Calendar(shownYear, shownMonth, dayOfMonth);
            boolean selectable = day.key() >= min.key() && day.key() <= max.key()
                    && (interceptListener == null || !interceptListener.onCalendarIntercept(day));
            boolean selected = rangeStart != null && (rangeEnd == null
                    ? day.key() == rangeStart.key()
                    : day.key() >= rangeStart.key() && day.key() <= rangeEnd.key());
            view.setText(String.valueOf(dayOfMonth));
            view.setTypeface(day.key() == today.key() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            view.setBackgroundColor(selected ? SELECTED : Color.TRANSPARENT);
            view.setTextColor(selected ? Color.WHITE : selectable ? 0xFF333333 : 0xFFCCCCCC);
            view.setOnClickListener(v -> onDayClick(day));
        }
    }
}
