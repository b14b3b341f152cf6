/*
 * Binds the views of BuyVipActivity's layout into the activity's fields and sends clicks on the
 * rl_alipay row, the rl_wxpay row and the pay button to its onViewClicked method. The constructor
 * finds each view by id and keeps the three clickable views, so unbind can detach their listeners
 * later. unbind clears the activity's fields and listeners, and a second call throws.
 */
package com.ixvera.cozhaopin.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.AuctionCountDownLL;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here marks the bindings as already cleared.
   */
  private BuyVipActivity target;

  /**
   * Kept only so unbind can remove the click listener. The same view is also stored in
   * target.rlAlipay.
   */
  private View rlAlipayView;

  private View rlWxpayView;

  private View btnPayView;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. A broken layout therefore fails here instead of later with a null field.
    target.tvMoney = Utils.findRequiredViewAsType(source,R.id.tvMoney,"field 'tvMoney'",TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source,R.id.countdown,"field 'countdown'",AuctionCountDownLL.class);
    target.ivSelectAlipay = Utils.findRequiredViewAsType(source,R.id.iv_select_alipay,"field 'ivSelectAlipay'",ImageView.class);
    View view ;
    view = Utils.findRequiredView(source,R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view,R.id.rl_alipay,"field 'rlAlipay'",RelativeLayout.class);
    this.rlAlipayView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which has to tell them apart by the
        // clicked view.
        target.onViewClicked(p0);
      }
    });


    target.ivSelectWxpay = Utils.findRequiredViewAsType(source,R.id.iv_select_wxpay,"field 'ivSelectWxpay'",ImageView.class);
    view = Utils.findRequiredView(source,R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = Utils.castView(view,R.id.rl_wxpay,"field 'rlWxpay'",RelativeLayout.class);
    this.rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });


    view = Utils.findRequiredView(source,R.id.btn_pay, "field 'btn_pay' and method 'onViewClicked'");
    target.btn_pay = Utils.castView(view,R.id.btn_pay,"field 'btn_pay'",Button.class);
    this.btnPayView = view;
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
    BuyVipActivity target = this.target;
    // Guards against a second unbind. The fields would already be null and the listener calls
    // below would fail.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvMoney = null;
    target.countdown = null;
    target.ivSelectAlipay = null;
    target.rlAlipay = null;
    target.ivSelectWxpay = null;
    target.rlWxpay = null;
    target.btn_pay = null;

    // The anonymous listeners hold the activity, so they are detached before the view references
    // are dropped.
    this.rlAlipayView.setOnClickListener(null);
    this.rlAlipayView = null;
    this.rlWxpayView.setOnClickListener(null);
    this.rlWxpayView = null;
    this.btnPayView.setOnClickListener(null);
    this.btnPayView = null;

  }
}
