/*
 * Finds CollectComActivity's recycler view, refresh layout and empty-state text under a root view
 * and assigns them to its fields; the one-argument constructor uses the window's decor view.
 * unbind nulls those fields once, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectComActivity_ViewBinding implements Unbinder {
  private CollectComActivity target;

  public CollectComActivity_ViewBinding(CollectComActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectComActivity_ViewBinding(CollectComActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectComActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
    target.tv_nodata = null;
  }
}
