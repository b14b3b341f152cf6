/*
 * ButterKnife binding for SendPosPop: it looks up the list and refresh views by id and sends
 * cancel-button clicks to setClick. unbind reverses this, and a second unbind throws.
 */
package com.tencent.qcloud.tim.uikit.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendPosPop_ViewBinding implements Unbinder {
  private SendPosPop target;

  private View ivCancelView;

  public SendPosPop_ViewBinding(SendPosPop target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from the layout, so a layout change
    // fails at bind time and not later.
    target.rv_pos = Utils.findRequiredViewAsType(source, R.id.rv_pos, "field 'rv_pos'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'setClick'");
    ivCancelView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the one before it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendPosPop target = this.target;
    // The target is cleared first, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pos = null;
    target.refresh_layout = null;

    // The listener is detached so the popup's view no longer refers to a closed popup.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
