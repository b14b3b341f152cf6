/*
 * Finds the title TextView in PhotoViewIcpActivity's layout and assigns it to tv_title; unbind
 * nulls it and throws if the binding was already cleared. The back row and PhotoView are looked up
 * by the activity itself, not here.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class PhotoViewIcpActivity_ViewBinding implements Unbinder {
  private PhotoViewIcpActivity target;

  @UiThread
  public PhotoViewIcpActivity_ViewBinding(PhotoViewIcpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewIcpActivity_ViewBinding(PhotoViewIcpActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewIcpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
