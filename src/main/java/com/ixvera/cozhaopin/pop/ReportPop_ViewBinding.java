/*
 * Wires a ReportPop to its content view. It fills the wheel and title fields and sends taps on
 * cancel and confirm to setClick through debouncing click listeners. unbind nulls those fields and
 * detaches the listeners, and may run only once.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class ReportPop_ViewBinding implements Unbinder {
  private ReportPop target;

  private View tvCancelView;
  private View tvConfirmView;

  public ReportPop_ViewBinding(final ReportPop target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from source, and the string describes the binding in
    // that error.
    target.salary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'salary'", WheelView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    tvCancelView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap on confirm reaches
    // setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportPop target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salary = null;
    target.tvTitle = null;

    // The views are kept so their listeners can be removed after the target's fields are cleared.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
