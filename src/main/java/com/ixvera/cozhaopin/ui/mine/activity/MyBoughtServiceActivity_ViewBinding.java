/*
 * Assigns MyBoughtServiceActivity's list, right-title and no-data fields from required views found
 * by id under the source view, and nulls them again in unbind. No click listeners are attached
 * here, so the title's click handler is set by the activity itself.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class MyBoughtServiceActivity_ViewBinding implements Unbinder {
  private MyBoughtServiceActivity target;

  public MyBoughtServiceActivity_ViewBinding(MyBoughtServiceActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MyBoughtServiceActivity_ViewBinding(MyBoughtServiceActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBoughtServiceActivity target = this.target;
    // Only the first unbind succeeds, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rightTitle = null;
    target.tvNodata = null;
  }
}
