/*
 * Connects the three views of a MyPosAdapter.MyHolder row to its fields: the constructor looks
 * each one up by id in the row view and assigns it, and unbind later clears them so the holder
 * stops referencing the views.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class MyPosAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyPosAdapter.MyHolder target;

  public MyPosAdapter$MyHolder_ViewBinding(MyPosAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPosAdapter.MyHolder target = this.target;
    // Nulling target before the fields makes a second unbind call fail with this exception instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sub = null;
    target.iv_check = null;
  }
}
