/*
 * A bottom-sliding popup for picking a time of day, with an hour wheel, a fixed colon wheel and a
 * minute wheel. The hour wheel starts at the hour after the current one, and the minute wheel runs
 * 0 to 59. The constructor works out the start hour and sets the defaults, and setData builds the
 * adapters and selection callbacks. The callbacks turn a wheel index into a value by adding the
 * start offset and store it in currentHour and currentMinute. On confirm, setClick reads both and
 * passes them to the listener before dismissing.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

public class TimePop extends BasePopupWindow {
    private OnClickListener listener;
    @BindView(R.id.hour)
    WheelView hour;
    @BindView(R.id.minute)
    WheelView minute;
    @BindView(R.id.point)
    WheelView point;
    /**
     * currentHour and currentMinute hold the values reported on confirm; startHour and startMin
     * are the values shown at wheel index 0.
     */
    private int currentHour;
    private int currentMinute;
    private int startHour;
    private int startMin;

    public TimePop(Context context, OnClickListener listener) {
        super(context);
        setContentView(R.layout.time_pop);
        this.listener = listener;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // the hour wheel wraps to 0 after 23
        currentHour = (c.get(Calendar.HOUR_OF_DAY) + 1) % 24;
        startHour = (c.get(Calendar.HOUR_OF_DAY) + 1) % 24;
        currentMinute = 0;
        startMin = 0;
        Util.initWheel(hour);
        Util.initWheel(point);
        Util.initWheel(minute);
        hour.setGravity(Gravity.RIGHT);
        point.setGravity(Gravity.LEFT);
        minute.setGravity(Gravity.LEFT);
        setData();
    }

    private void setData() {
        java.util.List<String> point = new ArrayList<>();
        point.add(" : ");
        int nowTime = 0;
        // The next hour is recomputed from the formatted clock: "14:35" gives the substring "14",
        // so nowTime becomes 15.
        String time = new SimpleDateFormat("HH:mm").format(new Date());
        if (!Utils.isEmpty(time)) {
            String substring = time.substring(0, time.indexOf(":"));
            nowTime = Integer.valueOf(substring) + 1;
        }
        // Mirrors the modulo in the constructor: at 23:xx the hour wheel starts at 0.
        if (nowTime == 24) {
            nowTime = 0;
        }
        // Only hours from nowTime up to 23 are offered; at 14:35 that is 15 through 23, nine
        // items.
        hour.setAdapter(new NumericWheelAdapter(nowTime, 23));
        // A single " : " item that acts as a fixed separator and has no selection callback.
        this.point.setAdapter(new ArrayWheelAdapter(point));
        minute.setAdapter(new NumericWheelAdapter(0, 59));
        // Both wheels start at index 0, matching the defaults of startHour and minute 0 set in the
        // constructor.
        hour.setCurrentItem(0);
        minute.setCurrentItem(0);
        hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Example: with startHour 15, index 3 gives hour 18.
                currentHour = startHour + index;
                Log.e("选中时", currentHour + "");
            }
        });
        minute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // startMin is 0, so the index equals the minute.
                currentMinute = startMin + index;
                Log.e("选中分", currentMinute + "");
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
                    // Cancel only dismisses and reports nothing.
                    listener.confirm(currentHour, currentMinute);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void confirm(int hour, int minute);
    }
}
