/*
 * Connects ChangeBindPhoneStep01Activity to its layout. The constructor looks up the views, stores
 * them in the activity's fields and gives both buttons debounced click listeners that call
 * onClickView. unbind reverses this by clearing the fields and listeners, and it may run only once
 * per binding.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.PasswordInputView;

public class ChangeBindPhoneStep01Activity_ViewBinding implements Unbinder {
  private ChangeBindPhoneStep01Activity target;

  private View tvGetCodeView;

  private View tvNextView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be in the
   * window.
   */
  public ChangeBindPhoneStep01Activity_ViewBinding(ChangeBindPhoneStep01Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBindPhoneStep01Activity_ViewBinding(final ChangeBindPhoneStep01Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // One lookup serves both the field and the click listener, and the view is kept in
    // tvGetCodeView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickView'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.piv_passworder, "field 'codeEditText'", PasswordInputView.class);
    // The next button is only wired to the handler; the activity holds no field for it.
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
  public void unbind() {
    ChangeBindPhoneStep01Activity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvGetCode = null;
    target.codeEditText = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
