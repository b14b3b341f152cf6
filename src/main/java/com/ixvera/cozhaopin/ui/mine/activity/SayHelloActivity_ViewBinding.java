/*
 * Finds the greeting screen's list, empty-state text and refresh container in a root view and
 * assigns them to the activity's fields. unbind() clears them and throws if it is called a second
 * time.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SayHelloActivity_ViewBinding implements Unbinder {
  private SayHelloActivity target;

  public SayHelloActivity_ViewBinding(SayHelloActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SayHelloActivity_ViewBinding(SayHelloActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // The layout id sml is bound to the field named refresh_layout, so renaming either side means
    // this lookup has to change with it.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.sml, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SayHelloActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target marks the binding as used; a second call then fails the null check
    // above.
    this.target = null;

    target.rvList = null;
    target.tvNoData = null;
    target.refresh_layout = null;
  }
}
