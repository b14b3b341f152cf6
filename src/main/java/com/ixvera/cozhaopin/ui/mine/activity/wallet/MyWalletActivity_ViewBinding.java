/*
 * Connects a MyWalletActivity to its layout. The constructor looks up the required views into the
 * activity's fields and registers debounced click listeners that forward to colick. Three views
 * get listeners, and two of them are also stored as fields. unbind clears the fields, detaches the
 * listeners and refuses a second call.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View view7f0905f3;
  private View view7f090822;
  private View view7f090788;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The lookup starts from the decor view, so this constructor must run after the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    View view;
    // A single lookup serves both the rightTitle field and its click listener. castView then
    // checks that the found view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'colick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colick(p0);
      }
    });
    // tv_balance, rvContent, tvNodata and sml are plain fields with no listener.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw' and method 'colick'");
    target.tvWithdraw = Utils.castView(view, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    view7f090822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colick(p0);
      }
    });
    // tvAll is looked up only to attach a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvAll, "method 'colick'");
    view7f090788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.tv_balance = null;
    target.rvContent = null;
    target.tvNodata = null;
    target.sml = null;
    target.tvWithdraw = null;

    // Listeners are cleared before the view references are dropped, so a late click cannot reach
    // colick on an unbound activity.
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f090822.setOnClickListener(null);
    view7f090822 = null;
    view7f090788.setOnClickListener(null);
    view7f090788 = null;
  }
}
