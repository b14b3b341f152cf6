/*
 * Connects the EduPop layout to the popup. The wheel is stored in wheel_edu, and both the cancel
 * and confirm views route their clicks to setClick through debouncing listeners. These views are
 * kept in fields so that unbind can remove the listeners.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class EduPop_ViewBinding implements Unbinder {
  private EduPop target;

  private View tvCancelView;

  private View tvConfirmView;

  public EduPop_ViewBinding(final EduPop target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no WheelView with this id.
    target.wheel_edu = Utils.findRequiredViewAsType(source, R.id.wheel_edu, "field 'wheel_edu'", WheelView.class);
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
    EduPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.wheel_edu = null;

    // Removing the listeners stops late taps from calling setClick on a popup whose wheel field is
    // now null.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
