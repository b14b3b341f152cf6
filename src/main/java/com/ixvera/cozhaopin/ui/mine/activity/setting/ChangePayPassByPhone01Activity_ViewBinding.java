/*
 * Connects ChangePayPassByPhone01Activity to its layout. The constructor looks up the phone label,
 * the code button, the PasswordInputView and the next button, stores the first three in the
 * activity's fields, and routes clicks on both buttons to the activity's onClickView. The
 * one-argument form searches from the window's decor view, so the activity's content view must
 * already be set. unbind undoes this: it clears the activity fields and both click listeners. It
 * can run only once; a second call throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.PasswordInputView;

public class ChangePayPassByPhone01Activity_ViewBinding implements Unbinder {
  private ChangePayPassByPhone01Activity target;

  /**
   * Kept so unbind can detach the listener. tv_next has no field in the activity, so tvNextView is
   * the only reference held to it.
   */
  private View tvGetCodeView;

  private View tvNextView;

  @UiThread
  public ChangePayPassByPhone01Activity_ViewBinding(ChangePayPassByPhone01Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPassByPhone01Activity_ViewBinding(ChangePayPassByPhone01Activity target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickView'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps calls
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.piv_passworder, "field 'codeEditText'", PasswordInputView.class);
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
    ChangePayPassByPhone01Activity target = this.target;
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
