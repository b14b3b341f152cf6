/*
 * Popup window holding a CalendarView for choosing a date range from the start of 2021 up to
 * today. The constructor inflates and binds the layout and wires the cancel, confirm and
 * month/year navigation views. It then registers this class as the calendar's range, month and
 * intercept listener and sets the selectable range. Range callbacks store the start and end as
 * millisecond strings, and confirm passes them to the OnCalendarRangeSelectListener. The host
 * Activity's window is dimmed from construction and restored on dismiss.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarPop extends PopupWindow implements CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnCalendarInterceptListener {

    private Activity mContext;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    private OnCalendarRangeSelectListener mListener;
    private String startTime;
    private String endTime;
    private int mYear;

    /**
     * initView must come before initData, since initData uses the CalendarView bound in initView.
     */
    public CalendarPop(Activity context) {
        mContext = context;
        initView();
        initData();
    }

    private void initData() {
        mYear = mCalendarView.getCurYear();
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setRange(2021, 1, 1,
                mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());

    }

    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_calendar, null);
        // ButterKnife binds to the inflated view before it is set as content, filling
        // mCalendarView and tvYearMonth.
        ButterKnife.bind(this, view);
        this.setContentView(view);
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent drawable with alpha 0, so no popup background shows behind the
        // layout.
        ColorDrawable dw = new ColorDrawable(0x0000000);
        this.setBackgroundDrawable(dw);
        // Dimming happens at construction, not at show; dismiss sets the alpha back to 1.
        setBackground(0.4f);

        ImageView ivMonthPre = view.findViewById(R.id.iv_month_pre);
        ImageView ivMonthNext = view.findViewById(R.id.iv_month_next);
        ImageView ivYearPrevious = view.findViewById(R.id.iv_year_previous);
        ImageView ivYearNext = view.findViewById(R.id.iv_year_next);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(v -> dismiss());
        // Confirm passes whatever is stored, so endTime is null until a range is closed and both
        // are null before any tap; the popup stays open.
        tvSure.setOnClickListener(v -> mListener.onRangeSelect(startTime, endTime));

        ivMonthPre.setOnClickListener(v -> onClickView(ivMonthPre));
        ivMonthNext.setOnClickListener(v -> onClickView(ivMonthNext));
        ivYearPrevious.setOnClickListener(v -> onClickView(ivYearPrevious));
        ivYearNext.setOnClickListener(v -> onClickView(ivYearNext));

    }


    @Override
    public void dismiss() {
        super.dismiss();
        setBackground(1.0f);

    }

    /**
     * Changes the alpha of the whole Activity window, e.g. 0.4 shows it at 40 percent opacity
     * behind the popup.
     */
    private void setBackground(float v) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = v;
        mContext.getWindow().setAttributes(params);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_month_next:
                mCalendarView.scrollToNext();
                break;
            case R.id.iv_month_pre:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_year_previous:
                // mYear is the year being shown, so these buttons go to the year before or after
                // it, never past today's year.
                mCalendarView.scrollToYear(mYear - 1);
                break;
            case R.id.iv_year_next:
                mCalendarView.scrollToYear(Math.min(mYear + 1, mCalendarView.getCurYear()));
                break;

        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps mYear in step with the page shown, which the year buttons read.
        mYear = year;
        // The label is the month, the character 月, a space and the year, e.g. 5 and 2024 give "5月
        // 2024".
        tvYearMonth.setText(month + "月 " + year);

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        ToastUtils.showShort("超过最大选择范围");
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        // isOutOfMinRange picks which of the two messages follows the date text.
        Toast.makeText(mContext, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

        // The first tap of a range sets startTime and the closing tap sets endTime. A new start
        // clears the previous endTime until the range is closed.
        if (!isEnd) {
            // Stored as the decimal string of epoch milliseconds from the picked Calendar.
            this.startTime = "" + calendar.getTimeInMillis();
            this.endTime = null;

        } else {
            this.endTime = "" + calendar.getTimeInMillis();

        }
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false intercepts no date, so only the range set in initData limits the
        // choices.
        return false;
    }


    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    public interface OnCalendarRangeSelectListener {
        void onRangeSelect(String startTime, String endTime);
    }
}
