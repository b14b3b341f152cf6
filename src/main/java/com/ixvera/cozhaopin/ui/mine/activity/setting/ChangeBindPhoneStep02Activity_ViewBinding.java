/*
 * Connects ChangeBindPhoneStep02Activity to its layout. The constructor finds the two input fields
 * and the two buttons, stores each one in the activity, and gives both buttons debounced listeners
 * that forward to onClickView. unbind nulls the activity's fields, detaches both listeners and
 * drops its own references. It throws if the bindings were already cleared.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ChangeBindPhoneStep02Activity_ViewBinding implements Unbinder {
  private ChangeBindPhoneStep02Activity target;

  private View tvModifyConfirmView;

  private View tvModifyCodeView;

  /**
   * Binds against the window's decor view, which holds the activity's layout.
   */
  public ChangeBindPhoneStep02Activity_ViewBinding(ChangeBindPhoneStep02Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBindPhoneStep02Activity_ViewBinding(final ChangeBindPhoneStep02Activity target,
      View source) {
    this.target = target;

    View view;
    target.edt_modify_new_phone = Utils.findRequiredViewAsType(source, R.id.edt_modify_new_phone, "field 'edt_modify_new_phone'", EditText.class);
    target.edt_modify_code = Utils.findRequiredViewAsType(source, R.id.edt_modify_code, "field 'edt_modify_code'", EditText.class);
    // The confirm view is looked up once and used both as the tv_modify_confirm field and as the
    // listener owner kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_modify_confirm, "field 'tv_modify_confirm' and method 'onClickView'");
    target.tv_modify_confirm = Utils.castView(view, R.id.tv_modify_confirm, "field 'tv_modify_confirm'", TextView.class);
    tvModifyConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The code button follows the same pattern, and its reference tvModifyCodeView lets unbind
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_modify_code, "field 'tv_modify_code' and method 'onClickView'");
    target.tv_modify_code = Utils.castView(view, R.id.tv_modify_code, "field 'tv_modify_code'", TextView.class);
    tvModifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBindPhoneStep02Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.edt_modify_new_phone = null;
    target.edt_modify_code = null;
    target.tv_modify_confirm = null;
    target.tv_modify_code = null;

    tvModifyConfirmView.setOnClickListener(null);
    tvModifyConfirmView = null;
    tvModifyCodeView.setOnClickListener(null);
    tvModifyCodeView = null;
  }
}
