/*
 * Connects HunterIntentionActivity's annotated fields and click handler to its layout views. The
 * constructor looks up each required view in the source view and assigns the seven TextView
 * fields. It attaches a debouncing click listener to six views, each forwarding to
 * target.setClick. It keeps those six views so unbind can detach their listeners and drop every
 * reference; unbind may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class HunterIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as released.
   */
  private HunterIntentionActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can clear its listener.
   */
  private View view2131296512;

  private View view2131297291;

  private View view2131297251;

  private View view2131297252;

  private View view2131297247;

  private View view2131297255;

  public HunterIntentionActivity_ViewBinding(HunterIntentionActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HunterIntentionActivity_ViewBinding(final HunterIntentionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type.
    target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    // btn_save is looked up once and serves as both the field and a click source, hence the
    // combined description in the error text.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'setClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    view2131296512 = view;
    // DebouncingOnClickListener filters repeat clicks arriving in quick succession before calling
    // setClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    // The rows have no field, only a click handler, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_job_type, "method 'setClick'");
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_hope_job, "method 'setClick'");
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_industry, "method 'setClick'");
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_city, "method 'setClick'");
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_salary, "method 'setClick'");
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HunterIntentionActivity target = this.target;
    // A second call throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_job_type = null;
    target.tv_pos = null;
    target.tv_industry = null;
    target.tv_city = null;
    target.tv_salary = null;
    target.btn_save = null;
    target.tvDelete = null;

    // Removing listeners stops the views from holding the anonymous classes, which reference the
    // activity.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
  }
}
