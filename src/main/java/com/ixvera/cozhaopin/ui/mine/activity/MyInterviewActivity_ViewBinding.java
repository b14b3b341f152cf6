/*
 * Binds MyInterviewActivity's list, refresh layout and empty-state text by id, either under the
 * window's decor view or under a given root. It registers no click handlers, so unbind only clears
 * those three fields and throws if it is called a second time.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInterviewActivity_ViewBinding implements Unbinder {
  private MyInterviewActivity target;

  public MyInterviewActivity_ViewBinding(MyInterviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, citing its quoted field, if the id is missing or its view is not of the
   * requested class.
   */
  public MyInterviewActivity_ViewBinding(MyInterviewActivity target, View source) {
    this.target = target;

    target.rvInterview = Utils.findRequiredViewAsType(source, R.id.rv_interview, "field 'rvInterview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInterviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above and never touches the
    // fields.
    this.target = null;

    target.rvInterview = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
