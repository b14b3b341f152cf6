/*
 * Looks up the four tab TextViews in the given root view, stores each in the activity's tvTab0 to
 * tvTab3 fields, and sends a click on any of them to the one onTabClick method, which tells the
 * tabs apart by id. The binding keeps its own reference to each tab view, so unbind can still
 * detach the click listeners after it has nulled the activity's fields. unbind may run only once
 * per binding; a second call throws because target is already null.
 */
package com.ixvera.cozhaopin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the tab bar that MainTabsActivity declares for both main screens, and clears them in unbind.
 */
public class MainTabsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null here is how a repeated unbind is
   * detected.
   */
  private MainTabsActivity target;

  /**
   * Held apart from the activity's fields so unbind can reach the view to remove its listener
   * after those fields are cleared.
   */
  private View tvTab0View;
  private View tvTab1View;
  private View tvTab2View;
  private View tvTab3View;

  @UiThread
  public MainTabsActivity_ViewBinding(MainTabsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabsActivity_ViewBinding(final MainTabsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the text names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tvTab0, "field 'tvTab0' and method 'onTabClick'");
    target.tvTab0 = Utils.castView(view, R.id.tvTab0, "field 'tvTab0'", TextView.class);
    tvTab0View = view;
    // The listener calls onTabClick with the clicked view, so the activity picks the tab index
    // from that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'onTabClick'");
    target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "field 'tvTab2' and method 'onTabClick'");
    target.tvTab2 = Utils.castView(view, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab3, "field 'tvTab3' and method 'onTabClick'");
    target.tvTab3 = Utils.castView(view, R.id.tvTab3, "field 'tvTab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabsActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the listener fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab0 = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;

    // Removing the listener drops its reference to the activity, as well as clearing this
    // binding's own field.
    tvTab0View.setOnClickListener(null);
    tvTab0View = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
  }
}
