/*
 * ButterKnife view binding for OpenBiLeRecordActivity. The constructor looks up the list, refresh
 * layout and empty-state text in the given root view and assigns them to the activity's fields,
 * and unbind clears those fields again.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenBiLeRecordActivity_ViewBinding implements Unbinder {
  private OpenBiLeRecordActivity target;

  @UiThread
  public OpenBiLeRecordActivity_ViewBinding(OpenBiLeRecordActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenBiLeRecordActivity_ViewBinding(OpenBiLeRecordActivity target, View source) {
    this.target = target;

    // A required lookup, which fails at bind time if the layout lacks this id or has a view of
    // another type there.
    target.rvInterview = Utils.findRequiredViewAsType(source, R.id.rv_interview, "field 'rvInterview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenBiLeRecordActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterview = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
