/*
 * ButterKnife binding for BirthDatePop. It stores the three wheels and the title in the pop's
 * fields and routes the cancel and confirm views to setClick through debouncing click listeners.
 * unbind, allowed once, clears those fields and listeners.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class BirthDatePop_ViewBinding implements Unbinder {
  private BirthDatePop target;

  private View tvCancelView;

  private View tvConfirmView;

  public BirthDatePop_ViewBinding(BirthDatePop target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, naming the field in the message.
    target.wh_year = Utils.findRequiredViewAsType(source, R.id.year, "field 'wh_year'", WheelView.class);
    target.wh_month = Utils.findRequiredViewAsType(source, R.id.month, "field 'wh_month'", WheelView.class);
    target.wh_day = Utils.findRequiredViewAsType(source, R.id.day, "field 'wh_day'", WheelView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Cancel and confirm have no field in the pop, so their views are kept only here for unbind to
    // detach.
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
    BirthDatePop target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wh_year = null;
    target.wh_month = null;
    target.wh_day = null;
    target.tvTitle = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
