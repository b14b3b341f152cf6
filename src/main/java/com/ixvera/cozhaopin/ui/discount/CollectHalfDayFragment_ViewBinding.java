/*
 * Connects CollectHalfDayFragment's three view fields to views in the inflated layout and clears
 * them again on unbind. The constructor looks each view up by id in source and fails if it is
 * missing or of the wrong type. unbind nulls the fields so the fragment stops holding the views.
 */
package com.ixvera.cozhaopin.ui.discount;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectHalfDayFragment_ViewBinding implements Unbinder {
  private CollectHalfDayFragment target;

  public CollectHalfDayFragment_ViewBinding(CollectHalfDayFragment target, View source) {
    this.target = target;

    target.rv_half = Utils.findRequiredViewAsType(source, R.id.rv_half, "field 'rv_half'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectHalfDayFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_half = null;
    target.refresh_layout = null;
    target.tv_nodata = null;
  }
}
