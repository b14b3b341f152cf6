/*
 * Binds HalfSignUpListActivity's ViewPager, three filter TextViews (tvAll, tvPass, tvNoPass) and
 * five detail TextViews from a root view, then routes clicks on the three filter views to
 * setClick. The filter views are looked up twice: once typed into the activity's fields and once
 * as plain Views held here, so unbind can detach their listeners after the activity's fields are
 * nulled. unbind may run only once; a second call throws.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class HalfSignUpListActivity_ViewBinding implements Unbinder {
  private HalfSignUpListActivity target;

  private View tvAllView;
  private View tvPassView;
  private View tvNoPassView;

  /**
   * Takes the decor view as root, so it must be called after the activity's layout is inflated.
   */
  public HalfSignUpListActivity_ViewBinding(HalfSignUpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HalfSignUpListActivity_ViewBinding(final HalfSignUpListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type, and the
    // quoted text goes into the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tvPass, "field 'tvPass'", TextView.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tvNoPass, "field 'tvNoPass'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_settle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tv_settle'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_term_date = Utils.findRequiredViewAsType(source, R.id.tv_term_date, "field 'tv_term_date'", TextView.class);
    // This is the same view as tvAll above, held separately in tvAllView so its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'setClick'");
    tvAllView = view;
    // The tapped view is passed through, so setClick can tell the three filters apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPass, "field 'tvPass' and method 'setClick'");
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoPass, "field 'tvNoPass' and method 'setClick'");
    tvNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind fail fast instead of
    // clearing again.
    HalfSignUpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvAll = null;
    target.tvPass = null;
    target.tvNoPass = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_settle = null;
    target.tv_place = null;
    target.tv_term_date = null;

    // Listeners are removed through the views held here, because the activity fields were just set
    // to null.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvNoPassView.setOnClickListener(null);
    tvNoPassView = null;
  }
}
