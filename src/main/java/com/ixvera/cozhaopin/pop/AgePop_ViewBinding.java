/*
 * Connects AgePop's annotated fields and click handler to the views of its content layout. The
 * constructor is reached through ButterKnife.bind in AgePop. It looks up both wheels and the
 * cancel and confirm views, throwing if any id is absent, and routes both clicks to setClick,
 * which tells them apart by view id. unbind clears all of this and may be called only once.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class AgePop_ViewBinding implements Unbinder {
  private AgePop target;

  private View tvCancelView;
  private View tvConfirmView;

  public AgePop_ViewBinding(final AgePop target, View source) {
    this.target = target;

    View view;
    target.wheel_age = Utils.findRequiredViewAsType(source, R.id.wheel_age01, "field 'wheel_age'", WheelView.class);
    target.wheel_age02 = Utils.findRequiredViewAsType(source, R.id.wheel_age02, "field 'wheel_age02'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap reaches setClick once.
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
    AgePop target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_age = null;
    target.wheel_age02 = null;

    // Listeners are removed so the views no longer hold the popup.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
