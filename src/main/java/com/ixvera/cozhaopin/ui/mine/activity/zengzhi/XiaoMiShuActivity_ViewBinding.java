/*
 * Attaches the activity's image view and buy button by id from the source view, which the
 * one-argument constructor takes as the window's decor view. unbind nulls both fields and the held
 * target, so a second unbind finds no target and throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class XiaoMiShuActivity_ViewBinding implements Unbinder {
  private XiaoMiShuActivity target;

  @UiThread
  public XiaoMiShuActivity_ViewBinding(XiaoMiShuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoMiShuActivity_ViewBinding(XiaoMiShuActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing from the layout or is not the
    // requested type.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoMiShuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.tvBuy = null;
  }
}
