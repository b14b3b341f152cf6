/*
 * Binds UpdatePassword's three password fields and its confirm button by id, and routes button
 * clicks to onViewClicked through a debouncing listener. The button view is also kept in a field
 * of this binding so unbind can detach its listener after nulling the activity's fields. Each
 * lookup fails at once if the id is missing or the view has another type, and unbind throws if it
 * is called twice.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class UpdatePassword_ViewBinding implements Unbinder {
  private UpdatePassword target;

  private View btnConfirmView;

  @UiThread
  public UpdatePassword_ViewBinding(UpdatePassword target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassword_ViewBinding(final UpdatePassword target, View source) {
    this.target = target;

    View view;
    target.edt_old_pwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'edt_old_pwd'", EditText.class);
    target.edt_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
    target.edt_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'edt_confirm_pwd'", EditText.class);
    // The button is found once and then cast separately because the same view serves both as the
    // btnConfirm field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_old_pwd = null;
    target.edt_pwd = null;
    target.edt_confirm_pwd = null;
    target.btnConfirm = null;

    // Detaching the listener drops its reference to the activity, so clicks after unbind reach
    // nothing.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
