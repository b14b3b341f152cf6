/*
 * Binds PositionChildFragment's refresh layout, both RecyclerViews and the no-data TextView from
 * the inflated view, and clears all four fields again in unbind.
 */
package com.ixvera.cozhaopin.ui.position;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PositionChildFragment_ViewBinding implements Unbinder {
  private PositionChildFragment target;

  public PositionChildFragment_ViewBinding(PositionChildFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the layout or the view is
    // not of the expected type. All four views must therefore be in frag_positionchild.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rvHalfList = Utils.findRequiredViewAsType(source, R.id.rvHalfList, "field 'rvHalfList'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionChildFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.refresh_layout = null;
    target.rvList = null;
    target.rvHalfList = null;
    target.tvNodata = null;
  }
}
