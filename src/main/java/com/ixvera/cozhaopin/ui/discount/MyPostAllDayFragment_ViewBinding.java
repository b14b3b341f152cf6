/*
 * Connects a MyPostAllDayFragment to its layout. The constructor fills the fragment's list,
 * refresh-layout and empty-text fields from the given root view, and unbind clears them again.
 */
package com.ixvera.cozhaopin.ui.discount;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPostAllDayFragment_ViewBinding implements Unbinder {
  private MyPostAllDayFragment target;

  public MyPostAllDayFragment_ViewBinding(MyPostAllDayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.rv_recruit = Utils.findRequiredViewAsType(source, R.id.rv_recruit, "field 'rv_recruit'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPostAllDayFragment target = this.target;
    // unbind works once per binding; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recruit = null;
    target.refresh_layout = null;
    target.tv_nodata = null;
  }
}
