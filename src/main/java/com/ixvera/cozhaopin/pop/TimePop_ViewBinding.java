/*
 * Connects TimePop to its layout: it fills the three wheel fields and routes clicks on the cancel
 * and confirm views to setClick. unbind reverses this by clearing the fields and detaching the
 * listeners.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class TimePop_ViewBinding implements Unbinder {
  private TimePop target;

  private View tvCancel;

  private View tvConfirm;

  @UiThread
  public TimePop_ViewBinding(final TimePop target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a WheelView.
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", WheelView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", WheelView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    tvCancel = view;
    // Debouncing keeps a quick double tap from calling setClick twice, so confirm fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePop target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour = null;
    target.minute = null;
    target.point = null;

    // Removing the listeners stops the views from keeping the popup reachable after unbinding.
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
