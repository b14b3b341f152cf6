/*
 * Wires RegisterActivity's layout to its fields and its click handler, and undoes that wiring in
 * unbind. The constructor looks up twelve views by id into the activity's fields. It then attaches
 * a debouncing click listener to eight views, all forwarding to the one target.onViewClicked,
 * which receives the clicked view. The listened views are also kept in this object's own fields so
 * unbind can detach them. unbind may run only once, and afterwards every bound field of the
 * activity is null.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private RegisterActivity target;

  private View lyLoginView;
  private View ivPwdCoverView;
  private View tvGetVerificationCodeView;
  private View btnRegisterView;
  private View rlAgreeView;
  private View tvUserAgreeView;
  private View tvPrivacyView;
  private View rlBackView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so ids are searched in the whole window. The content
    // view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.lyLogin = Utils.findRequiredViewAsType(source, R.id.lyLogin, "field 'lyLogin'", LinearLayout.class);
    target.edt_invite_code = Utils.findRequiredViewAsType(source, R.id.edt_invite_code, "field 'edt_invite_code'", EditText.class);
    target.edt_register_phone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edt_register_phone'", EditText.class);
    target.iv_pwd_cover = Utils.findRequiredViewAsType(source, R.id.iv_pwd_cover, "field 'iv_pwd_cover'", ImageView.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_register_password, "field 'edtPwd'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.rlAgree = Utils.findRequiredViewAsType(source, R.id.rlAgree, "field 'rlAgree'", RelativeLayout.class);
    target.imgAgree = Utils.findRequiredViewAsType(source, R.id.imgAgree, "field 'imgAgree'", ImageView.class);
    target.tvUserAgree = Utils.findRequiredViewAsType(source, R.id.tvUserAgree, "field 'tvUserAgree'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    // The same view is looked up again for its listener. The description names both the field and
    // the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.lyLogin, "field 'lyLogin' and method 'onViewClicked'");
    lyLoginView = view;
    // The debouncing listener drops further clicks until the main thread has run its posted reset,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_cover, "field 'iv_pwd_cover' and method 'onViewClicked'");
    ivPwdCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAgree, "field 'rlAgree' and method 'onViewClicked'");
    rlAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserAgree, "field 'tvUserAgree' and method 'onViewClicked'");
    tvUserAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back has no field in the activity. Only its click is bound, and the view is kept here
    // just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the binding ends.
    target.lyLogin = null;
    target.edt_invite_code = null;
    target.edt_register_phone = null;
    target.iv_pwd_cover = null;
    target.tvGetVerificationCode = null;
    target.edtVerificationCode = null;
    target.edtPwd = null;
    target.btnRegister = null;
    target.rlAgree = null;
    target.imgAgree = null;
    target.tvUserAgree = null;
    target.tvPrivacy = null;

    // Detaching each listener removes the anonymous class, which captures the activity, from the
    // view.
    lyLoginView.setOnClickListener(null);
    lyLoginView = null;
    ivPwdCoverView.setOnClickListener(null);
    ivPwdCoverView = null;
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    rlAgreeView.setOnClickListener(null);
    rlAgreeView = null;
    tvUserAgreeView.setOnClickListener(null);
    tvUserAgreeView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
