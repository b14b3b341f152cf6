/*
 * Connects PrivacySettingActivity's views by id. The toggle is both stored in the checkOpen field
 * and given a click listener, while lyNotAllowLook only gets a listener. Both forward clicks to
 * setClick, which tells them apart by view id. Each clicked view is kept so that unbind, allowed
 * once, can null the field and detach both listeners.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  private View view7f090154;

  private View view7f090486;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Uses the activity's whole window tree, so the ids can sit anywhere in its layout.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkOpen, "field 'checkOpen' and method 'setClick'");
    target.checkOpen = Utils.castView(view, R.id.checkOpen, "field 'checkOpen'", ImageView.class);
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // The row is required even though no field holds it; a layout without it throws here.
    view = Utils.findRequiredView(source, R.id.lyNotAllowLook, "method 'setClick'");
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOpen = null;

    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
  }
}
