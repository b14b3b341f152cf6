/*
 * Binds 34 view fields of EditWorkActivity to its layout and attaches a debounced click listener
 * to 17 views, each passing the clicked view to the activity's setClick. Ten of the clickable
 * views are also stored in activity fields; the other seven are looked up only to receive clicks.
 * Every clickable view is also kept in a private field here, so unbind can remove its listener
 * after nulling the activity's fields. Every lookup is required, so binding must happen after the
 * layout is set; a missing view fails with the description string passed along with it.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.RxSeekBar;

/**
 * target holds the bound activity and also serves as the flag that says whether binding is still
 * active.
 */
public class EditWorkActivity_ViewBinding implements Unbinder {
  private EditWorkActivity target;

  /**
   * The seventeen View fields match the seventeen setOnClickListener calls in the constructor one
   * to one; adding a clickable view means adding a field here, a lookup in the constructor and a
   * matching pair of lines in unbind.
   */
  private View tvSexView;

  private View llPosAgeView;

  private View llAllEduView;

  private View tvUnitView;

  private View tvReleaseView;

  private View tvPlaceMapView;

  private View tvIndustryFirstView;

  private View llHalfPlaceView;

  private View llMetroView;

  private View llZoneView;

  private View llAllPlaceView;

  private View llExpView;

  private View llPosView;

  private View llChooseWeekView;

  private View llChooseDeadlineView;

  private View llChooseIndustrySecondView;

  private View llHalfChosePlaceView;

