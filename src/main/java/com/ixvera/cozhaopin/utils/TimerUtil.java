/*
 * Runs a 60-second countdown on a text view, showing the seconds left with the view disabled, then
 * puts the label back and enables the view.
 */
package com.ixvera.cozhaopin.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @Description 验证码按钮 60 秒倒计时，倒计时中不可点击
 */
public class TimerUtil {

    private final TextView textView;

    public TimerUtil(TextView textView) {
        this.textView = textView;
    }

    public void timers() {
        // Each call starts a new timer that ticks every second and is not kept anywhere, so it
        // runs to its end on its own.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                textView.setText("获取验证码");
                textView.setEnabled(true);
            }
        }.start();
    }
}
