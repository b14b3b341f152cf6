/*
 * Fills a MyInviteUserAdapter row holder's avatar, name and date fields from the row view passed
 * in. unbind clears them and throws on a second call.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;

public class MyInviteUserAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyInviteUserAdapter.MyHolder target;

  public MyInviteUserAdapter$MyHolder_ViewBinding(MyInviteUserAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted description if the row layout lacks the id or the view has another
    // type.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInviteUserAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeader = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
