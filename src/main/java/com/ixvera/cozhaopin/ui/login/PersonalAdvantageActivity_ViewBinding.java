/*
 * Binds the right title, text field and counter views into PersonalAdvantageActivity and sends
 * clicks on the right title to its setClick method through a debouncing listener. The clicked view
 * is kept in a private field so that unbind, which may run only once, can remove the listener
 * after nulling the activity's fields.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class PersonalAdvantageActivity_ViewBinding implements Unbinder {
  private PersonalAdvantageActivity target;

  private View view7f0905f3;

  public PersonalAdvantageActivity_ViewBinding(PersonalAdvantageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAdvantageActivity_ViewBinding(final PersonalAdvantageActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'setClick'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalAdvantageActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_title = null;
    target.edtContent = null;
    target.tvCount = null;

    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
  }
}
