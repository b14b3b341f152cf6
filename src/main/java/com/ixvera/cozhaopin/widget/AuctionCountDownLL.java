package com.ixvera.cozhaopin.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cozhaopin.base.GeneralMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * The row on the buy-VIP screen that counts down the time left to pay the order; when it runs out
 * it posts event 1027, the order's timeout.
 */
public class AuctionCountDownLL extends LinearLayout {

    private final TextView tvTime;
    private CountDownTimer timer;

    public AuctionCountDownLL(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvTime = new TextView(context);
        addView(tvTime);
    }

    /** Counts down the order's cancel time in seconds; a missing or unreadable time shows nothing. */
    public void start(String seconds) {
        long left;
        try {
            left = Long.parseLong(seconds);
        } catch (NumberFormatException e) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(left * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                show(0);
                EventBus.getDefault().post(new GeneralMessageEvent(1027));
            }
        }.start();
    }

    private void show(long seconds) {
        tvTime.setText(String.format(Locale.CHINA, "支付剩余时间 %02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
