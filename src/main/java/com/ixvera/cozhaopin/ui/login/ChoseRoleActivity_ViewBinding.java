/*
 * Uses ButterKnife to connect the role-choice screen's views to its activity. The constructor
 * looks up four required views by id and stores them in the activity's fields. Taps on the close
 * button and the two role panels all go to the activity's one click method. Each tappable view is
 * also kept in a field here, so unbind can detach its listener; unbind clears everything and may
 * run only once per instance.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.youth.banner.Banner;

public class ChoseRoleActivity_ViewBinding implements Unbinder {
  private ChoseRoleActivity target;

  private View view7f09002b;

  private View view7f090475;

  private View view7f09045c;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  public ChoseRoleActivity_ViewBinding(ChoseRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseRoleActivity_ViewBinding(final ChoseRoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the id is
    // absent, so a layout without RlClose fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.RlClose, "field 'RlClose' and method 'click'");
    target.RlClose = Utils.castView(view, R.id.RlClose, "field 'RlClose'", RelativeLayout.class);
    view7f09002b = view;
    // All three listeners call the same click method, which has to tell the panels apart by the
    // view passed in; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyJobSeeker, "field 'lyJobSeeker' and method 'click'");
    target.lyJobSeeker = Utils.castView(view, R.id.lyJobSeeker, "field 'lyJobSeeker'", LinearLayout.class);
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyCompany, "field 'lyCompany' and method 'click'");
    target.lyCompany = Utils.castView(view, R.id.lyCompany, "field 'lyCompany'", LinearLayout.class);
    view7f09045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The banner has no click binding, so no view reference is kept for it.
    target.banner = Utils.findRequiredViewAsType(source, R.id.Banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ChoseRoleActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RlClose = null;
    target.lyJobSeeker = null;
    target.lyCompany = null;
    target.banner = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity.
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
  }
}
