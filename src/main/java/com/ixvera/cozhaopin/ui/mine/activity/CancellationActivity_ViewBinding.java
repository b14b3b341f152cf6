/*
 * Binds CancellationActivity's tvExit field and sends clicks on tv_exit and img_back to
 * onClickView, which tells them apart by id. img_back gets a listener but no field, so its view is
 * kept only here, for unbind. unbind clears the field, removes both listeners, and may run only
 * once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class CancellationActivity_ViewBinding implements Unbinder {
  private CancellationActivity target;

  private View tvExitView;

  private View imgBackView;

  @UiThread
  public CancellationActivity_ViewBinding(CancellationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationActivity_ViewBinding(final CancellationActivity target, View source) {
    this.target = target;

    View view;
    // tv_exit is both stored and clickable, so it is looked up once and then cast into the field.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClickView'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Looked up only for its click, so the message names just the method. A missing img_back still
    // throws.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExit = null;

    // Both listeners capture the activity, so both are removed before the references are dropped.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