  /**
   * Searches from the window's decor view, so each id only has to appear somewhere in the
   * activity's window hierarchy.
   */
  @UiThread
  public EditWorkActivity_ViewBinding(EditWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWorkActivity_ViewBinding(final EditWorkActivity target, View source) {
    this.target = target;

    // view is reused for every clickable lookup, and each result is copied into its private field
    // before the listener is attached, so reassigning view later does not lose the reference.
    View view;
    // For a view with both a field and a handler, findRequiredView returns a plain View, castView
    // checks it against the field type (TextView here), and the same object receives the listener;
    // a type mismatch therefore fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'setClick'");
    target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    tvSexView = view;
    // Each listener's doClick only calls target.setClick, so all seventeen views share one handler
    // method that receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call; the string, for example "field
    // 'll_all'", is what the failure names if the id is missing or has the wrong type.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_half = Utils.findRequiredViewAsType(source, R.id.ll_half, "field 'll_half'", LinearLayout.class);
    target.tv_industry_second = Utils.findRequiredViewAsType(source, R.id.tv_industry_second, "field 'tv_industry_second'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pos_age, "field 'll_pos_age' and method 'setClick'");
    target.ll_pos_age = Utils.castView(view, R.id.ll_pos_age, "field 'll_pos_age'", LinearLayout.class);
    llPosAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_edu, "field 'll_all_edu' and method 'setClick'");
    target.ll_all_edu = Utils.castView(view, R.id.ll_all_edu, "field 'll_all_edu'", LinearLayout.class);
    llAllEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_exp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tv_exp'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    // rx_seek_bar is cast to the app's own RxSeekBar widget, so the layout must declare that class
    // for this id.
    target.rx_seek_bar = Utils.findRequiredViewAsType(source, R.id.rx_seek_bar, "field 'rx_seek_bar'", RxSeekBar.class);
    target.edt_duty = Utils.findRequiredViewAsType(source, R.id.edt_duty, "field 'edt_duty'", EditText.class);
    target.edt_pos_rule = Utils.findRequiredViewAsType(source, R.id.edt_pos_rule, "field 'edt_pos_rule'", EditText.class);
    target.edt_pos_name = Utils.findRequiredViewAsType(source, R.id.edt_pos_name, "field 'edt_pos_name'", EditText.class);
    target.edt_half_type = Utils.findRequiredViewAsType(source, R.id.edt_half_type, "field 'edt_half_type'", EditText.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_choose_week = Utils.findRequiredViewAsType(source, R.id.tv_choose_week, "field 'tv_choose_week'", TextView.class);
    target.tv_choose_deadline = Utils.findRequiredViewAsType(source, R.id.tv_choose_deadline, "field 'tv_choose_deadline'", TextView.class);
    target.edt_salary = Utils.findRequiredViewAsType(source, R.id.edt_salary, "field 'edt_salary'", EditText.class);
    target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'setClick'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_half_place = Utils.findRequiredViewAsType(source, R.id.tv_half_place, "field 'tv_half_place'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tv_release' and method 'setClick'");
    // tv_release is cast to Button rather than TextView, so the layout element with this id must
    // be a Button or a subclass of it.
    target.tv_release = Utils.castView(view, R.id.tv_release, "field 'tv_release'", Button.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_map, "field 'tv_place_map' and method 'setClick'");
    target.tv_place_map = Utils.castView(view, R.id.tv_place_map, "field 'tv_place_map'", TextView.class);
    tvPlaceMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_industry_first, "field 'tv_industry_first' and method 'setClick'");
    target.tv_industry_first = Utils.castView(view, R.id.tv_industry_first, "field 'tv_industry_first'", TextView.class);
    tvIndustryFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_half_place, "field 'll_half_place' and method 'setClick'");
    target.ll_half_place = Utils.castView(view, R.id.ll_half_place, "field 'll_half_place'", LinearLayout.class);
    llHalfPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_half_chose_place = Utils.findRequiredViewAsType(source, R.id.tv_half_chose_place, "field 'tv_half_chose_place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_metro, "field 'll_metro' and method 'setClick'");
    target.ll_metro = Utils.castView(view, R.id.ll_metro, "field 'll_metro'", LinearLayout.class);
    llMetroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_metro = Utils.findRequiredViewAsType(source, R.id.tv_metro, "field 'tv_metro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zone, "field 'll_zone' and method 'setClick'");
    target.ll_zone = Utils.castView(view, R.id.ll_zone, "field 'll_zone'", LinearLayout.class);
    llZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_zone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tv_zone'", TextView.class);
    // From here on the seven views carry only a click handler: their description strings mention
    // just "method 'setClick'", no activity field receives them, and the private field is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.ll_all_place, "method 'setClick'");
    llAllPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exp, "method 'setClick'");
    llExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pos, "method 'setClick'");
    llPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_week, "method 'setClick'");
    llChooseWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_deadline, "method 'setClick'");
    llChooseDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_industry_second, "method 'setClick'");
    llChooseIndustrySecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_half_chose_place, "method 'setClick'");
    llHalfChosePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. target is read and cleared first, so a second call throws; then the
   * 34 activity fields are nulled; then each of the 17 stored views loses its listener and its
   * reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any code in EditWorkActivity that
    // runs after unbind must not touch them.
    target.tv_sex = null;
    target.ll_all = null;
    target.ll_half = null;
    target.tv_industry_second = null;
    target.tv_place = null;
    target.tv_age = null;
    target.ll_pos_age = null;
    target.tv_edu = null;
    target.ll_all_edu = null;
    target.tv_exp = null;
    target.tv_salary = null;
    target.rx_seek_bar = null;
    target.edt_duty = null;
    target.edt_pos_rule = null;
    target.edt_pos_name = null;
    target.edt_half_type = null;
    target.tv_pos = null;
    target.tv_choose_week = null;
    target.tv_choose_deadline = null;
    target.edt_salary = null;
    target.edt_num = null;
    target.tv_unit = null;
    target.tv_half_place = null;
    target.edt_content = null;
    target.tv_release = null;
    target.tv_place_map = null;
    target.tvType = null;
    target.tv_industry_first = null;
    target.ll_half_place = null;
    target.tv_half_chose_place = null;
    target.ll_metro = null;
    target.tv_metro = null;
    target.ll_zone = null;
    target.tv_zone = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those are already null at this point and do not exist for the seven handler-only views.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    llPosAgeView.setOnClickListener(null);
    llPosAgeView = null;
    llAllEduView.setOnClickListener(null);
    llAllEduView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvPlaceMapView.setOnClickListener(null);
    tvPlaceMapView = null;
    tvIndustryFirstView.setOnClickListener(null);
    tvIndustryFirstView = null;
    llHalfPlaceView.setOnClickListener(null);
    llHalfPlaceView = null;
    llMetroView.setOnClickListener(null);
    llMetroView = null;
    llZoneView.setOnClickListener(null);
    llZoneView = null;
    // The seven handler-only views can be reached only through these fields, and each listener's
    // anonymous class captures target, so skipping one would leave that view still referring to
    // the activity.
    llAllPlaceView.setOnClickListener(null);
    llAllPlaceView = null;
    llExpView.setOnClickListener(null);
    llExpView = null;
    llPosView.setOnClickListener(null);
    llPosView = null;
    llChooseWeekView.setOnClickListener(null);
    llChooseWeekView = null;
    llChooseDeadlineView.setOnClickListener(null);
    llChooseDeadlineView = null;
    llChooseIndustrySecondView.setOnClickListener(null);
    llChooseIndustrySecondView = null;
    llHalfChosePlaceView.setOnClickListener(null);
    llHalfChosePlaceView = null;
  }
}
