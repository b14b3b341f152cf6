/*
 * Finds the two tab text views and the pager under a root view and stores them in the activity's
 * fields. Clicks on either tab go to the same onTabClick handler. unbind reverses this: it nulls
 * the activity fields first, then removes both listeners through its own saved view references.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that WhoHasSeenMeActivity declares, and clears them in unbind.
 */
public class WhoHasSeenMeActivity_ViewBinding implements Unbinder {
  private WhoHasSeenMeActivity target;

  private View tvTab0View;
  private View tvTab1View;

  @UiThread
  public WhoHasSeenMeActivity_ViewBinding(WhoHasSeenMeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhoHasSeenMeActivity_ViewBinding(final WhoHasSeenMeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvTab0, "field 'tvTab0' and method 'onTabClick'");
    target.tvTab0 = Utils.castView(view, R.id.tvTab0, "field 'tvTab0'", TextView.class);
    tvTab0View = view;
    // Each tab has its own debounced listener. Both pass the clicked view to onTabClick, which
    // tells the tabs apart by id.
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
    // The pager has no click binding, so no separate view reference is kept for it.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhoHasSeenMeActivity target = this.target;
    // Clearing target on the first call makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab0 = null;
    target.tvTab1 = null;
    target.vp = null;

    tvTab0View.setOnClickListener(null);
    tvTab0View = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
  }
}
