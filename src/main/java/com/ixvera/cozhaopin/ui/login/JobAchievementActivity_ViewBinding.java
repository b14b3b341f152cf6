/*
 * Looks up JobAchievementActivity's title, text box and counter by id and assigns them to the
 * activity's fields. unbind clears them and refuses a second call.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class JobAchievementActivity_ViewBinding implements Unbinder {
  private JobAchievementActivity target;

  public JobAchievementActivity_ViewBinding(JobAchievementActivity target) {
    // Without an explicit root, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JobAchievementActivity_ViewBinding(JobAchievementActivity target, View view) {
    this.target = target;

    // A missing id or a wrong view type makes these lookups throw during binding.
    target.rightTitle = Utils.findRequiredViewAsType(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(view, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    JobAchievementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.edt_content = null;
    target.tv_count = null;
  }
}
