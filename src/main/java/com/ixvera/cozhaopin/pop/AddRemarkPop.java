/*
 * Shows a centred modal dialog with one text box and returns the entered text through
 * AlertListener. dialog() builds and shows the inner MyPop. MyPop's onCreate runs while the dialog
 * is being shown and fills the outer fields et_content and sure, so setcontent and any use of
 * those views work only after dialog() has been called. On confirm, non-empty text goes to the
 * listener and the dialog closes after a short delay. Empty text only raises a toast.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class AddRemarkPop {

    private TextView title;
    private TextView cancel;
    private TextView sure;
    private Context context;
    private ImageView imgClose;
    private EditText et_content;

    /**
     * context must be an Activity, because dialog() casts it to check the finishing state and to
     * read the screen size.
     */
    public AddRemarkPop(Context context) {
        this.context = context;
    }


    /**
     * Any exception, including a ClassCastException from a non-Activity context, is swallowed and
     * nothing is shown.
     */
    public void dialog() {
        try {
            if (!((Activity) context).isFinishing() && !Utils.isEmpty("" + context)) {
                MyPop myPop = new MyPop(context);
                myPop.getWindow().setGravity(Gravity.CENTER);
                myPop.show();
                // Layout params are changed after show(), once the window exists. For example, a
                // screen 1080 pixels wide gives a dialog 864 pixels wide.
                WindowManager.LayoutParams lp = myPop.getWindow().getAttributes();
                DisplayMetrics d = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
                lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕的0.8
                // Keeps the soft keyboard open while the dialog is up. flags is overwritten with
                // dim-behind alone.
                lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
                lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                myPop.getWindow().setAttributes(lp);

                // et_content is non-null here only because show() above has already run onCreate.
                et_content.setFocusable(true);
                et_content.findFocus();
                et_content.requestFocus();
            }
        } catch (Exception e) {
        }
    }

    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the hint, not the text, and needs et_content, which exists only after dialog() has run.
     */
    public void setcontent(String content) {
        et_content.setHint(content);
    }

    private AlertListener listener;

    class MyPop extends AlertDialog implements View.OnClickListener {


        public MyPop(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_addremark_pop);
            et_content = (EditText) findViewById(R.id.et_content);
            sure = (TextView) findViewById(R.id.tv_ok);
            imgClose = (ImageView) findViewById(R.id.imgClose);
            sure.setOnClickListener(this);
            imgClose.setOnClickListener(view -> {
                dismiss();
            });


        }

        @Override
        public void onClick(View view) {
            // With no listener set, confirm does nothing and the dialog stays open.
            if (view == sure) {
                if (listener != null) {
                    if (!Utils.isEmpty(et_content.getText().toString())) {
                        listener.ok(et_content.getText().toString());
                        KeyboardUtils.hideSoftInput(et_content);
                        // 延迟关闭，等待软键盘收起
                        final Timer dismissTimer = new Timer();
                        // The timer cancels itself after its single run, which ends its background
                        // thread.
                        dismissTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                dismiss();
                                dismissTimer.cancel();
                            }
                        }, 300);
                    } else {
                        ToastUtils.showShort("请输入内容");
                    }
                }
            }
        }
    }

    public interface AlertListener {

        void ok(String content);
    }
}
