/*
 * Connects ForgetPwdActivity's annotated fields to views found by id in a given view tree. Clicks
 * on the back area, the code link, the confirm button and the password-cover icon are routed to
 * onViewClicked through debouncing listeners. Every lookup is required, so a missing id, or a view
 * of the wrong class, raises an error whose message names the field. unbind reverses this: it
 * nulls the seven target fields, detaches the four click listeners and drops its own view
 * references. Calling unbind a second time throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
     * detected.
     */
    private ForgetPwdActivity target;

    /**
     * Only the four clickable views are kept, so that unbind can remove their listeners; the two
     * plain EditTexts need no such reference.
     */
    private View rlBackView;
    private View tvGetVerificationCodeView;
    private View btnConfirmView;
    private View ivPwdCoverView;

    /**
     * Searches the activity's window decor view, so the layout must already be set for the
     * required lookups to succeed.
     */
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message if the id is missing; castView then
        // checks that the found view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops further clicks that arrive right after a handled one, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
        target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
        target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
        tvGetVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.edtConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_password, "field 'edtConfirmNewPassword'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_pwd_cover, "field 'iv_pwd_cover' and method 'onViewClicked'");
        target.iv_pwd_cover = Utils.castView(view, R.id.iv_pwd_cover, "field 'iv_pwd_cover'", ImageView.class);
        ivPwdCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the field clearing below still has
        // the activity to work on.
        ForgetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.edtLoginAccount = null;
        target.edtVerificationCode = null;
        target.tvGetVerificationCode = null;
        target.edtConfirmNewPassword = null;
        target.btnConfirm = null;
        target.iv_pwd_cover = null;

        // The anonymous listeners capture the activity, so clearing them stops the views from
        // keeping it reachable.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvGetVerificationCodeView.setOnClickListener(null);
        tvGetVerificationCodeView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        ivPwdCoverView.setOnClickListener(null);
        ivPwdCoverView = null;
    }
}
