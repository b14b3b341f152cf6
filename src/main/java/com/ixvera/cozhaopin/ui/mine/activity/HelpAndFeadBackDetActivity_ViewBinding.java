/*
 * Binds tvContent, the only TextView of HelpAndFeadBackDetActivity, from a root view and clears it
 * on unbind; there are no click bindings.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that HelpAndFeadBackDetActivity declares, and clears them in unbind.
 */
public class HelpAndFeadBackDetActivity_ViewBinding implements Unbinder {
  private HelpAndFeadBackDetActivity target;

  @UiThread
  public HelpAndFeadBackDetActivity_ViewBinding(HelpAndFeadBackDetActivity target) {
    // The decor view is the root, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndFeadBackDetActivity_ViewBinding(final HelpAndFeadBackDetActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndFeadBackDetActivity target = this.target;
    // A second unbind throws, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
