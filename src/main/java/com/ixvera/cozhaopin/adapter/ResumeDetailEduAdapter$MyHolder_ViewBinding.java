/*
 * Finds the school name, date and specialty text views of an education row by id and stores them
 * in the holder; unbind drops those references.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ResumeDetailEduAdapter$MyHolder_ViewBinding implements Unbinder {
  private ResumeDetailEduAdapter.MyHolder target;

  public ResumeDetailEduAdapter$MyHolder_ViewBinding(ResumeDetailEduAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    // The layout id is tv_date while the holder field is tvDate, so the id and the field name need
    // not match.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeDetailEduAdapter.MyHolder target = this.target;
    // Because target is nulled on the first call, unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_school_name = null;
    target.tvDate = null;
    target.tv_pro = null;
  }
}
