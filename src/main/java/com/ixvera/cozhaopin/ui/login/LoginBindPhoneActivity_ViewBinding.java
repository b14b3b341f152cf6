/*
 * Connects the bind-phone layout to a LoginBindPhoneActivity's fields with ButterKnife. The back
 * row, code button, confirm button and password cover image each get a debouncing click listener
 * that forwards to onViewClicked. Those four views are also held here so unbind can remove their
 * listeners. unbind also clears the activity fields and may run only once.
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

public class LoginBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a later unbind call detects that.
   */
  private LoginBindPhoneActivity target;

  /**
   * Stored only so unbind can remove this view's listener, as with the three view fields after it.
   */
  private View view7f090615;

  private View view7f0908b6;

  private View view7f0900ef;

  private View view7f090378;

  public LoginBindPhoneActivity_ViewBinding(LoginBindPhoneActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginBindPhoneActivity_ViewBinding(final LoginBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not the stated type; the quoted
    // text only labels the error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Looked up as a plain View first, so one reference serves both the cast field and the later
    // listener removal.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090615 = view;
    // Repeated fast taps are debounced. The clicked view is forwarded, and the activity switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view7f0908b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only, unlike the code and confirm views around it, which also get
    // listeners.
    target.edtConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_password, "field 'edtConfirmNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_cover, "field 'iv_pwd_cover' and method 'onViewClicked'");
    target.iv_pwd_cover = Utils.castView(view, R.id.iv_pwd_cover, "field 'iv_pwd_cover'", ImageView.class);
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginBindPhoneActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.edtLoginAccount = null;
    target.edtVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.edtConfirmNewPassword = null;
    target.btnConfirm = null;
    target.iv_pwd_cover = null;

    // Detaches each listener, which refers to the activity, then drops the stored view.
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    view7f0908b6.setOnClickListener(null);
    view7f0908b6 = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
