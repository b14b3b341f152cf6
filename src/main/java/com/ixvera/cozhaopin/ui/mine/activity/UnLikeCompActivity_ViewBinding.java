/*
 * Finds UnLikeCompActivity's recycler view, refresh layout and empty-state text view by id and
 * stores them in its fields, failing at once if any is missing or has another type. No click
 * handlers are bound, so unbind only nulls the three fields and drops the target. A second unbind
 * throws because the target is already null.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnLikeCompActivity_ViewBinding implements Unbinder {
  private UnLikeCompActivity target;

  @UiThread
  public UnLikeCompActivity_ViewBinding(UnLikeCompActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnLikeCompActivity_ViewBinding(UnLikeCompActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    UnLikeCompActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
    target.tv_nodata = null;
  }
}
