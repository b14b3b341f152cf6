/*
 * Binds HiringActivity's list, refresh layout and no-data view into its fields by id, and clears
 * them on unbind. Binding throws if any of the three ids is missing under the root view. unbind
 * may run only once, since a second call finds target null and throws.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HiringActivity_ViewBinding implements Unbinder {
  private HiringActivity target;

  public HiringActivity_ViewBinding(HiringActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HiringActivity_ViewBinding(HiringActivity target, View source) {
    this.target = target;

    target.rv_hiring = Utils.findRequiredViewAsType(source, R.id.rv_hiring, "field 'rv_hiring'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    HiringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hiring = null;
    target.refresh_layout = null;
    target.tvNodata = null;
  }
}
