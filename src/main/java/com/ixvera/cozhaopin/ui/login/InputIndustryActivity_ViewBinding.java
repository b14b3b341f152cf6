/*
 * Binds the single right_title view of InputIndustryActivity, searching the window's decor view
 * when no root is given, and clears that field on unbind.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class InputIndustryActivity_ViewBinding implements Unbinder {
  private InputIndustryActivity target;

  public InputIndustryActivity_ViewBinding(InputIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputIndustryActivity_ViewBinding(InputIndustryActivity target, View view) {
    this.target = target;

    target.rightTitle = Utils.findRequiredViewAsType(view, R.id.right_title, "field 'rightTitle'", TextView.class);
  }

  /**
   * unbind nulls target first, so a second call throws IllegalStateException rather than repeating
   * the cleanup.
   */
  @Override
  public void unbind() {
    InputIndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
  }
}
