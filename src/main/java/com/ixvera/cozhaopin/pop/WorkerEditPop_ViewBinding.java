/*
 * Binds three text fields and routes clicks on those three plus tv_bj to the popup's setClick,
 * each through its own debouncing listener. The four clicked views are kept in binding fields so
 * unbind can detach their listeners after clearing the target's fields.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class WorkerEditPop_ViewBinding implements Unbinder {
  private WorkerEditPop target;

  /**
   * Held only so unbind can detach the listeners; tv_bj has no field on the target, so tvBjView is
   * its only reference here.
   */
  private View tvXxView;
  private View tvSxView;
  private View tvScView;
  private View tvBjView;

  public WorkerEditPop_ViewBinding(final WorkerEditPop target, View source) {
    this.target = target;

    View view;
    target.tv_xx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tv_xx'", TextView.class);
    target.tv_sx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tv_sx'", TextView.class);
    target.tv_sc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tv_sc'", TextView.class);
    // Same id as the field bound above, looked up again as a plain View to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_xx, "field 'tv_xx' and method 'setClick'");
    tvXxView = view;
    // DebouncingOnClickListener ignores clicks until the previous one has been handled, so a fast
    // double tap calls setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, the only argument setClick gets to tell the four sources apart.
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tv_sx' and method 'setClick'");
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tv_sc' and method 'setClick'");
    tvScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // Only a click is bound for tv_bj, so the target's text fields do not include it.
    view = Utils.findRequiredView(source, R.id.tv_bj, "method 'setClick'");
    tvBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerEditPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_xx = null;
    target.tv_sx = null;
    target.tv_sc = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the popup after unbind.
    tvXxView.setOnClickListener(null);
    tvXxView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
    tvScView.setOnClickListener(null);
    tvScView = null;
    tvBjView.setOnClickListener(null);
    tvBjView = null;
  }
}
