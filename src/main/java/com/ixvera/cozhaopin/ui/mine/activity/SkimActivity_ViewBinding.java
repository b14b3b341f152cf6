/*
 * Connects SkimActivity's pager, two tabs and their underline views to its fields, and routes
 * clicks on both tabs and on the back view to its onClick. The three clicked views are also kept
 * in fields of this binding so unbind can remove their listeners; views bound only as fields get
 * no listener. unbind must follow the constructor exactly once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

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

public class SkimActivity_ViewBinding implements Unbinder {
  private SkimActivity target;

  /**
   * Held only so unbind can clear the listener set on the lyAll view; the same holds for the next
   * two fields.
   */
  private View lyAllView;

  private View lyhalfView;

  private View rlBackView;

  @UiThread
  public SkimActivity_ViewBinding(SkimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkimActivity_ViewBinding(final SkimActivity target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // findRequiredView followed by castView is used here, instead of one typed lookup, because the
    // same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.lyAll, "field 'lyAll' and method 'onClick'");
    target.lyAll = Utils.castView(view, R.id.lyAll, "field 'lyAll'", LinearLayout.class);
    lyAllView = view;
    // DebouncingOnClickListener drops a click that follows another too soon, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.lineAll = Utils.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
    view = Utils.findRequiredView(source, R.id.lyhalf, "field 'lyhalf' and method 'onClick'");
    target.lyhalf = Utils.castView(view, R.id.lyhalf, "field 'lyhalf'", LinearLayout.class);
    lyhalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvhalf = Utils.findRequiredViewAsType(source, R.id.tvhalf, "field 'tvhalf'", TextView.class);
    target.viewhalf = Utils.findRequiredView(source, R.id.viewhalf, "field 'viewhalf'");
    // rl_back has no matching field in SkimActivity, so only its listener is set, and the view is
    // remembered just for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkimActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.lyAll = null;
    target.tvAll = null;
    target.lineAll = null;
    target.lyhalf = null;
    target.tvhalf = null;
    target.viewhalf = null;

    // Clearing each listener stops clicks from reaching the activity after unbind, because those
    // listeners hold the target.
    lyAllView.setOnClickListener(null);
    lyAllView = null;
    lyhalfView.setOnClickListener(null);
    lyhalfView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
