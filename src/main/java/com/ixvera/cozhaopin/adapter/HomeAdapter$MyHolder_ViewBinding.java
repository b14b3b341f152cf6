/*
 * Generated ButterKnife binder for HomeAdapter.MyHolder: the constructor finds each row view by id
 * and assigns it to the holder field, and unbind clears those fields once. The target field links
 * the two calls and is nulled on unbind, which makes a second unbind throw.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class HomeAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private HomeAdapter.MyHolder target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from source or its view
   * has another type.
   */
  public HomeAdapter$MyHolder_ViewBinding(HomeAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_urgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tv_urgent'", TextView.class);
    target.tv_pos_name = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tv_pos_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    // The layout id is iv_header while the holder field is civ_header, and the view must be a
    // CircleImageView for the cast to succeed.
    target.civ_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'civ_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    // Copy, null, then clear, so calling unbind twice raises IllegalStateException.
    HomeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_urgent = null;
    target.tv_pos_name = null;
    target.tv_salary = null;
    target.tv_place = null;
    target.civ_header = null;
    target.tv_name = null;
    target.tv_first = null;
    target.com_tag = null;
  }
}
