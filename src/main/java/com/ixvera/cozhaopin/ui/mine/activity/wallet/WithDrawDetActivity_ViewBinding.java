/*
 * Binds the withdrawal details screen's views to WithDrawDetActivity fields and sends clicks on
 * the calendar icon to its click method. Every view is looked up under the given root and must
 * exist with the expected type, or construction throws. unbind clears the fields and the one
 * listener, and it may be called only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithDrawDetActivity_ViewBinding implements Unbinder {
  private WithDrawDetActivity target;

  /**
   * Kept so unbind can detach the calendar icon's listener.
   */
  private View ivShareClickView;

  public WithDrawDetActivity_ViewBinding(WithDrawDetActivity target) {
    // With the decor view as the root, ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawDetActivity_ViewBinding(final WithDrawDetActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'click'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareClickView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap does not open two calendar popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithDrawDetActivity target = this.target;
    // The first call nulled target, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.centerTitle = null;
    target.iv_share = null;
    target.rvContent = null;
    target.tvNodata = null;
    target.sml = null;

    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
