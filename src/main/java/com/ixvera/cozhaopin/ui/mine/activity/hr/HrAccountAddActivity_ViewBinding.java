/*
 * Looks up HrAccountAddActivity's account field, password field and add button and assigns them to
 * its fields, throwing if any is absent from the layout. The one-argument form searches the
 * window's decor view. No click listener is set here because the activity attaches its own in
 * initData.
 */
package com.ixvera.cozhaopin.ui.mine.activity.hr;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class HrAccountAddActivity_ViewBinding implements Unbinder {
  private HrAccountAddActivity target;

  @UiThread
  public HrAccountAddActivity_ViewBinding(HrAccountAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrAccountAddActivity_ViewBinding(HrAccountAddActivity target, View source) {
    this.target = target;

    target.edt_login_account = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edt_login_account'", EditText.class);
    target.edt_login_password = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edt_login_password'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    HrAccountAddActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_login_account = null;
    target.edt_login_password = null;
    target.tvAdd = null;
  }
}
