/*
 * ButterKnife-style view binding for CompanyHomeFragment. The constructor finds each required view
 * by id under the source root, casts it into the fragment's fields, and sends clicks on six of
 * those views to target.setClick. It keeps those six views in private fields so unbind can take
 * their listeners off later. unbind clears every field it set and may be called only once, because
 * the target is nulled on the first call.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class CompanyHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings were already cleared.
   */
  private CompanyHomeFragment target;

  /**
   * These six view fields exist only so unbind can remove the click listeners. lyLocation and
   * tv_search have no matching field on the target.
   */
  private View lySelectedView;

  private View lyNewView;

  private View lyFliterView;

  private View tvReleaseView;

  private View lyLocationView;

  private View tvSearchView;

  @UiThread
  public CompanyHomeFragment_ViewBinding(final CompanyHomeFragment target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a click listener.
    View view;
    // The description string is used in the library's error message when the id is missing or, in
    // castView, when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.lySelected, "field 'lySelected' and method 'setClick'");
    target.lySelected = Utils.castView(view, R.id.lySelected, "field 'lySelected'", LinearLayout.class);
    lySelectedView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // setClick twice. setClick gets the clicked view and can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tvSelected, "field 'tvSelected'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
    view = Utils.findRequiredView(source, R.id.lyNew, "field 'lyNew' and method 'setClick'");
    target.lyNew = Utils.castView(view, R.id.lyNew, "field 'lyNew'", LinearLayout.class);
    lyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    target.viewNew = Utils.findRequiredView(source, R.id.viewNew, "field 'viewNew'");
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyFliter, "field 'lyFliter' and method 'setClick'");
    target.lyFliter = Utils.castView(view, R.id.lyFliter, "field 'lyFliter'", LinearLayout.class);
    lyFliterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRelease, "field 'tvRelease' and method 'setClick'");
    target.tvRelease = Utils.castView(view, R.id.tvRelease, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // lyLocation is bound only for its click; the fragment has no field for it, so the view is
    // kept here alone.
    view = Utils.findRequiredView(source, R.id.lyLocation, "method 'setClick'");
    lyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // tv_search is bound the same way as lyLocation, as a click target only.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'setClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHomeFragment target = this.target;
    // A second unbind fails here instead of running into the listener fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fragment fields are reset, so later calls hit the guard
    // above.
    this.target = null;

    // Nulling the fields stops the fragment from holding the view hierarchy after unbind.
    target.lySelected = null;
    target.tvSelected = null;
    target.viewSelected = null;
    target.lyNew = null;
    target.tvNew = null;
    target.viewNew = null;
    target.mViewpager = null;
    target.tvArea = null;
    target.lyFliter = null;
    target.tvRelease = null;

    // Each listener is removed before its reference is dropped, so later taps no longer reach
    // setClick.
    lySelectedView.setOnClickListener(null);
    lySelectedView = null;
    lyNewView.setOnClickListener(null);
    lyNewView = null;
    lyFliterView.setOnClickListener(null);
    lyFliterView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    lyLocationView.setOnClickListener(null);
    lyLocationView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
