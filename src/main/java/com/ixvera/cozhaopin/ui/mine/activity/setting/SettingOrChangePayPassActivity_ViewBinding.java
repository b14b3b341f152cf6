/*
 * Binds eight views of the pay-password screen to fields of the given activity when constructed,
 * and nulls the same fields on unbind. The one-argument constructor searches the activity window's
 * decor view; the two-argument one searches any root passed in. Each lookup is required, so a
 * missing id or a view of the wrong type fails during construction instead of later.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.PasswordView;

public class SettingOrChangePayPassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it and treats a null value as a sign to
   * reject a second call.
   */
  private SettingOrChangePayPassActivity target;

  public SettingOrChangePayPassActivity_ViewBinding(SettingOrChangePayPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingOrChangePayPassActivity_ViewBinding(SettingOrChangePayPassActivity target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", PasswordView.class);
    target.tv_tips_1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tv_tips_1'", TextView.class);
    // view01 and view02 are bound as plain View, so no type check is made on them.
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
  }

  @Override
  public void unbind() {
    SettingOrChangePayPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvHint = null;
    target.etText = null;
    target.tv_tips_1 = null;
    target.view01 = null;
    target.view02 = null;
  }
}
