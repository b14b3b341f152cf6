/*
 * Binds seven views of DevelopResumeActivty: lySmaple, lyTeam, the rl_alipay and rl_wxpay rows
 * with their ivSelect icons, and btn_confirm. Taps on those rows, the button, img_Close and
 * tvRecord all go to a single onViewClicked. img_Close and tvRecord have no field on the activity,
 * so this class is their only holder. Each clickable view is kept here so unbind can remove its
 * listener after the activity's fields are nulled, and unbind may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity.developresume;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class DevelopResumeActivty_ViewBinding implements Unbinder {
  private DevelopResumeActivty target;

  /**
   * Plain View references to the clickable views, kept only so unbind can clear their listeners.
   */
  private View imgCloseView;
  private View lySmapleView;
  private View lyTeamView;
  private View rlAlipayView;
  private View rlWxpayView;
  private View btnConfirmView;
  private View tvRecordView;

  /**
   * Uses the decor view as root, so the activity's layout must already be set.
   */
  public DevelopResumeActivty_ViewBinding(DevelopResumeActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public DevelopResumeActivty_ViewBinding(final DevelopResumeActivty target, View source) {
    this.target = target;

    View view;
    // Fields are bound first; the same ids are looked up again below to wire the clicks.
    target.lySmaple = Utils.findRequiredViewAsType(source, R.id.lySmaple, "field 'lySmaple'", LinearLayout.class);
    target.lyTeam = Utils.findRequiredViewAsType(source, R.id.lyTeam, "field 'lyTeam'", LinearLayout.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.ivSelectAlipay = Utils.findRequiredViewAsType(source, R.id.iv_select_alipay, "field 'ivSelectAlipay'", ImageView.class);
    target.rlWxpay = Utils.findRequiredViewAsType(source, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    target.ivSelectWxpay = Utils.findRequiredViewAsType(source, R.id.iv_select_wxpay, "field 'ivSelectWxpay'", ImageView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    // img_Close is only a click target, so the message names no field.
    view = Utils.findRequiredView(source, R.id.img_Close, "method 'onViewClicked'");
    imgCloseView = view;
    // Every listener passes the tapped view to onViewClicked, and the debouncing listener
    // collapses taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySmaple, "field 'lySmaple' and method 'onViewClicked'");
    lySmapleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyTeam, "field 'lyTeam' and method 'onViewClicked'");
    lyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
    rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like img_Close, tvRecord is click-only.
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onViewClicked'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevelopResumeActivty target = this.target;
    // A second call fails, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lySmaple = null;
    target.lyTeam = null;
    target.rlAlipay = null;
    target.ivSelectAlipay = null;
    target.rlWxpay = null;
    target.ivSelectWxpay = null;
    target.btn_confirm = null;

    // Listeners are removed through the views held here, because the activity fields above are
    // already null and img_Close and tvRecord never had fields.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    lySmapleView.setOnClickListener(null);
    lySmapleView = null;
    lyTeamView.setOnClickListener(null);
    lyTeamView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
