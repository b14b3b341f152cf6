/*
 * Binds the views of a LoginMessageActivity into that activity's fields and sends clicks on four
 * of them to its onViewClicked method. The constructor looks up each required view by resource id
 * and casts it to the field's type. For each clickable view it keeps the View in a private field
 * and attaches a DebouncingOnClickListener. unbind may run once after construction: it clears the
 * activity's fields, detaches the four listeners through the kept View references and drops those
 * references, so this object no longer holds the activity or its views.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class LoginMessageActivity_ViewBinding implements Unbinder {
  private LoginMessageActivity target;

  private View view7f0900f2;

  private View view7f090944;

  private View view7f0908b0;

  private View view7f090393;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public LoginMessageActivity_ViewBinding(LoginMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginMessageActivity_ViewBinding(final LoginMessageActivity target, View source) {
    this.target = target;

    View view;
    target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    // The description string is used only in the error ButterKnife raises when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    // Kept so unbind can remove this listener later; the same pattern repeats for each clicked
    // view below.
    view7f0900f2 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    view7f090944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f0908b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGetVerificationCode is bound as a field only; no click listener is attached to it here.
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMessageActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginAccount = null;
    target.edtVerificationCode = null;
    target.btnLogin = null;
    target.tvRegisterAccount = null;
    target.tvForgetPassword = null;
    target.tvGetVerificationCode = null;
    target.ivWechatLogin = null;

    // Detaching the listeners releases the anonymous classes, each of which holds target, from the
    // views.
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f090944.setOnClickListener(null);
    view7f090944 = null;
    view7f0908b0.setOnClickListener(null);
    view7f0908b0 = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
  }
}
