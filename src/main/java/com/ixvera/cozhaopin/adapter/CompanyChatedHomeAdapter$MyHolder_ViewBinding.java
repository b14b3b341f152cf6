/*
 * Binds the chatted-candidate row's views to the fields of a CompanyChatedHomeAdapter.MyHolder.
 * The constructor finds the header image, name, salary, place and direction views by id and stores
 * them. unbind clears every field and throws if it is called after the binding was already
 * cleared.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;

public class CompanyChatedHomeAdapter$MyHolder_ViewBinding implements Unbinder {
  private CompanyChatedHomeAdapter.MyHolder target;

  public CompanyChatedHomeAdapter$MyHolder_ViewBinding(CompanyChatedHomeAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A lookup fails at once when the row has no view with the id or the view has another type,
    // and the error names the field.
    target.civ_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civ_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyChatedHomeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_header = null;
    target.tv_name = null;
    target.tv_salary = null;
    target.tv_place = null;
    target.tv_direction = null;
  }
}
