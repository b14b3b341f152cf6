/*
 * Attaches debouncing click listeners on the tvRule, tvRecord and tvOpen views, and each one calls
 * BillManagerActivity.click. No activity fields are assigned. The three views are kept here only
 * so unbind can detach their listeners.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class BillManagerActivity_ViewBinding implements Unbinder {
  private BillManagerActivity target;

  private View view7f0907fd;

  private View view7f0907f8;

  private View view7f0907df;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set.
   */
  public BillManagerActivity_ViewBinding(BillManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillManagerActivity_ViewBinding(final BillManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so all three rows must exist
    // when binding.
    view = Utils.findRequiredView(source, R.id.tvRule, "method 'click'");
    view7f0907fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'click'");
    view7f0907f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpen, "method 'click'");
    view7f0907df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed here because no activity fields are cleared. Calling
    // unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener removes the view's reference to the activity captured by the
    // listener.
    view7f0907fd.setOnClickListener(null);
    view7f0907fd = null;
    view7f0907f8.setOnClickListener(null);
    view7f0907f8 = null;
    view7f0907df.setOnClickListener(null);
    view7f0907df = null;
  }
}
