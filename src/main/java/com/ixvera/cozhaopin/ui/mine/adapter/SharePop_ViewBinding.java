/*
 * ButterKnife binding for SharePop: it finds the close button and the two share views in the
 * popup's content view, stores them in SharePop's fields and routes clicks on each to
 * onViewClicked. The View references are also kept here, so unbind can still detach the listeners
 * after it has cleared the target's fields. unbind may run only once; a second call throws.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SharePop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private SharePop target;

  /**
   * Kept so that unbind can remove the click listener after target.ivClose has already been
   * nulled.
   */
  private View ivCloseView;

  private View tvShareFriendView;

  private View tvCircleView;

  public SharePop_ViewBinding(final SharePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the popup layout, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any of these views is dropped until the main looper re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_friend, "field 'tvShareFriend' and method 'onViewClicked'");
    target.tvShareFriend = Utils.castView(view, R.id.tv_share_friend, "field 'tvShareFriend'", TextView.class);
    tvShareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'tvCircle' and method 'onViewClicked'");
    target.tvCircle = Utils.castView(view, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    tvCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePop target = this.target;
    // Guards against a double unbind; clearing this.target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvShareFriend = null;
    target.tvCircle = null;

    // Removing the listeners stops the views from keeping the popup reachable through the
    // anonymous listeners.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvShareFriendView.setOnClickListener(null);
    tvShareFriendView = null;
    tvCircleView.setOnClickListener(null);
    tvCircleView = null;
  }
}
