/*
 * Attaches LogoutRiskActivity's fields to its layout by id and sends taps on the back and continue
 * buttons to click, which switches on the view id. unbind nulls every bound field and detaches
 * both listeners. Calling unbind twice throws, because the target reference is cleared on the
 * first call.
 */
package com.ixvera.cozhaopin.ui.mine.activity.logout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class LogoutRiskActivity_ViewBinding implements Unbinder {
  private LogoutRiskActivity target;

  private View tvBackView;

  private View tvGoOnView;

  @UiThread
  public LogoutRiskActivity_ViewBinding(LogoutRiskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutRiskActivity_ViewBinding(final LogoutRiskActivity target, View source) {
    this.target = target;

    View view;
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    target.llRisk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'llRisk'", LinearLayout.class);
    target.tv_apply_reason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tv_apply_reason'", TextView.class);
    target.llApplySuccess = Utils.findRequiredViewAsType(source, R.id.ll_apply_success, "field 'llApplySuccess'", LinearLayout.class);
    target.llApplyProcess = Utils.findRequiredViewAsType(source, R.id.ll_apply_process, "field 'llApplyProcess'", LinearLayout.class);
    target.tvApplyProcess = Utils.findRequiredViewAsType(source, R.id.tv_apply_process, "field 'tvApplyProcess'", TextView.class);
    target.ivLogoutProgress = Utils.findRequiredViewAsType(source, R.id.iv_logout_progress, "field 'ivLogoutProgress'", ImageView.class);
    // tv_back is both a bound field and a click source, so the view is found once, cast to
    // TextView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'click'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The activity has no field for tv_go_on, so the view is kept here only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_go_on, "method 'click'");
    tvGoOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutRiskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRisk = null;
    target.llRisk = null;
    target.tv_apply_reason = null;
    target.llApplySuccess = null;
    target.llApplyProcess = null;
    target.tvApplyProcess = null;
    target.ivLogoutProgress = null;
    target.tv_back = null;

    // Without this, the buttons would keep listeners that call back into the activity after its
    // fields are nulled.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvGoOnView.setOnClickListener(null);
    tvGoOnView = null;
  }
}
