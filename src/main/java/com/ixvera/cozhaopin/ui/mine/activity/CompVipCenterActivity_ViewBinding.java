/*
 * Connects CompVipCenterActivity's view fields and its click(View) handler to the views of its
 * layout, and undoes both in unbind. The constructor looks up nineteen views by id and stores them
 * in the activity's fields. It also attaches a debounced click listener to eight views. Every one
 * of those listeners calls the same target.click, so the activity has to tell the views apart by
 * their id. The eight clicked views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class CompVipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private CompVipCenterActivity target;

  /**
   * Holds the tv_buy_vip view so that unbind can remove its click listener. The seven fields below
   * play the same role for the other clicked views.
   */
  private View view7f0804bf;

  /**
   * Holds the img_Close view.
   */
  private View view7f0805a9;

  /**
   * Holds the ll_exchange_service1 view.
   */
  private View view7f080885;

  /**
   * Holds the view_select_type1 view.
   */
  private View view7f080925;

  /**
   * Holds the view_select_type2 view.
   */
  private View view7f080954;

  /**
   * Holds the ll_exchange_service2 view.
   */
  private View view7f0809b8;

  /**
   * Holds the tv_my_bought_service view.
   */
  private View view7f0807f3;

  /**
   * Holds the tv_confirm_exchange view.
   */
  private View view7f0807e6;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail.
   */
  @UiThread
  public CompVipCenterActivity_ViewBinding(CompVipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception when an id is absent or the view is not of the
   * given class. The quoted string names the field or method in that message.
   */
  @UiThread
  public CompVipCenterActivity_ViewBinding(final CompVipCenterActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, so at any point it refers to the last one
    // looked up.
    View view;
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.iv_vip_select_type = Utils.findRequiredViewAsType(source, R.id.iv_vip_select_type, "field 'iv_vip_select_type'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tvVipStatus, "field 'tvVipStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ll_my_vip_type = Utils.findRequiredViewAsType(source, R.id.ll_my_vip_type, "field 'll_my_vip_type'", LinearLayout.class);
    target.ll_exchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'll_exchange'", LinearLayout.class);
    target.tv_my_vip_type = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_type, "field 'tv_my_vip_type'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // tv_buy_vip is both a field and a click target. It is therefore looked up once untyped and
    // then cast, instead of going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_buy_vip, "field 'tvBuyVip' and method 'click'");
    target.tvBuyVip = Utils.castView(view, R.id.tv_buy_vip, "field 'tvBuyVip'", TextView.class);
    view7f0804bf = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. Fast double taps therefore reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_exchange_service1 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_service1, "field 'tv_exchange_service1'", TextView.class);
    target.tv_exchange_service2 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_service2, "field 'tv_exchange_service2'", TextView.class);
    target.et_exchange_num1 = Utils.findRequiredViewAsType(source, R.id.et_exchange_num1, "field 'et_exchange_num1'", EditText.class);
    target.et_exchange_num2 = Utils.findRequiredViewAsType(source, R.id.et_exchange_num2, "field 'et_exchange_num2'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rvVipContent = Utils.findRequiredViewAsType(source, R.id.rv_vip_content, "field 'rvVipContent'", RecyclerView.class);
    target.ly_vip_bg = Utils.findRequiredViewAsType(source, R.id.ly_vip_bg, "field 'ly_vip_bg'", LinearLayout.class);
    target.img_vip_icon = Utils.findRequiredViewAsType(source, R.id.img_vip_icon, "field 'img_vip_icon'", ImageView.class);
    // The remaining seven views have no field on the activity and serve only as click targets.
    // Each passes the clicked view to target.click.
    view = Utils.findRequiredView(source, R.id.img_Close, "method 'click'");
    view7f0805a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_type1, "method 'click'");
    view7f080925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_type2, "method 'click'");
    view7f080954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bought_service, "method 'click'");
    view7f0807f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_exchange, "method 'click'");
    view7f0807e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_service1, "method 'click'");
    view7f080885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_service2, "method 'click'");
    view7f0809b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Copies target into a local and clears this.target before doing anything else. A second call
   * then hits the null check and throws IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompVipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity drop its references to the views.
    target.img_avatar = null;
    target.iv_vip_select_type = null;
    target.tvName = null;
    target.tvVipStatus = null;
    target.tvTime = null;
    target.ll_my_vip_type = null;
    target.ll_exchange = null;
    target.tv_my_vip_type = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvBuyVip = null;
    target.tv_exchange_service1 = null;
    target.tv_exchange_service2 = null;
    target.et_exchange_num1 = null;
    target.et_exchange_num2 = null;
    target.rvList = null;
    target.rvVipContent = null;
    target.ly_vip_bg = null;
    target.img_vip_icon = null;

    // Each anonymous listener holds the activity, so the listeners are removed here as well. After
    // this the views no longer call click.
    view7f0804bf.setOnClickListener(null);
    view7f0804bf = null;
    view7f0805a9.setOnClickListener(null);
    view7f0805a9 = null;
    view7f080925.setOnClickListener(null);
    view7f080925 = null;
    view7f080954.setOnClickListener(null);
    view7f080954 = null;
    view7f0807f3.setOnClickListener(null);
    view7f0807f3 = null;
    view7f0807e6.setOnClickListener(null);
    view7f0807e6 = null;
    view7f080885.setOnClickListener(null);
    view7f080885 = null;
    view7f0809b8.setOnClickListener(null);
    view7f0809b8 = null;
  }
}
