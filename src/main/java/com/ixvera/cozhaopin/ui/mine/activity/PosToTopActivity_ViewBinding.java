/*
 * Binds PosToTopActivity's views and click handling to a view tree. The one-argument constructor
 * uses the window's decor view as the source, and the two-argument one looks up each required view
 * by id, stores it in the activity's fields and routes clicks on tvTop and LyTime to the
 * activity's onclick. Each clickable view is also kept here so unbind can detach its listener.
 * unbind may run only once; it nulls the activity's four fields and clears both listeners.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class PosToTopActivity_ViewBinding implements Unbinder {
  private PosToTopActivity target;

  private View view7f090812;

  private View view7f09001d;

  public PosToTopActivity_ViewBinding(PosToTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosToTopActivity_ViewBinding(final PosToTopActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all of these.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // One lookup serves both the field and the click handler, and the view is kept in view7f090812
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvTop, "field 'tvTop' and method 'onclick'");
    target.tvTop = Utils.castView(view, R.id.tvTop, "field 'tvTop'", TextView.class);
    view7f090812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // LyTime has no field on the activity, only a click handler, so it is reachable here only
    // through view7f09001d.
    view = Utils.findRequiredView(source, R.id.LyTime, "method 'onclick'");
    view7f09001d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosToTopActivity target = this.target;
    // A second call throws instead of passing silently, because the views were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvPrice = null;
    target.tvTop = null;
    target.tvTime = null;

    view7f090812.setOnClickListener(null);
    view7f090812 = null;
    view7f09001d.setOnClickListener(null);
    view7f09001d = null;
  }
}
