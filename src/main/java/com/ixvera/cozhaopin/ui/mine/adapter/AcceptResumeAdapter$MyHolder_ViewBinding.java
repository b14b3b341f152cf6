/*
 * Binds the three views of an AcceptResumeAdapter.MyHolder from its row view and clears them
 * again. The constructor finds each view by id and expected type and stores it in the holder's
 * field. unbind then nulls those fields and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class AcceptResumeAdapter$MyHolder_ViewBinding implements Unbinder {
  private AcceptResumeAdapter.MyHolder target;

  public AcceptResumeAdapter$MyHolder_ViewBinding(AcceptResumeAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the row layout or is not
    // of the given type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.rlDlet = Utils.findRequiredViewAsType(source, R.id.rlDlet, "field 'rlDlet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AcceptResumeAdapter.MyHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvResume = null;
    target.rlDlet = null;
  }
}
