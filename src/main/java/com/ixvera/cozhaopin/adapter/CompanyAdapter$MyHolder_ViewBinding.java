/*
 * Binds the company row's views to the fields of a CompanyAdapter.MyHolder. The constructor finds
 * the logo, name, detail and count views by id and fails if one is missing or has another type.
 * unbind nulls them and throws if the binding was already cleared.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CompanyAdapter$MyHolder_ViewBinding implements Unbinder {
  private CompanyAdapter.MyHolder target;

  public CompanyAdapter$MyHolder_ViewBinding(CompanyAdapter.MyHolder target, View source) {
    this.target = target;

    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.civ = null;
    target.tvName = null;
    target.tvDetail = null;
    target.tvCounts = null;
  }
}
