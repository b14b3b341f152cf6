/*
 * Connects JobExperienceActivity to its layout. The constructor looks up each required view in the
 * source view, stores it in the matching activity field, and for clickable views installs a
 * DebouncingOnClickListener that forwards to setClick, whose switch tells them apart by id. Every
 * clickable view is also kept in a private field so that unbind can remove its listener. unbind
 * clears the activity's view fields and may run only once.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class JobExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings as already released.
   */
  private JobExperienceActivity target;

  /**
   * Each of these private View fields holds one clickable view so unbind can detach its listener
   * after the activity fields are nulled.
   */
  private View view2131298509;

  private View view2131298588;

  private View view2131297262;

  private View view2131297252;

  private View view2131297251;

  private View view2131297269;

  private View view2131297290;

  private View view2131298686;

  private View view2131297779;

  private View view2131298453;

  private View view2131296829;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public JobExperienceActivity_ViewBinding(JobExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobExperienceActivity_ViewBinding(final JobExperienceActivity target, View source) {
    this.target = target;

    View view;
    // A view that is absent from the layout makes the lookup fail at once, naming the field or
    // method in the message.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'setClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    view2131298509 = view;
    // The debouncing listener drops a click that follows closely after another, and the one that
    // passes goes to setClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_company, "field 'tv_in_company' and method 'setClick'");
    target.tv_in_company = Utils.castView(view, R.id.tv_in_company, "field 'tv_in_company'", TextView.class);
    view2131298588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_company, "field 'tv_out_company' and method 'setClick'");
    target.tv_out_company = Utils.castView(view, R.id.tv_out_company, "field 'tv_out_company'", TextView.class);
    view2131298686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // These views are only read or updated by the activity, so they are bound without a click
    // listener.
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // ll_operate is bound to its field but gets no listener.
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_work_done, "field 'edt_work_done' and method 'setClick'");
    target.edt_work_done = Utils.castView(view, R.id.edt_work_done, "field 'edt_work_done'", TextView.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'setClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131298453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    // Rows that only trigger setClick are looked up without being stored in an activity field.
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'setClick'");
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_industry, "method 'setClick'");
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_hope_job, "method 'setClick'");
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_department, "method 'setClick'");
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_content, "method 'setClick'");
    view2131297779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // The submit button follows the same pattern; setClick routes it through checkNull before
    // anything is returned or saved.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setClick'");
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  /**
   * Releases the bindings so the activity no longer references its views after teardown.
   */
  @Override
  public void unbind() {
    JobExperienceActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set by the constructor, including ll_operate, which had no
    // listener.
    target.rightTitle = null;
    target.tv_in_company = null;
    target.tv_out_company = null;
    target.tv_pos = null;
    target.tv_company = null;
    target.tv_department = null;
    target.tv_content = null;
    target.ll_operate = null;
    target.edt_work_done = null;
    target.tv_delete = null;
    target.tv_industry = null;

    // Each stored clickable view loses its listener and is then dropped.
    view2131298509.setOnClickListener(null);
    view2131298509 = null;
    view2131298588.setOnClickListener(null);
    view2131298588 = null;
    view2131298686.setOnClickListener(null);
    view2131298686 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131298453.setOnClickListener(null);
    view2131298453 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
  }
}
