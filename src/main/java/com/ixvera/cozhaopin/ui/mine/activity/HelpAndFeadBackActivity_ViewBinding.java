/*
 * Binds HelpAndFeadBackActivity's RecyclerView and routes taps on tvFeedBack to onViewClicked.
 * tvFeedBack has no field in the activity, so only this class holds it, which lets unbind detach
 * its listener.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that HelpAndFeadBackActivity declares, and clears them in unbind.
 */
public class HelpAndFeadBackActivity_ViewBinding implements Unbinder {
  private HelpAndFeadBackActivity target;

  private View tvFeedBackView;

  @UiThread
  public HelpAndFeadBackActivity_ViewBinding(HelpAndFeadBackActivity target) {
    // The root is the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndFeadBackActivity_ViewBinding(final HelpAndFeadBackActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // This lookup is required: a layout without tvFeedBack fails here with an exception naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvFeedBack, "method 'onViewClicked'");
    tvFeedBackView = view;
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
    HelpAndFeadBackActivity target = this.target;
    // Unbinding twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    tvFeedBackView.setOnClickListener(null);
    tvFeedBackView = null;
  }
}
