/*
 * Connects EduExperienceActivity to its layout. The constructor looks up each required view in
 * source and stores the ones the activity declares as fields. It attaches to ten views a
 * debouncing listener that forwards the click to setClick, and keeps each of those views in a
 * field here so unbind can detach its listener. unbind clears the activity's fields and the
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class EduExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private EduExperienceActivity target;

  /**
   * References to the clicked views, held only so that unbind can remove their listeners.
   */
  private View view2131298510;

  private View view2131298589;

  private View view2131298398;

  private View view2131298437;

  private View view2131298453;

  private View view2131298686;

  private View view2131297316;

  private View view2131297249;

  private View view2131297288;

  private View view2131297317;

  /**
   * Binds against the activity's decor view, so the layout must already be set when this runs.
   */
  public EduExperienceActivity_ViewBinding(EduExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EduExperienceActivity_ViewBinding(final EduExperienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not a TextView; the string
    // names the field in that error.
    target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
    // Views that are both fields and click targets are looked up once, cast for the field, and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_in_school, "field 'tv_in_school' and method 'setClick'");
    target.tv_in_school = Utils.castView(view, R.id.tv_in_school, "field 'tv_in_school'", TextView.class);
    view2131298510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_school, "field 'tv_out_school' and method 'setClick'");
    target.tv_out_school = Utils.castView(view, R.id.tv_out_school, "field 'tv_out_school'", TextView.class);
    view2131298589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.tv_school_exp = Utils.findRequiredViewAsType(source, R.id.tv_school_exp, "field 'tv_school_exp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'setClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131298398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'setClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131298437 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'setClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131298686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // The four row containers get only a listener, since the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_school, "method 'setClick'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_education, "method 'setClick'");
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_input_profession, "method 'setClick'");
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_exp, "method 'setClick'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EduExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to its bound views.
    target.tv_edu = null;
    target.right_title = null;
    target.tv_in_school = null;
    target.tv_out_school = null;
    target.tv_school_name = null;
    target.tv_pro = null;
    target.tv_school_exp = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_delete = null;
    target.tv_submit = null;

    // Each stored view loses its listener, so a click after unbind no longer reaches setClick.
    view2131298510.setOnClickListener(null);
    view2131298510 = null;
    view2131298589.setOnClickListener(null);
    view2131298589 = null;
    view2131298398.setOnClickListener(null);
    view2131298398 = null;
    view2131298437.setOnClickListener(null);
    view2131298437 = null;
    view2131298453.setOnClickListener(null);
    view2131298453 = null;
    view2131298686.setOnClickListener(null);
    view2131298686 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
  }
}
