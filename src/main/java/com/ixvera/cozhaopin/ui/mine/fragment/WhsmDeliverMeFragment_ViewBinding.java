/*
 * Binds WhsmDeliverMeFragment's chart, list, empty-state text and refresh layout from the root
 * view it is given, and unbind nulls them again. No listeners are installed, so unbind only has
 * fields to clear.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WhsmDeliverMeFragment_ViewBinding implements Unbinder {
  private WhsmDeliverMeFragment target;

  @UiThread
  public WhsmDeliverMeFragment_ViewBinding(WhsmDeliverMeFragment target, View source) {
    this.target = target;

    target.barChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'barChart'", LineChart.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhsmDeliverMeFragment target = this.target;
    // target is read and cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.rvList = null;
    target.tvNodata = null;
    target.sml = null;
  }
}
