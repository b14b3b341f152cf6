/*
 * Binds four views of the tips screen to WithdrawTipsActivity fields and clears them in unbind.
 * Each view must exist under the root with the given type, or construction throws. No click
 * listeners are installed.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class WithdrawTipsActivity_ViewBinding implements Unbinder {
  private WithdrawTipsActivity target;

  public WithdrawTipsActivity_ViewBinding(WithdrawTipsActivity target) {
    // The root is the window's decor view, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawTipsActivity_ViewBinding(WithdrawTipsActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    WithdrawTipsActivity target = this.target;
    // The first unbind nulls target, which this check detects, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.mWeb = null;
  }
}
