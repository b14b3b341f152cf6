/*
 * Looks up the service detail screen's web view and its time and title text views, and stores them
 * in the activity's fields; unbind clears them again. Only the two-argument constructor does the
 * lookups, and each lookup fails at once if the id is missing from the layout or the view has
 * another type.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ServiceDemoDetActivity_ViewBinding implements Unbinder {
  private ServiceDemoDetActivity target;

  @UiThread
  public ServiceDemoDetActivity_ViewBinding(ServiceDemoDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDemoDetActivity_ViewBinding(ServiceDemoDetActivity target, View source) {
    this.target = target;

    target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDemoDetActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
    target.tvTime = null;
    target.tvTitle = null;
  }
}
