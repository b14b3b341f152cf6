/*
 * Connects UpdatePhoneActivity's view fields to its layout and sends clicks on tv_code and
 * btn_submit to onViewClicked through debouncing listeners. Binding must happen after the layout
 * is set. unbind reverses it exactly once, nulling the fields and detaching both listeners.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Keeps the tv_code view so unbind can remove its listener.
   */
  private View view7f09086d;

  private View view7f090106;

  /**
   * Searches from the window's decor view, so the activity's content must already be inflated.
   */
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
    // One lookup serves both the field and the click handler. A missing id throws here, when
    // binding happens, not later on a click.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f09086d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // Copying target first lets the fields be cleared after this.target is nulled. A second unbind
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.tv_current = null;
    target.tvCode = null;
    target.edtVerificationCode = null;
    target.btnSubmit = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    view7f09086d.setOnClickListener(null);
    view7f09086d = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
