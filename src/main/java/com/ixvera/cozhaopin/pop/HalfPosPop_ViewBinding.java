/*
 * Wires HalfPosPop to its layout: ButterKnife.bind creates this object, which assigns the wheel
 * field and sends clicks on the cancel and confirm views to setClick through debouncing listeners.
 * unbind reverses both.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class HalfPosPop_ViewBinding implements Unbinder {
  private HalfPosPop target;

  private View tvCancelView;

  private View tvConfirmView;

  public HalfPosPop_ViewBinding(final HalfPosPop target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is absent or the view is not a
    // WheelView.
    target.wheel_pos = Utils.findRequiredViewAsType(source, R.id.wheel_pos, "field 'wheel_pos'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    tvCancelView = view;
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
    HalfPosPop target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_pos = null;

    // Removing the listeners drops their hold on the popup.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
