/*
 * Connects DevelopResumePayResultActivity's imgCode and tvWechat fields to views found by id under
 * a source view, and sends taps on tvCopy and tvFinish to its onViewClicked. The one-argument
 * constructor uses the window's decor view as the source, so the content view must already be set.
 * unbind clears the fields and listeners and drops the target; calling it a second time throws
 * IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.activity.developresume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that DevelopResumePayResultActivity declares, and clears them in unbind.
 */
public class DevelopResumePayResultActivity_ViewBinding implements Unbinder {
  private DevelopResumePayResultActivity target;

  private View tvCopyView;
  private View tvFinishView;

  @UiThread
  public DevelopResumePayResultActivity_ViewBinding(DevelopResumePayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopResumePayResultActivity_ViewBinding(final DevelopResumePayResultActivity target, View source) {
    this.target = target;

    View view;
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tvWechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClicked'");
    tvCopyView = view;
    // ButterKnife's debouncing listener ignores another bound click until it re-enables on the
    // next main-thread pass, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopResumePayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCode = null;
    target.tvWechat = null;

    // The click views are kept only so their listeners can be removed here. Those listeners reach
    // the activity through target, so removing them keeps the views from holding on to it.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
