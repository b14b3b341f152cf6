/*
 * Binds three views of a MeHasLookWhoActivity into its fields (a RecyclerView, a
 * SmartRefreshLayout and a TextView) and clears them again in unbind. No click listeners are set.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeHasLookWhoActivity_ViewBinding implements Unbinder {
  private MeHasLookWhoActivity target;

  public MeHasLookWhoActivity_ViewBinding(MeHasLookWhoActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MeHasLookWhoActivity_ViewBinding(final MeHasLookWhoActivity target, View source) {
    this.target = target;

    target.rv_collect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rv_collect'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws.
    MeHasLookWhoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_collect = null;
    target.refresh_layout = null;
    target.tvNodata = null;
  }
}
