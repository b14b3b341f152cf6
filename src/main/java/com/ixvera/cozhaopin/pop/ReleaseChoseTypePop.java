/*
 * Shows a centered dialog with two choice rows and a close icon, and reports the tap through an
 * AlertListener. dialog() builds a new ChoseTypeDialog on each call. The dialog's onCreate
 * inflates the layout and stores its three views in the outer fields, and onClick compares the
 * tapped view against them by identity to pick the callback. The listener is read at click time,
 * so setOnAlertListener may be called before or after dialog().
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.cozhaopin.R;

public class ReleaseChoseTypePop {

    /**
     * Must be an Activity, because dialog() casts it to read isFinishing and the display metrics.
     */
    private Context context;
    private ImageView imgClose;
    private LinearLayout lyAll;
    private LinearLayout lyHalf;
    private AlertListener listener;

    public interface AlertListener {

        void allJob();

        void halfJob();

        void cancel();
    }

    public ReleaseChoseTypePop(Context context) {
        this.context = context;

    }


    public void dialog() {
        try {
            // A non-Activity context makes the cast throw; the empty catch below then takes it and
            // no dialog appears.
            if (!((Activity) context).isFinishing() && !TextUtils.isEmpty("" + context)) {
                ChoseTypeDialog mAlertDialog = new ChoseTypeDialog(context);

                Window dialogWindow = mAlertDialog.getWindow();
                dialogWindow.setGravity(Gravity.CENTER);

                // The window is shown first, and its attributes are changed afterwards on the
                // shown window.
                mAlertDialog.show();

                WindowManager.LayoutParams m = mAlertDialog.getWindow().getAttributes();
                DisplayMetrics d = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
                // The width is 75% of the screen width, truncated to an int; for example, a screen
                // 1080 px wide gives 810 px.
                m.width = (int) (d.widthPixels * 0.75);
                mAlertDialog.getWindow().setAttributes(m);
            }
        } catch (Exception e) {

        }


    }


    class ChoseTypeDialog extends AlertDialog implements View.OnClickListener {


        public ChoseTypeDialog(Context context) {
            super(context, R.style.Theme_dialog);


        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.dialog_releasechosetype);

            // These outer fields are overwritten each time a dialog is created, so only the most
            // recent dialog's views match in onClick.
            imgClose = (ImageView) findViewById(R.id.imgClose);
            lyAll = (LinearLayout) findViewById(R.id.lyAll);
            lyHalf = (LinearLayout) findViewById(R.id.lyHalf);

            lyAll.setOnClickListener(this);
            imgClose.setOnClickListener(this);
            lyHalf.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each branch dismisses first and then notifies the listener; with a null listener a
            // tap only closes the dialog.
            if (v == imgClose) {
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }

            }
            if (v == lyAll) {
                dismiss();
                if (listener != null) {
                    listener.allJob();
                }
            }
            if (v == lyHalf) {
                 dismiss();
                if (listener != null) {
                    listener.halfJob();
                }
            }
        }
    }

    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }
}
