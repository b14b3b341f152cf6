/*
 * Binds the pager, the two tab containers with their labels and underline views, and the right
 * title to the activity's fields. The two tab containers, the right title and the back button each
 * get a click listener that forwards to the activity's onClick, which switches on the view id.
 * Each clickable view is also kept in this binding so unbind can detach its listener after nulling
 * the fields.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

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

public class ZengzhiAllActivity_ViewBinding implements Unbinder {
  private ZengzhiAllActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view7f090451;

  private View view7f090615;

  private View view7f09047a;

  private View view7f0905f3;

  @UiThread
  public ZengzhiAllActivity_ViewBinding(ZengzhiAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZengzhiAllActivity_ViewBinding(final ZengzhiAllActivity target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.lyAll, "field 'lyAll' and method 'onClick'");
    target.lyAll = Utils.castView(view, R.id.lyAll, "field 'lyAll'", LinearLayout.class);
    view7f090451 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled and the main loop has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.lineAll = Utils.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
    view = Utils.findRequiredView(source, R.id.lyMine, "field 'lyMine' and method 'onClick'");
    target.lyMine = Utils.castView(view, R.id.lyMine, "field 'lyMine'", LinearLayout.class);
    view7f09047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    target.viewMine = Utils.findRequiredView(source, R.id.viewMine, "field 'viewMine'");
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'onClick'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is looked up only for its click and has no activity field, so this binding's
    // own reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090615 = view;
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
    ZengzhiAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.lyAll = null;
    target.tvAll = null;
    target.lineAll = null;
    target.lyMine = null;
    target.tvMine = null;
    target.viewMine = null;
    target.right_title = null;

    // Clearing the listeners drops the closures that capture target, so the views no longer keep
    // the activity reachable after unbind.
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
  }
}
