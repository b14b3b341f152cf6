/*
 * Finds JobContentActivity's right title, content EditText and tv_count in the given root and
 * writes them into the activity's fields. unbind nulls those fields once and throws on any later
 * call.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class JobContentActivity_ViewBinding implements Unbinder {
  private JobContentActivity target;

  public JobContentActivity_ViewBinding(JobContentActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JobContentActivity_ViewBinding(JobContentActivity target, View view) {
    this.target = target;

    target.rightTitle = Utils.findRequiredViewAsType(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(view, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    JobContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as released, so any later unbind call hits the
    // exception above.
    this.target = null;

    target.rightTitle = null;
    target.edt_content = null;
    target.tv_count = null;
  }
}
