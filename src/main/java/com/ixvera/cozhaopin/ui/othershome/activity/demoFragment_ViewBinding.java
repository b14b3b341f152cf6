/*
 * Binds demoFragment's RecyclerView and SmartRefreshLayout fields from the inflated view and
 * clears them again in unbind.
 */
package com.ixvera.cozhaopin.ui.othershome.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class demoFragment_ViewBinding implements Unbinder {
  private demoFragment target;

  public demoFragment_ViewBinding(demoFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.rlvFindlist = Utils.findRequiredViewAsType(source, R.id.rlv_findlist, "field 'rlvFindlist'", RecyclerView.class);
    target.refrash = Utils.findRequiredViewAsType(source, R.id.refrash, "field 'refrash'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    demoFragment target = this.target;
    // unbind can run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFindlist = null;
    target.refrash = null;
  }
}
