/*
 * Connects a CurrentRecruitFragment to its layout. The constructor looks up four views in the
 * given root by resource id and stores them in the fragment's fields, and unbind later drops them.
 * These two steps run in that order, and each runs once per binding.
 */
package com.ixvera.cozhaopin.ui.discount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CurrentRecruitFragment_ViewBinding implements Unbinder {
  private CurrentRecruitFragment target;

  public CurrentRecruitFragment_ViewBinding(CurrentRecruitFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a mismatched layout fails at bind time rather than on first use.
    target.rv_current = Utils.findRequiredViewAsType(source, R.id.rv_current, "field 'rv_current'", RecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentRecruitFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_current = null;
    target.rl_back = null;
    target.refresh_layout = null;
    target.centerTitle = null;
  }
}
