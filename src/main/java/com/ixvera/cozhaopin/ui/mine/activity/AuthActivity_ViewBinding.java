/*
 * Connects AuthActivity's view fields to views in its layout and sends clicks on tv_auth to the
 * activity's onViewClicked. The constructor looks up each view by id, casts it, and stores it in
 * the activity's field. unbind later clears those fields and removes the click listener, and it
 * may run only once. Construct the binding after the layout is set, so that every required view
 * can be found.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  /**
   * Kept apart from target.tv_auth so that unbind can still remove the listener after it has
   * cleared the activity's fields.
   */
  private View tvAuthView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    // Lookup and cast are split here because this view also needs a click listener.
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tv_auth' and method 'onViewClicked'");
    target.tv_auth = Utils.castView(view, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    tvAuthView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.tv_hello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tv_hello'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.tv_user = null;
    target.tv_auth = null;
    target.web_view = null;
    target.tv_hello = null;
    target.rlStatus = null;
    target.imgBg = null;
    target.tvReason = null;

    // The listener holds the captured target, so removing it drops the view's link back to the
    // activity.
    tvAuthView.setOnClickListener(null);
    tvAuthView = null;
  }
}
