/*
 * Looks up the right title, the counter TextView and the input EditText of InputCompanyActivity
 * and stores them in the activity's fields. unbind sets those fields back to null and may be
 * called only once.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class InputCompanyActivity_ViewBinding implements Unbinder {
  private InputCompanyActivity target;

  public InputCompanyActivity_ViewBinding(InputCompanyActivity target) {
    // With no root given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public InputCompanyActivity_ViewBinding(InputCompanyActivity target, View view) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so binding fails early
    // rather than leaving a null field.
    target.rightTitle = Utils.findRequiredViewAsType(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(view, R.id.edt_content, "field 'edt_content'", EditText.class);
  }

  @Override
  public void unbind() {
    InputCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.tv_number = null;
    target.edt_content = null;
  }
}
