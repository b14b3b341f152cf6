/*
 * Binds the withdraw screen's views to fields of a WithDrawActivity and sends clicks on five of
 * them to the activity's single setclick method, which has to tell them apart by view id. The
 * constructor looks up each view under the given root and fails at once if one is missing or has
 * the wrong type. unbind then clears the fields and detaches the listeners. Binding must happen
 * after the activity's content view is set, and unbind may run only once per binding.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. It is set to null there, which is how a second
   * unbind call is detected.
   */
  private WithDrawActivity target;

  /**
   * Each ...ClickView field keeps the view whose listener was installed, so unbind can detach it.
   * This covers tv_withdraw too, which has no field on the activity.
   */
  private View rlBackClickView;

  private View rightTitleClickView;

  private View llWithdrawRuleClickView;

  private View tvAllClickView;

  private View tvWithdrawClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is not found
    // or the cast fails.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'setclick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so setclick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'setclick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw_rule, "field 'll_withdraw_rule' and method 'setclick'");
    target.ll_withdraw_rule = Utils.castView(view, R.id.ll_withdraw_rule, "field 'll_withdraw_rule'", LinearLayout.class);
    llWithdrawRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'setclick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    // tv_withdraw is looked up only to attach its click listener; the activity gets no field for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'setclick'");
    tvWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawActivity target = this.target;
    // Repeating unbind throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.ll_withdraw_rule = null;
    target.edt_money = null;
    target.tv_all = null;
    target.rg_pay = null;
    target.tv_fee = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener objects.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    llWithdrawRuleClickView.setOnClickListener(null);
    llWithdrawRuleClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvWithdrawClickView.setOnClickListener(null);
    tvWithdrawClickView = null;
  }
}
