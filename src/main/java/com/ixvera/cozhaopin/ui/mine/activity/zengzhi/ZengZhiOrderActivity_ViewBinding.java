/*
 * Attaches the order list, the no-data text and the refresh layout to the activity's fields by id,
 * using the decor view when no source view is given. Each lookup throws if its view is missing or
 * has another type. unbind clears all three fields and the target, and throws
 * IllegalStateException if called again.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZengZhiOrderActivity_ViewBinding implements Unbinder {
  private ZengZhiOrderActivity target;

  @UiThread
  public ZengZhiOrderActivity_ViewBinding(ZengZhiOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZengZhiOrderActivity_ViewBinding(ZengZhiOrderActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZengZhiOrderActivity target = this.target;
    // The target is nulled before the fields so this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNodata = null;
    target.refresh_layout = null;
  }
}
