/*
 * Binds the fragment's refresh layout, list and empty-state text into its fields by resource id,
 * and clears those fields in unbind. It attaches no listeners, so unbind only nulls fields, and a
 * second unbind throws.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyHomeChildFragment_ViewBinding implements Unbinder {
  private CompanyHomeChildFragment target;

  public CompanyHomeChildFragment_ViewBinding(CompanyHomeChildFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.sml, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyHomeChildFragment target = this.target;
    // Nulling target first means any later unbind call hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.rvContent = null;
    target.tvNodata = null;
  }
}
