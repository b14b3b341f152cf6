/*
 * Bottom-anchored, full-width confirmation dialog with yes and cancel buttons. dialog() creates
 * and shows an inner AlertDialog subclass, which inflates its layout in onCreate and looks up both
 * buttons. Clicks on either button are routed to the AlertListener set through setOnAlertListener.
 * The context must be an Activity, since it is cast to check whether it is finishing and to read
 * screen metrics.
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

public class BlackPop {
    private Context context;
    private TextView cancel, ok;
    private AlertListener listener;

    public BlackPop(Context context) {
        this.context = context;
    }

    public void dialog() {
        // Any exception while showing the dialog, such as a failed cast, is caught and nothing is
        // shown.
        try {
            if ( ((Activity) context).isFinishing() || TextUtils.isEmpty(context+"")) {
                return;
            }
            FindPassword post = new FindPassword(context);
            post.getWindow().setGravity(Gravity.BOTTOM);
            // show() runs onCreate, which assigns ok and cancel; the width below is then set on
            // the shown window.
            post.show();
            WindowManager.LayoutParams params = post.getWindow().getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            double iWidth = 1;   // 屏幕宽度比例
            // A ratio of 1 gives the full screen width, e.g. 1080px on a 1080px-wide display.
            params.width = (int) (dm.widthPixels * iWidth);  //宽度为屏幕宽度
            post.getWindow().setAttributes(params);
        } catch (Exception e) {
        }
    }

    public void setContent(String content){
        // ok is assigned in onCreate, so this needs a prior dialog() call.
        ok.setText(content);
    }

    /**
     * 提示框
     */
    class FindPassword extends AlertDialog implements View.OnClickListener {
        public FindPassword(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_black);
            ok = this.findViewById(R.id.yes);
            cancel = this.findViewById(R.id.cancel);

            cancel.setOnClickListener(this);
            ok.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Each button dismisses first and then notifies the listener, if one is set.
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
        void cancel();

        void ok();
    }
    public void setOnAlertListener(BlackPop.AlertListener listener) {
        this.listener = listener;
    }
}
