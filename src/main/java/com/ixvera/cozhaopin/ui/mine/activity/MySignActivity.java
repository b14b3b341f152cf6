/*
 * Shows the current month's sign-in calendar, the running day count and a sign button. initData
 * records today's year, month and day, requests the month's sign-in totals and wires the button.
 * Each totals response rebuilds one cell per day and marks the days it lists. It then pads the
 * grid with blank cells for the weekday offset and up to 35 cells, and updates the day count and
 * button text. A successful sign request fetches the totals again. signInTotalBean from the last
 * response also decides whether a sign click sends a request at all.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.text.TextUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.CalendarAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.CalendarListBean;
import com.ixvera.cozhaopin.ui.mine.bean.MemberSignBean;
import com.ixvera.cozhaopin.ui.mine.bean.SignInBean;
import com.ixvera.cozhaopin.ui.mine.bean.SignInTotalBean;
import com.ixvera.cozhaopin.ui.mine.bean.SignUpBean;
import com.ixvera.cozhaopin.utils.ConvertUtil;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.widget.CustomGridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class MySignActivity extends BaseActivity {

    @BindView(R.id.gv_calendar)
    CustomGridView gvCalendar;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvSign)
    TextView tvSign;

    /**
     * Today's date, which is passed to the adapter together with the displayed month. initData
     * sets this triple and mYear, mMonth and mDay to the same day.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Year and month of the displayed calendar. They drive the request date, the number of day
     * cells and the weekday offset.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private CalendarAdapter mAdapter;

    private List<CalendarListBean> mDataList = new ArrayList<>();//放布局的集合
    private List<CalendarListBean> mDataList2 = new ArrayList<>();//放数据的集合，获取到的数据在此集合的基础上处理

    /**
     * Last totals response. Its today flag blocks repeat sign requests and sets the button text.
     */
    private SignInTotalBean signInTotalBean;
    private SignUpBean mSignUpBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysign;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        currentYear = mYear;
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12, the range getMonthOfDay
        // and the request date expect.
        mMonth = ca.get(Calendar.MONTH) + 1;
        currentMonth = mMonth;
        mDay = ca.get(Calendar.DATE);
        currentDay = mDay;

        getSignInTotalData();

        // The click handler is set after the first totals request is sent. A click before that
        // response arrives therefore still sends a sign request.
        tvSign.setOnClickListener(v -> requestMemberSign());
    }

    private void requestMemberSign() {
        // If the last totals response says today is already signed, no request is sent. While no
        // response has arrived yet, this check does not block.
        if (signInTotalBean != null && 1 == signInTotalBean.getToday()) {
            return;
        }
        RequestUtils.requestMemberSign(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String errorCode) {
                MemberSignBean signBean = JSONUtils.jsonString2Bean(data, MemberSignBean.class);
                if (signBean != null) {
                    // Status 1 or 2 counts as signed and fetches the totals again, so the day
                    // count, button text and calendar update. Status 0 shows a failure toast, and
                    // any other status shows nothing.
                    if (1 == signBean.getStatus() || 2 == signBean.getStatus()) {
                        ToastUtils.show(MySignActivity.this, "已签到");
                        getSignInTotalData();
                    } else if (0 == signBean.getStatus()) {
                        ToastUtils.show(MySignActivity.this, "签到失败");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures show the same toast as status 0.
                ToastUtils.show(MySignActivity.this, "签到失败");
            }
        });
    }

    private void getSignInTotalData() {
        // Zero-pads the month to two digits: month 3 gives year-03, and month 11 gives year-11.
        String date = mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth);
        RequestUtils.getSignInTotalData(MySignActivity.this, date, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String errorCode) {
                signInTotalBean = JSONUtils.jsonString2Bean(data, SignInTotalBean.class);
                if (signInTotalBean != null) {
                    List<SignInBean> data1 = signInTotalBean.getData();
                    // The calendar is rebuilt before the labels are set, and both use the same
                    // response.
                    setWeekSignList(data1);
                    setSignData(signInTotalBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(MySignActivity.this, "网络异常");
            }
        });
    }

    private void setSignData(SignInTotalBean signInTotalBean) {
        tvDay.setText(String.valueOf(signInTotalBean.getDays()));
        if (1 == signInTotalBean.getToday()) {
            tvSign.setText("已签到");
        } else {
            tvSign.setText("立即签到");
        }
    }

    private void setWeekSignList(List<SignInBean> list) {
        mDataList2.clear();
        // Creates one status 0 cell per day of the displayed month, so day d lives at index d - 1.
        for (int day = 1; day <= getMonthOfDay(mYear, mMonth); day++) {//把每月的所有日期放入list里面
            CalendarListBean bean = new CalendarListBean();
            bean.setDay(day);
            bean.setStatus(0);
            mDataList2.add(bean);
        }
        for (int i = 0; i < list.size(); i++) {
            String createTime = list.get(i).getCreate_time();
            // Takes the text after the last hyphen as the day of the month. For example, a
            // create_time ending in -05 gives day 5 and replaces the cell at index 4 with a status
            // 1 cell.
            String[] timeArr = createTime.split("-");
            if (timeArr.length > 0) {
                String day = timeArr[timeArr.length - 1];
                if (day != null && !TextUtils.isEmpty(day)) {
                    CalendarListBean list1 = new CalendarListBean();
                    list1.setDay(Integer.parseInt(day));
                    list1.setStatus(1);
                    mDataList2.set(Integer.parseInt(day) - 1, list1);
                }
            }
        }
        // flag 0 selects neither slide animation in setCalendar.
        setCalendar(0, mDataList2);
    }

    private void setCalendar(int flag, List<CalendarListBean> mDatalist) {
        // Cleared on every call so that repeated responses do not append to an old grid.
        mDataList.clear();

        // Adds weekday - 1 blank cells with status -2 ahead of day 1. With the Sunday-first
        // numbering, a month starting on a Wednesday (4) gets three blanks.
        for (int i = 1; i < CaculateWeekDay(mYear, mMonth, 1); i++) {
            CalendarListBean Bean = new CalendarListBean();
            Bean.setStatus(-2);
            mDataList.add(Bean);
        }
        mDataList.addAll(mDatalist);
        // Pads with blank cells up to 35. A month that already needs more gets no trailing cells;
        // for example, 31 days starting on a Saturday give 6 + 31 = 37 cells.
        for (int i = mDataList.size(); i < 35; i++) {
            CalendarListBean Bean = new CalendarListBean();
            Bean.setStatus(-2);
            mDataList.add(Bean);
        }
        if (mSignUpBean != null && mSignUpBean.getSign() != null && mSignUpBean.getSign().getSignList().size() > 0) {
            for (int i = 0; i < mSignUpBean.getSign().getSignList().size(); i++) {
                int day = ConvertUtil.convertToInt(mSignUpBean.getSign().getSignList().get(i).getCreateTime(), 0);
                CalendarListBean calendarListBean = mDataList.get(day + CaculateWeekDay(mYear, mMonth, 1) - 2);
                calendarListBean.setStatus(1);
            }
        }
        // A new adapter is built on each rebuild, carrying today's date and the displayed year and
        // month.
        mAdapter = new CalendarAdapter(this);
        mAdapter.setBean(mDataList);
        mAdapter.setCurrentDay(currentYear, currentMonth, currentDay, mYear, mMonth);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        if (flag == 2) {
            TranslateAnimation translate = new TranslateAnimation(0, screenWidth, 0, 0);
            translate.setDuration(1000);
            translate.setFillEnabled(false);
            translate.setFillAfter(false);
            gvCalendar.setAnimation(translate);
            translate.startNow();
        } else if (flag == 1) {
            TranslateAnimation translate = new TranslateAnimation(0, -screenWidth, 0, 0);
            translate.setDuration(1000);
            translate.setFillEnabled(false);
            translate.setFillAfter(false);
            gvCalendar.setAnimation(translate);
            translate.startNow();
        }

        gvCalendar.setAdapter(mAdapter);
    }

    //计算某天是星期几，1为周日，7为周六
    private int CaculateWeekDay(int y, int m, int d) {
        // January and February are counted as months 13 and 14 of the previous year. The formula
        // needs this shift so that the leap day falls at the end of its year.
        if (m == 1 || m == 2) {
            m += 12;
            y--;
        }
        // The sum modulo 7 gives 0 for Monday through 6 for Sunday. The switch remaps this to the
        // 1 = Sunday numbering, so for example a raw 2 (Wednesday) becomes 4.
        int iWeek = (d + 2 * m + 3 * (m + 1) / 5 + y + y / 4 - y / 100 + y / 400) % 7;
        switch (iWeek) {
            case 0:
                iWeek = 2;
                break;
            case 1:
                iWeek = 3;
                break;
            case 2:
                iWeek = 4;
                break;
            case 3:
                iWeek = 5;
                break;
            case 4:
                iWeek = 6;
                break;
            case 5:
                iWeek = 7;
                break;
            case 6:
                iWeek = 1;
                break;
            default:
                iWeek = 0;
                break;
        }
        return iWeek;
    }

    /**
     * A leap year is divisible by 4 but not by 100, or is divisible by 400. So 2000 gives February
     * 29 and 1900 gives 28. A month outside 1 to 12 returns 0, which produces no day cells.
     */
    public int getMonthOfDay(int iYear, int iMonth) {
        int iDay = 0;
        boolean isRunNian = (iYear % 4 == 0 && iYear % 100 != 0) || iYear % 400 == 0;
        switch (iMonth) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                iDay = 31;
                break;
            case 2:
                iDay = isRunNian ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                iDay = 30;
                break;
        }
        return iDay;
    }
}
