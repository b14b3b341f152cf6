/*
 * Wires PhoneChangePayPassStep01Activity to its layout. The constructor assigns the phone label,
 * the code button and the PasswordInputView to the activity's fields, and points the code and next
 * buttons at onClickView. When no root is given, lookups start at the window's decor view. unbind
 * nulls the fields, detaches both listeners and throws IllegalStateException if called twice.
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

public class PhoneChangePayPassStep01Activity_ViewBinding implements Unbinder {
  private PhoneChangePayPassStep01Activity target;

  /**
   * These two views are kept because their listeners must be removed in unbind; the next button is
   * held only here, since the activity has no field for it.
   */
  private View tvGetCodeView;

  private View tvNextView;

  @UiThread
  public PhoneChangePayPassStep01Activity_ViewBinding(PhoneChangePayPassStep01Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneChangePayPassStep01Activity_ViewBinding(PhoneChangePayPassStep01Activity target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    // One lookup serves both the tvGetCode field and its click listener; castView checks that the
    // view is a TextView.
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
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickView'");
    tvNextView = view;
    // Debounced, so a quick double tap on next sends only one CHECK_CODE request.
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
    PhoneChangePayPassStep01Activity target = this.target;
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
