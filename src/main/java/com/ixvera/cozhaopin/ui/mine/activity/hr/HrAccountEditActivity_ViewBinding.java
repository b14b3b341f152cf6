/*
 * Assigns HrAccountEditActivity's phone display, password field and submit button from its layout,
 * throwing if any id is missing, and clears them on unbind. The phone view is bound as a TextView
 * to match the activity's field type. No click listener is set here because the activity wires the
 * submit button itself.
 */
package com.ixvera.cozhaopin.ui.mine.activity.hr;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class HrAccountEditActivity_ViewBinding implements Unbinder {
  private HrAccountEditActivity target;

  @UiThread
  public HrAccountEditActivity_ViewBinding(HrAccountEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrAccountEditActivity_ViewBinding(HrAccountEditActivity target, View source) {
    this.target = target;

    target.edt_login_account = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edt_login_account'", TextView.class);
    target.edt_login_password = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edt_login_password'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    HrAccountEditActivity target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_login_account = null;
    target.edt_login_password = null;
    target.tvSubmit = null;
  }
}
