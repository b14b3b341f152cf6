/*
 * Binds the company-home row's views to the fields of a CompanyHomeAdapter.MyHolder. The
 * constructor looks up the header image, name, salary, place, direction and chatted label by id
 * and stores each one. unbind later nulls every field so the holder drops the views, and it throws
 * if the binding was already cleared.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;

public class CompanyHomeAdapter$MyHolder_ViewBinding implements Unbinder {
  private CompanyHomeAdapter.MyHolder target;

  public CompanyHomeAdapter$MyHolder_ViewBinding(CompanyHomeAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row or the view has another type, and
    // the quoted name identifies the field in that error.
    target.civ_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civ_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tvChated = Utils.findRequiredViewAsType(source, R.id.tvChated, "field 'tvChated'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyHomeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_header = null;
    target.tv_name = null;
    target.tv_salary = null;
    target.tv_place = null;
    target.tv_direction = null;
    target.tvChated = null;
  }
}
