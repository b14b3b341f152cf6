/*
 * Butter Knife binding for SkimAllPosFragment. The constructor looks up the list, the empty-state
 * text and the refresh layout by ID in the inflated view and assigns them to the fragment's
 * fields; unbind sets those fields back to null. findRequiredViewAsType throws when an ID is
 * missing or the view has a different type, and the quoted field name goes into that message. Each
 * binding can be unbound once; a second call finds target already null and throws.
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

public class SkimAllPosFragment_ViewBinding implements Unbinder {
  private SkimAllPosFragment target;

  @UiThread
  public SkimAllPosFragment_ViewBinding(SkimAllPosFragment target, View source) {
    this.target = target;

    target.rv_all = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rv_all'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkimAllPosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_all = null;
    target.tvNodata = null;
    target.refresh_layout = null;
  }
}
