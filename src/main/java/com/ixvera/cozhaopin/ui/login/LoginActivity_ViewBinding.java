/*
 * Wires the login screen's views into a LoginActivity with ButterKnife's lookup helpers, and sends
 * every clickable one to the activity's single onViewClicked handler. The constructor finds each
 * view under the given root and casts it into the matching activity field. It also attaches a
 * debouncing click listener to each clickable view. The view fields kept here exist only so unbind
 * can later detach those listeners. Construction must come before unbind, and unbind may run only
 * once per instance, because it clears the target reference that it checks.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for every other view
   * field below.
   */
  private View view7f0900f2;

  private View view7f090944;

  private View view7f0908b0;

  private View view7f090393;

  private View view7f09086d;

  private View view7f0908b6;

  private View view7f090378;

  private View view7f090603;

  private View view7f090817;

  private View view7f0907f1;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted text only names the field in that error message.
    target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
    target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
    // Clickable views are first looked up as plain Views, so the same reference can be cast into
    // its field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f0900f2 = view;
    // The debouncing listener drops clicks that arrive before a re-enable step, posted after the
    // previous click, has run, so a fast double tap reaches onViewClicked once. Every listener
    // forwards the clicked view, so onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    view7f090944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f0908b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two layouts, edtVerificationCode and imgAgree get no listener; they are bound as
    // fields only.
    target.layoutPass = Utils.findRequiredViewAsType(source, R.id.layout_pass, "field 'layoutPass'", LinearLayout.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f09086d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view7f0908b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_cover, "field 'iv_pwd_cover' and method 'onViewClicked'");
    target.iv_pwd_cover = Utils.castView(view, R.id.iv_pwd_cover, "field 'iv_pwd_cover'", ImageView.class);
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAgree, "field 'rlAgree' and method 'onViewClicked'");
    target.rlAgree = Utils.castView(view, R.id.rlAgree, "field 'rlAgree'", RelativeLayout.class);
    view7f090603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgAgree = Utils.findRequiredViewAsType(source, R.id.imgAgree, "field 'imgAgree'", ImageView.class);
    // tvUserAgree and tvPrivacy have no activity field; they are looked up only to attach
    // listeners, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.tvUserAgree, "method 'onViewClicked'");
    view7f090817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "method 'onViewClicked'");
    view7f0907f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before this.target is cleared, so the fields below can still
    // be reset through it.
    LoginActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity no longer holds these views
    // after unbind.
    target.edtLoginAccount = null;
    target.edtLoginPassword = null;
    target.btnLogin = null;
    target.tvRegisterAccount = null;
    target.tvForgetPassword = null;
    target.ivWechatLogin = null;
    target.layoutPass = null;
    target.layoutCode = null;
    target.tvCode = null;
    target.tvGetVerificationCode = null;
    target.edtVerificationCode = null;
    target.iv_pwd_cover = null;
    target.rlAgree = null;
    target.imgAgree = null;

    // Removing each listener drops the anonymous class that refers to the activity; then the
    // stored view reference is released.
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f090944.setOnClickListener(null);
    view7f090944 = null;
    view7f0908b0.setOnClickListener(null);
    view7f0908b0 = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f09086d.setOnClickListener(null);
    view7f09086d = null;
    view7f0908b6.setOnClickListener(null);
    view7f0908b6 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090603.setOnClickListener(null);
    view7f090603 = null;
    view7f090817.setOnClickListener(null);
    view7f090817 = null;
    view7f0907f1.setOnClickListener(null);
    view7f0907f1 = null;
  }
}
