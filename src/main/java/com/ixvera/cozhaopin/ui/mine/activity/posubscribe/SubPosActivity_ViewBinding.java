/*
 * Finds the activity's five annotated views by id inside a root view and assigns them to its
 * fields; Utils.findRequiredViewAsType fails when a view is absent or of another type. unbind sets
 * those fields back to null. The one-argument constructor uses the window's decor view as the
 * root, so it needs the content view to be set already.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SubPosActivity_ViewBinding implements Unbinder {
  private SubPosActivity target;

  public SubPosActivity_ViewBinding(SubPosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubPosActivity_ViewBinding(SubPosActivity target, View source) {
    this.target = target;

    target.rvChose = Utils.findRequiredViewAsType(source, R.id.rvChose, "field 'rvChose'", RecyclerView.class);
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SubPosActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChose = null;
    target.rv_left = null;
    target.rv_right = null;
    target.tvCounts = null;
    target.right_title = null;
  }
}
