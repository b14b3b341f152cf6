/*
 * Binds MyIntegralActivity's list, refresh layout, score and no-data views by id. Clicks on the
 * recharge and "all" views go through debounced listeners to the activity's click method, which
 * tells them apart by view id. unbind nulls the four fields and removes both listeners. Only the
 * first unbind is allowed.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for this view.
   */
  private View tvRechargeView;

  private View tvAllView;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // Searches under the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.tvScor = Utils.findRequiredViewAsType(source, R.id.tvScor, "field 'tvScor'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    // Used only for its click, so it is looked up but never cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'click'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll, "method 'click'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.sml = null;
    target.tvScor = null;
    target.tvNodata = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
