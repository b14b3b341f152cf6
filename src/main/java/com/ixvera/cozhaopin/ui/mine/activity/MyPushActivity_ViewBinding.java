/*
 * Wires MyPushActivity to its layout. It looks up the chart, the list, the header, the count
 * labels, the filter label and the search box under a root view and assigns them to the activity's
 * fields. Clicks on the filter label and the close icon are sent to the activity's click method.
 * The two clicked views are kept so that unbind can remove their listeners after nulling every
 * field it assigned.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyPushActivity_ViewBinding implements Unbinder {
  private MyPushActivity target;

  private View tvChangeClickView;

  private View imgCloseClickView;

  @UiThread
  public MyPushActivity_ViewBinding(MyPushActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPushActivity_ViewBinding(final MyPushActivity target, View source) {
    this.target = target;

    View view;
    // The chart with id mLineChart is stored in the field named barChart. A missing id, or a view
    // of another type, throws here with the field named in the message.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'barChart'", LineChart.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // tvChange is both a field and a click source, so its view is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'click'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    tvChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAllCounts = Utils.findRequiredViewAsType(source, R.id.tvAllCounts, "field 'tvAllCounts'", TextView.class);
    target.tvMonthCounts = Utils.findRequiredViewAsType(source, R.id.tvMonthCounts, "field 'tvMonthCounts'", TextView.class);
    target.tvDayCounts = Utils.findRequiredViewAsType(source, R.id.tvDayCounts, "field 'tvDayCounts'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    // The close icon has no field. Only its click is bound.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'click'");
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPushActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.rvList = null;
    target.tvChange = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvAllCounts = null;
    target.tvMonthCounts = null;
    target.tvDayCounts = null;
    target.tvCounts = null;
    target.edContent = null;

    tvChangeClickView.setOnClickListener(null);
    tvChangeClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
  }
}
