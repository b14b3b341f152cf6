/*
 * Binds the RoutePop's three map rows and its cancel row, and routes taps on all four to
 * onViewClicked through debouncing listeners. The three map rows are also stored in fields on the
 * target, while the cancel row only gets a listener. unbind clears the fields, detaches every
 * listener, and throws if called a second time.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class RoutePop_ViewBinding implements Unbinder {
  private RoutePop target;

  private View tvGdMapView;
  private View tvBdMapView;
  private View tvTencentMapView;
  private View tvCancelView;

  public RoutePop_ViewBinding(final RoutePop target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_gd_map, "field 'tv_gd_map' and method 'onViewClicked'");
    target.tv_gd_map = Utils.castView(view, R.id.tv_gd_map, "field 'tv_gd_map'", TextView.class);
    // The view is kept here so unbind can remove its listener after the target's fields are
    // cleared.
    tvGdMapView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not start
    // two map activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bd_map, "field 'tv_bd_map' and method 'onViewClicked'");
    target.tv_bd_map = Utils.castView(view, R.id.tv_bd_map, "field 'tv_bd_map'", TextView.class);
    tvBdMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tencent_map, "field 'tv_tencent_map' and method 'onViewClicked'");
    target.tv_tencent_map = Utils.castView(view, R.id.tv_tencent_map, "field 'tv_tencent_map'", TextView.class);
    tvTencentMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel has no field on the target, so only its listener is wired.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoutePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.tv_gd_map = null;
    target.tv_bd_map = null;
    target.tv_tencent_map = null;

    // Detaching the listeners stops later taps from reaching the released popup.
    tvGdMapView.setOnClickListener(null);
    tvGdMapView = null;
    tvBdMapView.setOnClickListener(null);
    tvBdMapView = null;
    tvTencentMapView.setOnClickListener(null);
    tvTencentMapView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
