/*
 * Connects ComReleaseHalfFatherFragment's rv_half, refresh_layout and tvNodata fields to views
 * found by ID under a root view, and clears them again in unbind.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComReleaseHalfFatherFragment_ViewBinding implements Unbinder {
  private ComReleaseHalfFatherFragment target;

  public ComReleaseHalfFatherFragment_ViewBinding(ComReleaseHalfFatherFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the ID is absent from source or the view has another type, and it
    // names the field in the message.
    target.rv_half = Utils.findRequiredViewAsType(source, R.id.rv_half, "field 'rv_half'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ComReleaseHalfFatherFragment target = this.target;
    // unbind works once. The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_half = null;
    target.refresh_layout = null;
    target.tvNodata = null;
  }
}
