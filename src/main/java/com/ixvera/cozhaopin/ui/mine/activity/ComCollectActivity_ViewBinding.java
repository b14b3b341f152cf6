/*
 * ButterKnife view binding for ComCollectActivity. The constructors look up the list, the refresh
 * layout and the empty hint by id in the given view, which defaults to the window's decor view,
 * and assign them to the activity's fields. unbind clears those fields again.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComCollectActivity_ViewBinding implements Unbinder {
  private ComCollectActivity target;

  @UiThread
  public ComCollectActivity_ViewBinding(ComCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComCollectActivity_ViewBinding(ComCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the layout lacks the id or the
    // view has another type.
    target.rv_collect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rv_collect'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComCollectActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_collect = null;
    target.refresh_layout = null;
    target.tvNodata = null;
  }
}
