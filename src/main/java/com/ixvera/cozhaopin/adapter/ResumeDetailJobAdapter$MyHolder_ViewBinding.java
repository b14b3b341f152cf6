/*
 * Connects a work-history row holder to its company, date, position and description text views by
 * id, and unbind sets all four fields back to null.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ResumeDetailJobAdapter$MyHolder_ViewBinding implements Unbinder {
  private ResumeDetailJobAdapter.MyHolder target;

  public ResumeDetailJobAdapter$MyHolder_ViewBinding(ResumeDetailJobAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the exception thrown when the view is missing or of
    // another type. That lets the snake-case id tv_company feed the camel-case field tvCompany.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeDetailJobAdapter.MyHolder target = this.target;
    // Clearing target here makes any later unbind on this object throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.tvDate = null;
    target.tvPos = null;
    target.tvContent = null;
  }
}
