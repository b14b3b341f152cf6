/*
 * Wires HopeJobActivity's layout to its fields and clicks. The constructor looks up five TextViews
 * and a save Button into the activity's fields. It then registers a debounced click listener on
 * six views, and each listener forwards the clicked view to target.setClick. The six clicked views
 * are also kept in private fields so unbind can detach their listeners and drop every reference,
 * and unbind may run only once per instance.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class HopeJobActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private HopeJobActivity target;

  /**
   * Same View object as target.btn_save, held here so unbind can still detach its listener after
   * the activity's field has been cleared.
   */
  private View view7f090100;

  /**
   * This and the next three fields hold row views that have no field on the activity; they are
   * kept only so unbind can reach them.
   */
  private View view7f09040b;

  private View view7f0903e3;

  private View view7f0903e4;

  private View view7f0903df;

  private View view7f0903e7;

  public HopeJobActivity_ViewBinding(HopeJobActivity target) {
    // Searches the whole window's decor view, so every id below must be present somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HopeJobActivity_ViewBinding(final HopeJobActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView; the quoted text only
    // names the field in that error.
    target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    // btn_save is both bound to a field and clickable, so it is found once and then cast, keeping
    // one object for both roles.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'setClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view7f090100 = view;
    // All six listeners call the same setClick, so the activity has to tell the source apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_type, "method 'setClick'");
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_hope_job, "method 'setClick'");
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_industry, "method 'setClick'");
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_city, "method 'setClick'");
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_salary, "method 'setClick'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HopeJobActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_job_type = null;
    target.tv_pos = null;
    target.tv_industry = null;
    target.tv_city = null;
    target.tv_salary = null;
    target.btn_save = null;

    // Each listener is removed before its reference is dropped, so a later tap on that view no
    // longer calls into the released activity.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
