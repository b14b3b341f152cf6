/*
 * Binds only the tvShield click to ShieldActivity.onViewClicked, with no field bindings. unbind
 * removes that listener, and a second unbind throws.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that ShieldActivity declares, and clears them in unbind.
 */
public class ShieldActivity_ViewBinding implements Unbinder {
  private ShieldActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View tvShieldView;

  @UiThread
  public ShieldActivity_ViewBinding(ShieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShieldActivity_ViewBinding(final ShieldActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks tvShield.
    view = Utils.findRequiredView(source, R.id.tvShield, "method 'onViewClicked'");
    tvShieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listener stops further clicks from reaching the released activity.
    tvShieldView.setOnClickListener(null);
    tvShieldView = null;
  }
}
