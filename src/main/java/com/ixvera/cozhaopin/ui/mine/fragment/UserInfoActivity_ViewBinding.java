/*
 * Wires UserInfoActivity's view fields to the views in its layout. It routes clicks from the
 * header row, the sex chooser, the birthday chooser and the save button to the activity's one
 * setClick method, so that method must tell them apart by the View it receives. The constructor
 * looks up every view and installs the listeners. unbind later nulls the same fields and detaches
 * those listeners.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here means the bindings were
   * already released.
   */
  private UserInfoActivity target;

  /**
   * These four holders keep the clickable views apart from the activity's fields, so unbind can
   * still detach their listeners after it has nulled target.llHeader and the rest.
   */
  private View llHeaderView;

  private View llChooseSexView;

  private View llChooseBirthView;

  private View btnSaveView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binds against the window's decor view, so this form only works once the activity's content
    // view is set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and puts the
    // description string in the message. A layout change that drops or retypes one of these ids
    // therefore fails here, at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", CircleImageView.class);
    // For clickable rows the plain View is found first and then cast for the field, so the
    // listener and the holder field refer to the same object.
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'setClick'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    llHeaderView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the header reaches
    // setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_sex, "field 'llChooseSex' and method 'setClick'");
    target.llChooseSex = Utils.castView(view, R.id.ll_choose_sex, "field 'llChooseSex'", LinearLayout.class);
    llChooseSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_Id = Utils.findRequiredViewAsType(source, R.id.tv_Id, "field 'tv_Id'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_birth, "field 'll_choose_birth' and method 'setClick'");
    target.ll_choose_birth = Utils.castView(view, R.id.ll_choose_birth, "field 'll_choose_birth'", LinearLayout.class);
    llChooseBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'setClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // The target is read and cleared before anything else, so a second unbind finds null and
    // throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.ivShare = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rivHeader = null;
    target.llHeader = null;
    target.edtName = null;
    target.tvSex = null;
    target.llChooseSex = null;
    target.tv_Id = null;
    target.tv_birthday = null;
    target.ll_choose_birth = null;
    target.btnSave = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which would
    // otherwise stay reachable from these views.
    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
    llChooseSexView.setOnClickListener(null);
    llChooseSexView = null;
    llChooseBirthView.setOnClickListener(null);
    llChooseBirthView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
