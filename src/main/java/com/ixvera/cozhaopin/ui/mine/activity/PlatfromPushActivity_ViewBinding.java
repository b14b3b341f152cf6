/*
 * ButterKnife binding for PlatfromPushActivity. The constructor looks up each annotated view under
 * the given root, assigns it to the activity's fields, and attaches debounced click listeners to
 * tvChange and imgClose that both call click. unbind reverses this once by nulling the fields and
 * detaching the listeners; a second call throws.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;

public class PlatfromPushActivity_ViewBinding implements Unbinder {
  private PlatfromPushActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners; tvChange is also a field,
   * imgClose is not.
   */
  private View view2131298198;

  private View view2131297003;

  /**
   * Uses the activity's decor view as the root, so ids are searched across the whole window.
   */
  public PlatfromPushActivity_ViewBinding(PlatfromPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatfromPushActivity_ViewBinding(final PlatfromPushActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the field when the id is absent or the
    // view has the wrong type, rather than leaving a null field.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'barChart'", LineChart.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'click'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    view2131298198 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAllSaleMan = Utils.findRequiredViewAsType(source, R.id.tvAllSaleMan, "field 'tvAllSaleMan'", TextView.class);
    target.tvAllPushCounts = Utils.findRequiredViewAsType(source, R.id.tvAllPushCounts, "field 'tvAllPushCounts'", TextView.class);
    target.tvMonthCounts = Utils.findRequiredViewAsType(source, R.id.tvMonthCounts, "field 'tvMonthCounts'", TextView.class);
    target.tvDayCounts = Utils.findRequiredViewAsType(source, R.id.tvDayCounts, "field 'tvDayCounts'", TextView.class);
    target.tvYearCounts = Utils.findRequiredViewAsType(source, R.id.tvYearCounts, "field 'tvYearCounts'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'click'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlatfromPushActivity target = this.target;
    // Nulling target right after this check is what turns the check into a guard against unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.rvList = null;
    target.tvChange = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvAllSaleMan = null;
    target.tvAllPushCounts = null;
    target.tvMonthCounts = null;
    target.tvDayCounts = null;
    target.tvYearCounts = null;
    target.tvCounts = null;
    target.edContent = null;

    // Listeners are removed so the views no longer hold callbacks into the released activity.
    view2131298198.setOnClickListener(null);
    view2131298198 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
  }
}
