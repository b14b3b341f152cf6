/*
 * Binds the service case screen's refresh container, no-data text and list from a root view into
 * the activity's fields, throwing at bind time if an id is missing or has the wrong type. unbind()
 * clears those fields and rejects a second call with IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceDemoActivity_ViewBinding implements Unbinder {
  private ServiceDemoActivity target;

  public ServiceDemoActivity_ViewBinding(ServiceDemoActivity target) {
    // Uses the decor view as the root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDemoActivity_ViewBinding(ServiceDemoActivity target, View source) {
    this.target = target;

    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceDemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.tvNodata = null;
    target.rvList = null;
  }
}
