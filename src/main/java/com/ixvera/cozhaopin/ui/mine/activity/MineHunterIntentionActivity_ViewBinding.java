/*
 * Connects MineHunterIntentionActivity's view fields to the views of its layout and routes taps on
 * seven views to its setClick. The constructor looks up each view by id, failing when a required
 * one is missing, and keeps the clickable views so unbind can detach their listeners. unbind
 * clears the activity's fields and those listeners, and may run only once per binding.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class MineHunterIntentionActivity_ViewBinding implements Unbinder {
  private MineHunterIntentionActivity target;

  private View btnSaveView;

  private View llJobTypeView;

  private View llChooseHopeJobView;

  private View llChooseZhuangtaiView;

  private View llChooseCityView;

  private View llChooseSalaryView;

  private View llTimeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public MineHunterIntentionActivity_ViewBinding(MineHunterIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineHunterIntentionActivity_ViewBinding(final MineHunterIntentionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not a TextView. The quoted
    // text names the field in that error.
    target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tv_zhuangtai'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    // btn_save is both a field and a click source, so it is found once, cast, and kept in
    // btnSaveView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'setClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    btnSaveView = view;
    // DebouncingOnClickListener ignores taps that follow each other too closely, so a quick double
    // tap reaches setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tv_ll_time = Utils.findRequiredViewAsType(source, R.id.tv_ll_time, "field 'tv_ll_time'", TextView.class);
    // These rows have no field, only a click route. Each view is kept so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_job_type, "method 'setClick'");
    llJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_hope_job, "method 'setClick'");
    llChooseHopeJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_zhuangtai, "method 'setClick'");
    llChooseZhuangtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_city, "method 'setClick'");
    llChooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_salary, "method 'setClick'");
    llChooseSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'setClick'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  /**
   * The target is nulled first, so a second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MineHunterIntentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_job_type = null;
    target.tv_pos = null;
    target.tv_zhuangtai = null;
    target.tv_city = null;
    target.tv_salary = null;
    target.btn_save = null;
    target.tvDelete = null;
    target.tv_ll_time = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llJobTypeView.setOnClickListener(null);
    llJobTypeView = null;
    llChooseHopeJobView.setOnClickListener(null);
    llChooseHopeJobView = null;
    llChooseZhuangtaiView.setOnClickListener(null);
    llChooseZhuangtaiView = null;
    llChooseCityView.setOnClickListener(null);
    llChooseCityView = null;
    llChooseSalaryView.setOnClickListener(null);
    llChooseSalaryView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
