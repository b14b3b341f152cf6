/*
 * Centered confirmation dialog built on AlertDialog that shows a message with an OK button and,
 * unless type is "1", a cancel button. The outer class stores only the message, type and listener.
 * dialog() creates the inner FindPassword dialog, whose onCreate inflates the layout and assigns
 * the outer ok, cancel and title fields. Those fields stay null until dialog() has shown the
 * dialog, so setButtonText and setTitle need that call first. Each button click dismisses the
 * dialog and then calls the matching AlertListener method.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;

/**
 * 删除历史记录的确认弹窗
 */

public class HistoryDeletePop {
    private String content;//消息内容
    private Context context;
    private TextView ok;
    private TextView cancel;
    private TextView title;

    private String type;//1代表只有确定按钮 其他代表两个按钮
    private AlertListener listener;
    /**
     * Optional labels applied in onCreate only when non-empty; otherwise the layout's own button
     * texts remain.
     */
    private String cancelStr, okStr;
    public HistoryDeletePop(Context context, String content,String type) {
        this.context = context;
        this.content = content;
        this.type = type;
    }

    /**
     * 修改按钮文字
     * @param cancelStr
     * @param okStr
     */
    public void setButtonText(String cancelStr, String okStr) {
        this.cancel.setText(cancelStr);
        this.ok.setText(okStr);
    }

    /**
     * 确定按钮颜色
     *
     * @param okcolor
     */
    public void setButtonText(int okcolor) {
        this.ok.setTextColor(okcolor);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title.setText(title);
    }


    public void dialog() {
        try {
            // The dialog is not shown for an activity that is finishing. context is cast to
            // Activity here, and any exception in this block is caught below and ignored.
            if (!((Activity) context).isFinishing() && !TextUtils.isEmpty("" + context)) {
                FindPassword builder = new FindPassword(context);
                builder.getWindow().setGravity(Gravity.CENTER);
                // show() triggers onCreate, so the window params are read and resized only after
                // this call.
                builder.show();
                WindowManager.LayoutParams params = builder.getWindow().getAttributes();
                // 获取屏幕宽度
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                // The width is three quarters of the screen; for example, a screen 1080 px wide
                // gives a dialog 810 px wide.
                params.width = (int) (dm.widthPixels * 0.75);
                builder.getWindow().setAttributes(params);
            }
        } catch (Exception e) {

        }
    }

    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }

    class FindPassword extends AlertDialog implements View.OnClickListener {

        private TextView tv_content;

        public FindPassword(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_center);
            // These assignments fill the enclosing class's fields, which is what lets the outer
            // setters and the click check below reach the views.
            ok = (TextView) findViewById(R.id.yes);
            cancel = (TextView) findViewById(R.id.cancel);
            title = (TextView) findViewById(R.id.title);
            tv_content = (TextView) findViewById(R.id.tv_content);
            tv_content.setText(content);
            ok.setOnClickListener(this);
            cancel.setOnClickListener(this);

            if (type.equals("1")){
                cancel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(cancelStr)) {
                cancel.setText(cancelStr);
            }
            if (!TextUtils.isEmpty(okStr)) {
                ok.setText(okStr);
            }
        }

        @Override
        public void onClick(View v) {
            // Buttons are told apart by identity with the outer fields, and the dialog is
            // dismissed before the listener is notified.
            if (v == cancel) {
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
            if (v == ok) {
                dismiss();
                if (listener != null) {
                    listener.ok();
                }
            }
        }
    }

    public interface AlertListener {
        void ok();

        void cancel();

        /**
         * Optional callback with an empty default, so implementations only have to provide ok and
         * cancel.
         */
        default void dismiss() {
        }
    }
}
