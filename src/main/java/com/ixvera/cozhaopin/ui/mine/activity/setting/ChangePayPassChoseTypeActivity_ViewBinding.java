/*
 * Binds ChangePayPassChoseTypeActivity to its layout. It looks up the phone row, the password row
 * and the back row, assigns the two rows to the activity's fields, and sends clicks on all three
 * to setclick. The one-argument constructor searches from the window's decor view. unbind nulls
 * the fields and removes the three listeners, and it throws if called a second time.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ChangePayPassChoseTypeActivity_ViewBinding implements Unbinder {
  private ChangePayPassChoseTypeActivity target;

  private View llPhoneChangeView;

  private View llPassChangeView;

  /**
   * rl_back has no field in the activity, so this is the only reference kept for removing its
   * listener.
   */
  private View rlBackView;

  @UiThread
  public ChangePayPassChoseTypeActivity_ViewBinding(ChangePayPassChoseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPassChoseTypeActivity_ViewBinding(ChangePayPassChoseTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if ll_phoneChange is missing from the layout; castView then checks that the view is a
    // LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.ll_phoneChange, "field 'll_phoneChange' and method 'setclick'");
    target.ll_phoneChange = Utils.castView(view, R.id.ll_phoneChange, "field 'll_phoneChange'", LinearLayout.class);
    llPhoneChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_passChange, "field 'll_passChange' and method 'setclick'");
    target.ll_passChange = Utils.castView(view, R.id.ll_passChange, "field 'll_passChange'", LinearLayout.class);
    llPassChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setclick'");
    rlBackView = view;
    // DebouncingOnClickListener drops taps that come in a quick burst, so a double tap on back
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePayPassChoseTypeActivity target = this.target;
    // A null target means unbind already ran, so the views and listeners below would be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_phoneChange = null;
    target.ll_passChange = null;

    llPhoneChangeView.setOnClickListener(null);
    llPhoneChangeView = null;
    llPassChangeView.setOnClickListener(null);
    llPassChangeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
