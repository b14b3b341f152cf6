/*
 * Binds VipFragment's views from its inflated layout into the fragment's fields and sends clicks
 * on tvBuy and tvRecord to its onClick method. Those two views are kept so unbind can detach their
 * listeners. unbind must run only once.
 */
package com.ixvera.cozhaopin.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the bindings are already cleared.
   */
  private VipFragment target;

  /**
   * Kept only for unbind, which removes its click listener.
   */
  private View tvBuyView;

  private View tvRecordView;

  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source,R.id.tvTips,"field 'tvTips'",TextView.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source,R.id.tvVipStatus,"field 'tvVipStatus'",TextView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source,R.id.rvPrice,"field 'rvPrice'",RecyclerView.class);
    View view ;
    view = Utils.findRequiredView(source,R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view,R.id.tvBuy,"field 'tvBuy'",TextView.class);
    this.tvBuyView = view;
    // Both tvBuy and tvRecord call the same onClick, which branches on the view id. Debouncing
    // drops rapid repeat taps, so one tap creates only one order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });


    view = Utils.findRequiredView(source,R.id.tvRecord, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view,R.id.tvRecord,"field 'tvRecord'",TextView.class);
    this.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });


    target.tvName = Utils.findRequiredViewAsType(source,R.id.tvName,"field 'tvName'",TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source,R.id.img_avatar,"field 'img_avatar'",ImageView.class);
    target.tvIntrduce = Utils.findRequiredViewAsType(source,R.id.tvIntrduce,"field 'tvIntrduce'",TextView.class);
    target.sml = Utils.findRequiredViewAsType(source,R.id.sml,"field 'sml'",SmartRefreshLayout.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    VipFragment target = this.target;
    // A second unbind throws rather than dereferencing the fields it already cleared.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvTips = null;
    target.tvVipStatus = null;
    target.rvPrice = null;
    target.tvBuy = null;
    target.tvRecord = null;
    target.tvName = null;
    target.img_avatar = null;
    target.tvIntrduce = null;
    target.sml = null;

    // The listeners capture the fragment, so they are removed before the view references are
    // dropped.
    this.tvBuyView.setOnClickListener(null);
    this.tvBuyView = null;
    this.tvRecordView.setOnClickListener(null);
    this.tvRecordView = null;

  }
}
