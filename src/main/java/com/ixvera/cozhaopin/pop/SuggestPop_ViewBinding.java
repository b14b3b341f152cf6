/*
 * Connects SuggestPop to its layout: it fills the wheel and title fields and routes clicks on the
 * close icon, cancel text and confirm text to setClick. unbind reverses this by clearing the
 * fields and detaching the listeners.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class SuggestPop_ViewBinding implements Unbinder {
  private SuggestPop target;

  private View ivCancel;

  private View tvCancel;

  private View tvConfirm;

  @UiThread
  public SuggestPop_ViewBinding(final SuggestPop target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a WheelView, so a layout missing a
    // bound view fails at bind time rather than later.
    target.salary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'salary'", WheelView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'setClick'");
    ivCancel = view;
    // A debouncing listener drops rapid repeat clicks, so one burst of taps calls setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    tvCancel = view;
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
    SuggestPop target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salary = null;
    target.tvTitle = null;

    // The listeners are removed so the views no longer hold a reference to the popup after
    // unbinding.
    ivCancel.setOnClickListener(null);
    ivCancel = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
