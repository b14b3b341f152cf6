/*
 * Wires the views of a fragment's layout to its fields and click handler using Butter Knife. The
 * constructor looks up each view by id in the given root and stores it on the fragment. It also
 * attaches a debouncing listener to eight clickable views, each forwarding to the fragment's
 * single onClick. unbind must run once, after construction: it nulls the fragment's view fields,
 * removes every listener, and throws if called again.
 */
package com.ixvera.cozhaopin.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllDayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private AllDayFragment target;

  /**
   * Kept alongside the fragment's own field so unbind can detach the listener; the other View
   * fields below follow the same pattern.
   */
  private View lyIndustryView;

  private View lyPositionView;

  private View lySalaryView;

  private View lyDistanceView;

  private View lyFilterView;

  private View lyZoneView;

  /**
   * The fragment has no field for this view, so this is the binding's only reference to it.
   */
  private View tvCallView;

  private View lyChoseView;

  /**
   * Each required lookup throws if its id is absent from source, so the layout passed in must
   * contain every listed id or construction fails partway.
   */
  public AllDayFragment_ViewBinding(final AllDayFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the instance found is both cast into the fragment field
    // and given the listener.
    View view;
    target.rvRecruit = Utils.findRequiredViewAsType(source, R.id.rv_recruit, "field 'rvRecruit'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The quoted description is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.lyIndustry, "field 'lyIndustry' and method 'onClick'");
    // Throws if the view found is not a LinearLayout.
    target.lyIndustry = Utils.castView(view, R.id.lyIndustry, "field 'lyIndustry'", LinearLayout.class);
    lyIndustryView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so the fragment can tell views apart only through
        // the View passed in.
        target.onClick(v);
      }
    });
    // Bound from its own id, separate from lyFilter below, and given no click listener.
    target.lyFliter = Utils.findRequiredViewAsType(source, R.id.lyFliter, "field 'lyFliter'", LinearLayout.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.imgIndustry = Utils.findRequiredViewAsType(source, R.id.imgIndustry, "field 'imgIndustry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyPosition, "field 'lyPosition' and method 'onClick'");
    target.lyPosition = Utils.castView(view, R.id.lyPosition, "field 'lyPosition'", LinearLayout.class);
    lyPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.imgPosition = Utils.findRequiredViewAsType(source, R.id.imgPosition, "field 'imgPosition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lySalary, "field 'lySalary' and method 'onClick'");
    target.lySalary = Utils.castView(view, R.id.lySalary, "field 'lySalary'", LinearLayout.class);
    lySalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.imgSalary = Utils.findRequiredViewAsType(source, R.id.imgSalary, "field 'imgSalary'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyDistance, "field 'lyDistance' and method 'onClick'");
    target.lyDistance = Utils.castView(view, R.id.lyDistance, "field 'lyDistance'", LinearLayout.class);
    lyDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyFilter, "field 'lyFilter' and method 'onClick'");
    target.lyFilter = Utils.castView(view, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    lyFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyZone, "field 'lyZone' and method 'onClick'");
    target.lyZone = Utils.castView(view, R.id.lyZone, "field 'lyZone'", LinearLayout.class);
    lyZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tvZone, "field 'tvZone'", TextView.class);
    target.imgZone = Utils.findRequiredViewAsType(source, R.id.imgZone, "field 'imgZone'", ImageView.class);
    // imgChose is stored as a field, while lyChose below is bound only for clicks and has no
    // fragment field.
    target.imgChose = Utils.findRequiredViewAsType(source, R.id.imgChose, "field 'imgChose'", ImageView.class);
    target.rv_recruitHalf = Utils.findRequiredViewAsType(source, R.id.rv_recruitHalf, "field 'rv_recruitHalf'", RecyclerView.class);
    // Method-only binding: the view is found and given a listener but never assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tvCall, "method 'onClick'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyChose, "method 'onClick'");
    lyChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllDayFragment target = this.target;
    // A second call throws here instead of reaching the already-nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding views after its layout is gone.
    target.rvRecruit = null;
    target.refreshLayout = null;
    target.lyIndustry = null;
    target.lyFliter = null;
    target.tvIndustry = null;
    target.imgIndustry = null;
    target.lyPosition = null;
    target.tvPosition = null;
    target.imgPosition = null;
    target.lySalary = null;
    target.tvSalary = null;
    target.imgSalary = null;
    target.lyDistance = null;
    target.tvDistance = null;
    target.lyFilter = null;
    target.tvFilter = null;
    target.imgFilter = null;
    target.tv_nodata = null;
    target.lyZone = null;
    target.tvZone = null;
    target.imgZone = null;
    target.imgChose = null;
    target.rv_recruitHalf = null;

    // These View fields are non-null here because the constructor either set all eight or threw.
    // Removing each listener drops the view's path back to the fragment.
    lyIndustryView.setOnClickListener(null);
    lyIndustryView = null;
    lyPositionView.setOnClickListener(null);
    lyPositionView = null;
    lySalaryView.setOnClickListener(null);
    lySalaryView = null;
    lyDistanceView.setOnClickListener(null);
    lyDistanceView = null;
    lyFilterView.setOnClickListener(null);
    lyFilterView = null;
    lyZoneView.setOnClickListener(null);
    lyZoneView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    lyChoseView.setOnClickListener(null);
    lyChoseView = null;
  }
}
