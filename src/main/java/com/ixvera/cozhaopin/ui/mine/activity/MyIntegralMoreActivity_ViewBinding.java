/*
 * Binds the views of MyIntegralMoreActivity's layout into the activity's fields and sends clicks
 * on the three tab rows and the back button to the activity's onClick. The one-argument
 * constructor searches the window's decor view; the two-argument one looks up each id under the
 * given root and fails, citing the quoted description, if a view is missing or of the wrong type.
 * The clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after it has cleared the activity's fields. unbind may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class MyIntegralMoreActivity_ViewBinding implements Unbinder {
  private MyIntegralMoreActivity target;

  /**
   * Held apart from target.lyAll so unbind can still reach this view to remove its listener after
   * the activity field has been set to null.
   */
  private View lyAllView;

  private View lyInView;

  private View lyOutView;

  private View rlBackView;

  public MyIntegralMoreActivity_ViewBinding(MyIntegralMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralMoreActivity_ViewBinding(final MyIntegralMoreActivity target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.lyAll, "field 'lyAll' and method 'onClick'");
    target.lyAll = Utils.castView(view, R.id.lyAll, "field 'lyAll'", LinearLayout.class);
    lyAllView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the main thread
    // has re-enabled clicks, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.lineAll = Utils.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
    view = Utils.findRequiredView(source, R.id.lyIn, "field 'lyIn' and method 'onClick'");
    target.lyIn = Utils.castView(view, R.id.lyIn, "field 'lyIn'", LinearLayout.class);
    lyInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tvIn, "field 'tvIn'", TextView.class);
    target.viewIn = Utils.findRequiredView(source, R.id.viewIn, "field 'viewIn'");
    view = Utils.findRequiredView(source, R.id.lyOut, "field 'lyOut' and method 'onClick'");
    target.lyOut = Utils.castView(view, R.id.lyOut, "field 'lyOut'", LinearLayout.class);
    lyOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tvOut, "field 'tvOut'", TextView.class);
    target.viewOut = Utils.findRequiredView(source, R.id.viewOut, "field 'viewOut'");
    // rl_back has no field on the activity, only a click handler, so it is neither cast nor
    // cleared among the target fields in unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralMoreActivity target = this.target;
    // A second unbind throws here rather than failing later on listener views that have already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.lyAll = null;
    target.tvAll = null;
    target.lineAll = null;
    target.lyIn = null;
    target.tvIn = null;
    target.viewIn = null;
    target.lyOut = null;
    target.tvOut = null;
    target.viewOut = null;

    // Listeners are removed from the views kept in this object, because the matching activity
    // fields were already cleared above.
    lyAllView.setOnClickListener(null);
    lyAllView = null;
    lyInView.setOnClickListener(null);
    lyInView = null;
    lyOutView.setOnClickListener(null);
    lyOutView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
