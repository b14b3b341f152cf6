/*
 * Binds the views of a job-posting screen to fields of ReleasePosActivity and sends their clicks
 * to that activity, using the ButterKnife library's Unbinder contract. The constructor looks up
 * each view by resource id in a source view tree, casts it to the field's type and stores it on
 * the target. It also attaches a debouncing click listener that forwards the clicked view to
 * target.setClick. The clickable views are kept in private fields so that unbind can later detach
 * their listeners and drop every reference. Construct once per bound view tree, and call unbind at
 * most once.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.RxSeekBar;

/**
 * Holds the activity being bound plus one reference per view that has a click listener, so those
 * listeners can be removed in unbind.
 */
public class ReleasePosActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects a
   * second call.
   */
  private ReleasePosActivity target;

  /**
   * Eighteen clickable views are kept here, whether or not the activity also has a field for them,
   * because unbind needs each one to clear its listener.
   */
  private View tvSexView;
  private View llPosAgeView;
  private View llAllEduView;
  private View tvUnitView;
  private View tvReleaseView;
  private View tvPlaceMapView;
  private View tvIndustryFirstView;
  private View llMetroView;
  private View llZoneView;
  private View llAllPlaceView;
  private View llExpView;
  private View llPosView;
  private View llChooseWeekView;
  private View llChooseDeadlineView;
  private View llChooseIndustrySecondView;
  private View lyChoseTypeView;
  private View llHalfPlaceView;
  private View llHalfChosePlaceView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. The
   * activity's layout must already be set, or the required views will not be found.
   */
  public ReleasePosActivity_ViewBinding(ReleasePosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is not found in source, or that resolves to a view of the wrong class, makes the
   * lookup fail here. Binding then stops partway with an exception instead of leaving a field
   * null.
   */
  public ReleasePosActivity_ViewBinding(final ReleasePosActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once, then both cast into a field
    // and given a listener.
    View view;
    // The description string is used only in the error message if R.id.tv_sex is absent. It names
    // both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'setClick'");
    // castView checks the found view against TextView before assigning it, so a mismatched layout
    // fails with the same descriptive message.
    target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    tvSexView = view;
    // Every listener in this class forwards to the same target.setClick, so that method must tell
    // the views apart, presumably by the clicked view's id. The debouncing base class drops clicks
    // that arrive in quick succession before passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    // Views that only need a field, with no click handling, are fetched and cast in one call and
    // are not kept in this class.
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
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_edu, "field 'll_all_edu' and method 'setClick'");
    target.ll_all_edu = Utils.castView(view, R.id.ll_all_edu, "field 'll_all_edu'", LinearLayout.class);
    llAllEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    target.tv_exp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tv_exp'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    // RxSeekBar is the project's own widget; the lookup fails if the view with this id is not that
    // class or a subclass.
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
    // tv_unit is both read by the activity and clickable, so it follows the find, cast, store and
    // listen pattern rather than the single-call lookup.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'setClick'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tv_release' and method 'setClick'");
    // The field is cast as a Button even though the listener stored for it is typed as View; the
    // layout entry for R.id.tv_release must be a Button or subclass for binding to succeed.
    target.tv_release = Utils.castView(view, R.id.tv_release, "field 'tv_release'", Button.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_map, "field 'tv_place_map' and method 'setClick'");
    target.tv_place_map = Utils.castView(view, R.id.tv_place_map, "field 'tv_place_map'", TextView.class);
    tvPlaceMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // RecyclerView comes from androidx, so the layout must use the androidx class for this cast to
    // pass.
    target.rv_fuli_tag = Utils.findRequiredViewAsType(source, R.id.rv_fuli_tag, "field 'rv_fuli_tag'", RecyclerView.class);
    target.tv_half_place = Utils.findRequiredViewAsType(source, R.id.tv_half_place, "field 'tv_half_place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_industry_first, "field 'tv_industry_first' and method 'setClick'");
    target.tv_industry_first = Utils.castView(view, R.id.tv_industry_first, "field 'tv_industry_first'", TextView.class);
    tvIndustryFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_metro, "field 'll_metro' and method 'setClick'");
    target.ll_metro = Utils.castView(view, R.id.ll_metro, "field 'll_metro'", LinearLayout.class);
    llMetroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    target.tv_metro = Utils.findRequiredViewAsType(source, R.id.tv_metro, "field 'tv_metro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zone, "field 'll_zone' and method 'setClick'");
    target.ll_zone = Utils.castView(view, R.id.ll_zone, "field 'll_zone'", LinearLayout.class);
    llZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    target.tv_zone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tv_zone'", TextView.class);
    target.tv_half_chose_place = Utils.findRequiredViewAsType(source, R.id.tv_half_chose_place, "field 'tv_half_chose_place'", TextView.class);
    // From here on, the views have click handling but no activity field. The description mentions
    // only the method, and the view is kept solely in this class for unbind.
    view = Utils.findRequiredView(source, R.id.ll_all_place, "method 'setClick'");
    llAllPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exp, "method 'setClick'");
    llExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pos, "method 'setClick'");
    llPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_week, "method 'setClick'");
    llChooseWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_deadline, "method 'setClick'");
    llChooseDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_industry_second, "method 'setClick'");
    llChooseIndustrySecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    // The id lyChoseType uses a different naming style from its neighbours; it must match the
    // layout's id exactly as written.
    view = Utils.findRequiredView(source, R.id.lyChoseType, "method 'setClick'");
    lyChoseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_half_place, "method 'setClick'");
    llHalfPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
    // Last of the eighteen listeners; a view added to this list also needs a matching release step
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ll_half_chose_place, "method 'setClick'");
    llHalfChosePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClick(clickedView);
      }
    });
  }

  /**
   * Releases the binding so the activity no longer holds views after its view tree is gone, and so
   * the views no longer hold listeners that capture the activity.
   */
  @Override
  public void unbind() {
    ReleasePosActivity target = this.target;
    // A second call finds target already null and throws, so callers must track that they unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips even if something later in this
    // method throws.
    this.target = null;

    // Each of the thirty-four view fields assigned in the constructor is reset to null. Code in
    // the activity that runs after unbind must therefore check these fields before using them.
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
    target.edt_content = null;
    target.tv_release = null;
    target.tv_place_map = null;
    target.tvType = null;
    target.rv_fuli_tag = null;
    target.tv_half_place = null;
    target.tv_industry_first = null;
    target.ll_metro = null;
    target.tv_metro = null;
    target.ll_zone = null;
    target.tv_zone = null;
    target.tv_half_chose_place = null;

    // Listeners are removed before each stored reference is dropped, so a view that outlives this
    // binding cannot still call back into the activity through setClick.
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
    llMetroView.setOnClickListener(null);
    llMetroView = null;
    llZoneView.setOnClickListener(null);
    llZoneView = null;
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
    lyChoseTypeView.setOnClickListener(null);
    lyChoseTypeView = null;
    llHalfPlaceView.setOnClickListener(null);
    llHalfPlaceView = null;
    // The release order does not matter, but the set must match the constructor's listener
    // assignments one for one, or a view keeps its listener.
    llHalfChosePlaceView.setOnClickListener(null);
    llHalfChosePlaceView = null;
  }
}
