/*
 * Finds the popup's views by id, stores them in OptimizeResumeBuyPop's fields, and routes taps on
 * the close, agreement and buy views to its onViewClicked. ButterKnife.bind in the popup's
 * constructor creates it, and unbind reverses it by clearing the fields and removing the three
 * click listeners.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class OptimizeResumeBuyPop_ViewBinding implements Unbinder {
  private OptimizeResumeBuyPop target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * target's fields have been cleared.
   */
  private View rlCloseView;

  private View lyAgreeView;

  private View tvBuyView;

  /**
   * Each required lookup throws IllegalStateException, carrying the given description, when its id
   * is missing from source. The popup's layout must therefore hold all nine ids.
   */
  public OptimizeResumeBuyPop_ViewBinding(final OptimizeResumeBuyPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlClose, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvListCn = Utils.findRequiredViewAsType(source, R.id.rvListCn, "field 'rvListCn'", RecyclerView.class);
    target.rvListEn = Utils.findRequiredViewAsType(source, R.id.rvListEn, "field 'rvListEn'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lyAgree, "field 'lyAgree' and method 'onViewClicked'");
    target.lyAgree = Utils.castView(view, R.id.lyAgree, "field 'lyAgree'", LinearLayout.class);
    lyAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'", TextView.class);
    target.tv_subhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tv_subhead'", TextView.class);
    target.tv_pop_des = Utils.findRequiredViewAsType(source, R.id.tv_pop_des, "field 'tv_pop_des'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
  }

  @Override
  public void unbind() {
    OptimizeResumeBuyPop target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClose = null;
    target.rvListCn = null;
    target.rvListEn = null;
    target.lyAgree = null;
    target.tvBuy = null;
    target.tvPopTitle = null;
    target.tv_subhead = null;
    target.tv_pop_des = null;
    target.tv_agreement = null;

    // Listeners are removed through the stored views rather than the target's fields, which are
    // already null at this point.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    lyAgreeView.setOnClickListener(null);
    lyAgreeView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
