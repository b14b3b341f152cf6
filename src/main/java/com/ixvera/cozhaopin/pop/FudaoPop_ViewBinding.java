/*
 * Connects FudaoPop to its inflated layout: ButterKnife.bind creates this object, which assigns
 * every bound view field and gives each of the five clickable views a debouncing listener that
 * forwards to onViewClicked. The clickable views are kept in fields of their own so that unbind
 * can detach their listeners after it clears the popup's fields. A view that is both a field and a
 * click target is looked up once and used for both.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class FudaoPop_ViewBinding implements Unbinder {
  private FudaoPop target;

  private View lyBaseView;

  private View lySuperView;

  private View rlCloseView;

  private View lyAgreeView;

  private View tvBuyView;

  public FudaoPop_ViewBinding(final FudaoPop target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent or the view has
    // the wrong type, so a layout change fails at bind time rather than later.
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'", TextView.class);
    target.tvPopSub = Utils.findRequiredViewAsType(source, R.id.tv_pop_sub, "field 'tvPopSub'", TextView.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tvJifen, "field 'tvJifen'", TextView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    target.tvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tvTwoName'", TextView.class);
    target.tvJifen02 = Utils.findRequiredViewAsType(source, R.id.tvJifen02, "field 'tvJifen02'", TextView.class);
    target.imgTop02 = Utils.findRequiredViewAsType(source, R.id.imgTop02, "field 'imgTop02'", ImageView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // lyBase is both a field and a click target, so it is found once, cast to LinearLayout for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.lyBase, "field 'lyBase' and method 'onViewClicked'");
    target.lyBase = Utils.castView(view, R.id.lyBase, "field 'lyBase'", LinearLayout.class);
    lyBaseView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step it posts, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBase = Utils.findRequiredViewAsType(source, R.id.imgBase, "field 'imgBase'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lySuper, "field 'lySuper' and method 'onViewClicked'");
    target.lySuper = Utils.castView(view, R.id.lySuper, "field 'lySuper'", LinearLayout.class);
    lySuperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSuper = Utils.findRequiredViewAsType(source, R.id.imgSuper, "field 'imgSuper'", ImageView.class);
    // rlClose, lyAgree and tvBuy have only click handlers, so no popup field is set for them.
    view = Utils.findRequiredView(source, R.id.rlClose, "method 'onViewClicked'");
    rlCloseView = view;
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
    FudaoPop target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopTitle = null;
    target.tvPopSub = null;
    target.tvOneName = null;
    target.tvJifen = null;
    target.imgTop = null;
    target.tvTwoName = null;
    target.tvJifen02 = null;
    target.imgTop02 = null;
    target.tvAgreement = null;
    target.lyBase = null;
    target.imgBase = null;
    target.lySuper = null;
    target.imgSuper = null;

    // Listeners are removed through the stored views rather than the popup fields, because
    // rlClose, lyAgree and tvBuy have no fields.
    lyBaseView.setOnClickListener(null);
    lyBaseView = null;
    lySuperView.setOnClickListener(null);
    lySuperView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    lyAgreeView.setOnClickListener(null);
    lyAgreeView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
