/*
 * Looks up the right title, content field and counter of PosTypeActivity by id and assigns them to
 * its fields. It attaches no listeners, since the activity wires its own. unbind nulls those
 * fields and throws if called a second time.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class PosTypeActivity_ViewBinding implements Unbinder {
  private PosTypeActivity target;

  public PosTypeActivity_ViewBinding(PosTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosTypeActivity_ViewBinding(PosTypeActivity target, View source) {
    this.target = target;

    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // edt_content is bound as a TextView, so any view with that id whose type is a TextView, an
    // EditText included, satisfies the lookup.
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  public void unbind() {
    PosTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.edt_content = null;
    target.tv_number = null;
  }
}
