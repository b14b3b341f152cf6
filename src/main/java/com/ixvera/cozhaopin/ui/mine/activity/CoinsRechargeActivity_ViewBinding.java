/*
 * Binds CoinsRechargeActivity's annotated fields to views found under a root view and routes
 * recharge-button clicks to target.click. The one-argument constructor uses the window's decor
 * view as that root. unbind can run once: it nulls the fields and removes the listener, and a
 * second call throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinsRechargeActivity_ViewBinding implements Unbinder {
  private CoinsRechargeActivity target;

  /**
   * Kept so unbind can detach the click listener from the recharge button.
   */
  private View tvRechargeView;

  public CoinsRechargeActivity_ViewBinding(CoinsRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoinsRechargeActivity_ViewBinding(final CoinsRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.rlv_list = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlv_list'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rb_wx_chat = Utils.findRequiredViewAsType(source, R.id.rb_wx_chat, "field 'rb_wx_chat'", RadioButton.class);
    target.rb_ali = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rb_ali'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'click'");
    tvRechargeView = view;
    // The debouncing listener drops taps that come too quickly after an earlier one, so a double
    // tap does not start two addOrder requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CoinsRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks these bindings as released, which is what the check above tests.
    this.target = null;

    target.rlv_list = null;
    target.sml = null;
    target.rb_wx_chat = null;
    target.rb_ali = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
