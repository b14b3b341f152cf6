/*
 * Binds HalfUnitPop's wheel field and its cancel and confirm buttons from the given root view, and
 * fails with an exception naming the field or method if an id is missing from the layout. Both
 * buttons share one handler, setClick. The button references are held so that unbind can remove
 * their listeners.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class HalfUnitPop_ViewBinding implements Unbinder {
  private HalfUnitPop target;

  private View view1490;

  private View view1491;

  public HalfUnitPop_ViewBinding(final HalfUnitPop target, View source) {
    this.target = target;

    View view;
    target.wheel_unit = Utils.findRequiredViewAsType(source, R.id.wheel_unit, "field 'wheel_unit'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    view1490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
    view1491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target right after this check makes any later unbind call fail the null test.
    HalfUnitPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_unit = null;

    view1490.setOnClickListener(null);
    view1490 = null;
    view1491.setOnClickListener(null);
    view1491 = null;
  }
}
