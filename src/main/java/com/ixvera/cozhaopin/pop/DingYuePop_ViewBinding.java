/*
 * Connects the DingYuePop layout to the popup. Each labelled view is looked up by id and stored in
 * its field, and the close, agreement and buy views are wired to onViewClicked through debouncing
 * listeners. The clickable views are kept in fields so that unbind can detach their listeners.
 * unbind clears everything once and throws if it is called again.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class DingYuePop_ViewBinding implements Unbinder {
  private DingYuePop target;

  private View rlCloseView;

  private View lyAgreeView;

  private View tvBuyView;

  public DingYuePop_ViewBinding(final DingYuePop target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time rather than as a null field later.
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'", TextView.class);
    target.tvPopSub = Utils.findRequiredViewAsType(source, R.id.tv_pop_sub, "field 'tvPopSub'", TextView.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tvJifen, "field 'tvJifen'", TextView.class);
    target.tvFriendlyReminder = Utils.findRequiredViewAsType(source, R.id.tv_friendly_reminder, "field 'tvFriendlyReminder'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlClose, "method 'onViewClicked'");
    rlCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a quick
    // double tap on buy reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyAgree, "method 'onViewClicked'");
    lyAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "method 'onViewClicked'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DingYuePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching
    // views that are already nulled.
    this.target = null;

    target.tvPopTitle = null;
    target.tvPopSub = null;
    target.tvOneName = null;
    target.tvJifen = null;
    target.tvFriendlyReminder = null;
    target.tvAgreement = null;
    target.imgTop = null;

    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    lyAgreeView.setOnClickListener(null);
    lyAgreeView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
