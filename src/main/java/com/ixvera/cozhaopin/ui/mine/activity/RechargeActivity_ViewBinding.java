/*
 * Connects RechargeActivity's amount input, three payment rows with their check images and the
 * recharge button, looking each one up by id in the source tree. The three rows and the button
 * fill fields and also send their clicks to onViewClicked along with the tapped view. The input
 * and check images are fields only. The four clickable views are kept in their own fields so that
 * unbind, which may run only once, can clear their listeners after nulling the activity's eight
 * view fields.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Holds the recharge button so unbind can clear its listener; this field and the three row
   * fields below are the only views whose listeners are tracked.
   */
  private View view7f0900fd;

  private View view7f090613;

  private View view7f090624;

  private View view7f090620;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The input and check images are required too: a missing id or a wrong type throws, naming the
    // field in the message.
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.ivSelectAlipay = Utils.findRequiredViewAsType(source, R.id.iv_select_alipay, "field 'ivSelectAlipay'", ImageView.class);
    // Each clickable row is cast to RelativeLayout, so changing its type in the layout would make
    // the cast throw.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    view7f090613 = view;
    // DebouncingOnClickListener ignores a click that comes right after an accepted one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectWxpay = Utils.findRequiredViewAsType(source, R.id.iv_select_wxpay, "field 'ivSelectWxpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectPp = Utils.findRequiredViewAsType(source, R.id.iv_select_pp, "field 'ivSelectPp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pp, "field 'rlPp' and method 'onViewClicked'");
    target.rlPp = Utils.castView(view, R.id.rl_pp, "field 'rlPp'", RelativeLayout.class);
    view7f090620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recharge button shares onViewClicked with the payment rows, so the view passed in is
    // what tells it apart from them.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbinding happens.
    target.edtMoney = null;
    target.ivSelectAlipay = null;
    target.rlAlipay = null;
    target.ivSelectWxpay = null;
    target.rlWxpay = null;
    target.ivSelectPp = null;
    target.rlPp = null;
    target.btnRecharge = null;

    // Each stored view loses its listener, so a later click can no longer call into the activity.
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
