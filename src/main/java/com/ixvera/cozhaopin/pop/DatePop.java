/*
 * Shows a popup that slides in from the bottom, with a year wheel and a month wheel that both
 * start on the current year and month, and passes the chosen pair to a listener on confirm. The
 * constructor reads today's date, caps the year range at the current year and fills both wheels.
 * Each wheel's selection listener copies the selected value into defaultYear or defaultMonth,
 * which setClick reports.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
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

public class DatePop extends BasePopupWindow {


    /**
     * 可以选择的时间范围
     */
    private int startYear = 1900;
    private int endYear = 0;
    private int startMonth = 1;
    private int endMonth = 12;

    //当前日期
    private int currentYear;
    private int currentMonth;
    //默认选择日期
    private int defaultYear;
    private int defaultMonth;
    private DatePop.OnClickListener listener;

    @BindView(R.id.year)
    WheelView wh_year;
    @BindView(R.id.month)
    WheelView wh_month;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public DatePop(Activity context, DatePop.OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_date);
        this.listener = listener;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());//设置默认的进入动画
        setDismissAnimation(AnimationUtils.bottomOutAnim());//设置默认的退出动画

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        currentYear = calendar.get(Calendar.YEAR);
        // endYear must be set before initStart, because the year adapter is built from it; the
        // field starts at 0.
        endYear = currentYear;
        currentMonth = calendar.get(Calendar.MONTH);
        initStart();
    }

    private void initStart() {
        Util.initWheel(wh_year);
        Util.initWheel(wh_month);
        initStartAdapter();
        initEndAdapter();
    }

    private void initEndAdapter() {
        //设置年份
        final NumericWheelAdapter numAdapter = new NumericWheelAdapter(startYear, endYear);
        wh_year.setAdapter(numAdapter);
        // The adapter runs from startYear to the current year, so currentYear - startYear is its
        // last index.
        defaultYear = (int) numAdapter.getItem(currentYear - startYear);
        wh_year.setCurrentItem(currentYear - startYear);
        // 滚轮选中监听
        wh_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                defaultYear = (int) numAdapter.getItem(position);
            }
        });
    }

    private void initStartAdapter() {
        final NumericWheelAdapter wheelAdapter = new NumericWheelAdapter(startMonth, endMonth);
        wh_month.setAdapter(wheelAdapter);
        // The adapter runs 1 to 12, so the zero-based Calendar month is already the index, and the
        // item read back is the month counted from 1.
        wh_month.setCurrentItem(currentMonth);
        defaultMonth = (int) wheelAdapter.getItem(currentMonth);
        // 滚轮选中监听
        wh_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                defaultMonth = (int) wheelAdapter.getItem(position);
            }
        });
    }


    /**
     * Cancel only dismisses; confirm reports the stored year and month to the listener, if one was
     * given, and then dismisses.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.confirm(defaultYear, defaultMonth);
                }
                dismiss();
                break;
        }
    }

    public void setTvTitle(String title) {
        this.tvTitle.setText(title);
    }

    /**
     * Receives the year and the month counted from 1.
     */
    public interface OnClickListener {
        void confirm(int year, int month);
    }
}
