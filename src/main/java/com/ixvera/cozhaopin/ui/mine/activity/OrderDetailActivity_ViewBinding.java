/*
 * Connects OrderDetailActivity's fields to its layout's views and routes clicks on the pay-way and
 * submit TextViews to the activity's onViewClicked. The constructor finds each id under a root
 * view and casts it to the field's type, keeping the two clickable views in fields of their own.
 * unbind later nulls the activity's fields and removes those two listeners, and it can run only
 * once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.CustomListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null here means the binding is already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Kept apart from the activity's fields so unbind can detach these two listeners after those
   * fields are nulled.
   */
  private View tvPayWayView;
  private View tvSubmitView;

  /**
   * Searches the window's decor view, so the layout must be set before this runs. A missing id
   * throws IllegalStateException naming the field.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // The display-only views are looked up first. Each lookup throws if the id is missing or the
    // view is not of the requested type, and lvGoods is bound last, after the clickable views.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tv_zip_code, "field 'tvZipCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay' and method 'onViewClicked'");
    target.tvPayWay = Utils.castView(view, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    tvPayWayView = view;
    // Both listeners call the same onViewClicked, so the activity tells tvPayWay from tvSubmit by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", CustomListView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.ivLocation = null;
    target.ivRight = null;
    target.tvZipCode = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvOrderNumber = null;
    target.tvTotalPrice = null;
    target.tvFreight = null;
    target.tvDiscount = null;
    target.tvRealPrice = null;
    target.tvSendTime = null;
    target.tvPayWay = null;
    target.tvSubmit = null;
    target.lvGoods = null;

    // Removing the listeners drops, from these views, the reference to the activity that the
    // anonymous listeners captured.
    tvPayWayView.setOnClickListener(null);
    tvPayWayView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
