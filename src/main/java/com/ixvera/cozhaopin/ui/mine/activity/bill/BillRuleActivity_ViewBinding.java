/*
 * Binds BillRuleActivity's web field to the WebView in its layout and clears that field on unbind.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class BillRuleActivity_ViewBinding implements Unbinder {
  private BillRuleActivity target;

  /**
   * Looks the WebView up under the decor view, so the layout must already be inflated.
   */
  public BillRuleActivity_ViewBinding(BillRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillRuleActivity_ViewBinding(BillRuleActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared after this.target is nulled, and a second unbind
    // throws IllegalStateException.
    BillRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
