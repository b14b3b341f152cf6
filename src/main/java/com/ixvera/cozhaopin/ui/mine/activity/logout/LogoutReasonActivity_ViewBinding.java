/*
 * Connects LogoutReasonActivity's fields to its layout: the constructor fills the title, reason
 * list, explanation field and other-title view by id. Taps on the back image and on the next
 * button both go to onClickView, which tells them apart by view id. unbind nulls these fields and
 * detaches both listeners.
 */
package com.ixvera.cozhaopin.ui.mine.activity.logout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class LogoutReasonActivity_ViewBinding implements Unbinder {
  private LogoutReasonActivity target;

  private View imgBackView;

  private View tvNextView;

  @UiThread
  public LogoutReasonActivity_ViewBinding(LogoutReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutReasonActivity_ViewBinding(final LogoutReasonActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tvOtherTitle, "field 'tvOtherTitle'", TextView.class);
    // Each button is kept in a field so unbind can remove its listener later, and the debouncing
    // listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickView'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutReasonActivity target = this.target;
    // A second unbind call throws instead of clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.rvContent = null;
    target.etReason = null;
    target.tvOtherTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
