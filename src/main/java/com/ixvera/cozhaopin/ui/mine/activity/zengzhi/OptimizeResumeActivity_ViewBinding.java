/*
 * Connects OptimizeResumeActivity's list and buy button to views found under a root view, and
 * sends buy clicks to onViewClicked. unbind takes these references away again so the activity no
 * longer holds the views. Create one binding after the layout is in place and unbind it once.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that OptimizeResumeActivity declares, and clears them in unbind.
 */
public class OptimizeResumeActivity_ViewBinding implements Unbinder {
  private OptimizeResumeActivity target;

  private View tvBuyView;

  @UiThread
  public OptimizeResumeActivity_ViewBinding(OptimizeResumeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptimizeResumeActivity_ViewBinding(final OptimizeResumeActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The description names both the field and the click method, and it is used in the exception
    // thrown when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    // A separate reference is kept because unbind nulls target.tvBuy before it removes this
    // listener.
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptimizeResumeActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvBuy = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
