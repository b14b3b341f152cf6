/*
 * Binds SearchResultActivity's fields to views found by id under a root view. It also routes
 * clicks on five views to target.onViewClicked. unbind reverses both steps, and target doubles as
 * the marker that binding is still active.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null first, so a second call
   * throws.
   */
  private SearchResultActivity target;

  /**
   * These keep references to the clicked views so that unbind can remove their listeners.
   */
  private View tvSearchView;
  private View rlBackView;
  private View lyPositionView;
  private View lyCompanyView;
  private View lyCityView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The one-argument form uses the activity's decor view as the root, so any view in the window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is absent or the view has the wrong
    // type, so the layout must contain all of these.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.viewPosition = Utils.findRequiredView(source, R.id.viewPosition, "field 'viewPosition'");
    target.viewCompany = Utils.findRequiredView(source, R.id.viewCompany, "field 'viewCompany'");
    target.lyPosition = Utils.findRequiredViewAsType(source, R.id.lyPosition, "field 'lyPosition'", LinearLayout.class);
    target.lyCompany = Utils.findRequiredViewAsType(source, R.id.lyCompany, "field 'lyCompany'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.lyCity = Utils.findRequiredViewAsType(source, R.id.lyCity, "field 'lyCity'", LinearLayout.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    // A debouncing listener ignores a click that arrives while a previous one is still pending,
    // which guards against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lyPosition is both a field and a click source, so it is found again here to keep its own
    // listener reference.
    view = Utils.findRequiredView(source, R.id.lyPosition, "field 'lyPosition' and method 'onViewClicked'");
    lyPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyCompany, "field 'lyCompany' and method 'onViewClicked'");
    lyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lyCity, like lyPosition and lyCompany, is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.lyCity, "field 'lyCity' and method 'onViewClicked'");
    lyCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any work, so a repeated unbind
    // fails fast instead of clearing twice.
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity stops holding views after unbinding.
    target.edt_search = null;
    target.tvPosition = null;
    target.tvCompany = null;
    target.viewPosition = null;
    target.viewCompany = null;
    target.lyPosition = null;
    target.lyCompany = null;
    target.vp = null;
    target.lyCity = null;
    target.tv_area = null;

    // Listeners are removed so the views no longer call back into the released activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyPositionView.setOnClickListener(null);
    lyPositionView = null;
    lyCompanyView.setOnClickListener(null);
    lyCompanyView = null;
    lyCityView.setOnClickListener(null);
    lyCityView = null;
  }
}
