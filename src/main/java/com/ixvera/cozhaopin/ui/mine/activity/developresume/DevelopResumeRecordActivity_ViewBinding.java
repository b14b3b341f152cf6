/*
 * Attaches DevelopResumeRecordActivity's rvList, sml and tvNodata fields to the views with those
 * ids under a source view. Binding fails at once if any of them is missing. unbind sets the fields
 * to null and drops the target. The one-argument form binds against the window's decor view, so
 * the content view must already be set.
 */
package com.ixvera.cozhaopin.ui.mine.activity.developresume;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and clicks that DevelopResumeRecordActivity declares, and clears them in unbind.
 */
public class DevelopResumeRecordActivity_ViewBinding implements Unbinder {
  private DevelopResumeRecordActivity target;

  @UiThread
  public DevelopResumeRecordActivity_ViewBinding(DevelopResumeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopResumeRecordActivity_ViewBinding(final DevelopResumeRecordActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopResumeRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.sml = null;
    target.tvNodata = null;
  }
}
