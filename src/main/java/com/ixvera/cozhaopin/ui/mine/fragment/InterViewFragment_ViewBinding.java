/*
 * Binds InterViewFragment's interview list, refresh layout and empty-text view from an inflated
 * layout, and releases them again. The constructor finds each view by id and casts it to the
 * field's type, throwing if a view is missing. unbind nulls the three fields and may run only
 * once: target is cleared first, so a second call throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterViewFragment_ViewBinding implements Unbinder {
  private InterViewFragment target;

  @UiThread
  public InterViewFragment_ViewBinding(InterViewFragment target, View source) {
    this.target = target;

    target.rvInterview = Utils.findRequiredViewAsType(source, R.id.rv_interview, "field 'rvInterview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterViewFragment target = this.target;
    // A repeat call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterview = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
