/*
 * ButterKnife binding for ComSignUpActivity. The constructor looks up the meeting list and the
 * refresh layout by id in the given view, which defaults to the window's decor view, and writes
 * them into the activity's fields. unbind nulls those fields and throws if the bindings were
 * already cleared.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComSignUpActivity_ViewBinding implements Unbinder {
  private ComSignUpActivity target;

  @UiThread
  public ComSignUpActivity_ViewBinding(ComSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComSignUpActivity_ViewBinding(ComSignUpActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.iv_sign_up = Utils.findRequiredViewAsType(source, R.id.iv_sign_up, "field 'iv_sign_up'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sign_up = null;
    target.refresh_layout = null;
  }
}
