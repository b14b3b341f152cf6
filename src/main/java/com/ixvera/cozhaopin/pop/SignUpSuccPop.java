package com.ixvera.cozhaopin.pop;

import android.app.Activity;

import com.ixvera.cozhaopin.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tells the job seeker that the part-time sign-up went through; the button closes it.
 */
public class SignUpSuccPop extends BasePopupWindow {

    public SignUpSuccPop(Activity context, int width, int height) {
        super(context, width, height);
        setContentView(R.layout.pop_sign_up_succ);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
