/*
 * Shows a centered dialog with a split-box password field, sized to 80% of the screen width with
 * the keyboard forced visible, and returns the entered password through AlertListener. dialog()
 * builds and shows the inner MyPop. MyPop's onCreate runs during show(); it sets the outer
 * edt_password and sure fields and records each finished input into password. Confirming with a
 * non-empty password calls the listener, hides the keyboard and closes the dialog 300 ms later.
 * setOnAlertListener must be called first, or confirm does nothing.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class PassWordPop {


    /**
     * Holds the completed input of the dialog shown last. Each dialog() starts it at "", and it
     * stays so until onInputFinished fires.
     */
    private String password = "";
    private AlertListener listener;
    private Context context;
    private TextView title;
    private TextView cancel, sure;
    private SplitEditTextView edt_password;

    public PassWordPop(Context context) {
        this.context = context;
    }


    public void dialog() {
        try {
            // The context must be an Activity, since it is cast here and again when reading
            // display metrics. Any exception in this method is caught, so dialog() itself never
            // throws.
            if (((Activity) context).isFinishing() || Utils.isEmpty(context + "")) {
                return;
            }

            // Cleared so that input from an earlier dialog cannot be submitted from this one.
            password = "";
            MyPop alertDialog = new MyPop(context);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            // show() must come first, because it runs MyPop.onCreate, which assigns the
            // edt_password used below.
            alertDialog.show();

            WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
            DisplayMetrics outmetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outmetrics);
            // For example, on a display 1080 pixels wide the dialog becomes 864 pixels wide.
            params.width = (int) (0.8 * outmetrics.widthPixels);
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            // Replaces all existing window flags with FLAG_DIM_BEHIND alone.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            alertDialog.getWindow().setAttributes(params);
            edt_password.setFocusable(true);
            edt_password.findFocus();
            edt_password.requestFocus();

        } catch (Exception e) {

        }

    }

    class MyPop extends AlertDialog implements View.OnClickListener {

        public MyPop(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_paassword);
            edt_password = findViewById(R.id.edt_password);


            sure = findViewById(R.id.tv_ok);
            sure.setOnClickListener(this);



            edt_password.setOnInputListener(new OnInputListener() {
                @Override
                public void onInputFinished(String result) {
                    password = result;
                }
            });
        }


        @Override
        public void onClick(View view) {
            if (view == sure) {
                if (listener != null) {
                    // If no input has been completed yet, a toast asks for the payment password
                    // and the dialog stays open.
                    if (!Utils.isEmpty(password)) {
                        listener.ok(password);
                        KeyboardUtils.hideSoftInput(sure);
                        // The dismiss runs 300 ms later on the Timer's thread, and the task
                        // cancels its own Timer so that thread ends.
                        final Timer dismissTimer = new Timer();
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                dismiss();
                                dismissTimer.cancel();
                            }
                        };
                        dismissTimer.schedule(timerTask, 300);
                    } else {
                        ToastUtils.showShort("请输入支付密码");
                    }

                }
            }
        }
    }

    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }

    public interface AlertListener {
        void ok(String password);
    }

}
