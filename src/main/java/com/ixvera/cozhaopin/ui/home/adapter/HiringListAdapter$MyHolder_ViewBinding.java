/*
 * Wires the view fields of a HiringListAdapter.MyHolder to the views of one inflated row, and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary class name plus "_ViewBinding". The constructor then fills all fifteen fields from the
 * row view, and unbind nulls the same fields. Both methods must cover the same field set, and
 * unbind may run only once per binding.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class HiringListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HiringListAdapter.MyHolder target;

  public HiringListAdapter$MyHolder_ViewBinding(HiringListAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing id
    // throws IllegalStateException, and its message names the field from the quoted description.
    // So a row layout lacking any of these ids fails when the holder is created, not when the
    // field is first used.
    target.tv_pos_name = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tv_pos_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tvTags, "field 'tvTags'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", RoundedImageView.class);
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
    target.lyHalf = Utils.findRequiredViewAsType(source, R.id.lyHalf, "field 'lyHalf'", LinearLayout.class);
    target.tv_HalfName = Utils.findRequiredViewAsType(source, R.id.tv_HalfName, "field 'tv_HalfName'", TextView.class);
    target.tv_half_money = Utils.findRequiredViewAsType(source, R.id.tv_half_money, "field 'tv_half_money'", TextView.class);
    target.com_half_tag = Utils.findRequiredViewAsType(source, R.id.com_half_tag, "field 'com_half_tag'", TagFlowLayout.class);
    target.tv_settle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tv_settle'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvHalfDistance = Utils.findRequiredViewAsType(source, R.id.tvHalfDistance, "field 'tvHalfDistance'", TextView.class);
    target.lyAll = Utils.findRequiredViewAsType(source, R.id.lyAll, "field 'lyAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the fields below can still
    // be nulled. A second call finds null and throws instead of silently doing nothing.
    HiringListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pos_name = null;
    target.tv_salary = null;
    target.tv_place = null;
    target.tv_name = null;
    target.tvTags = null;
    target.iv_header = null;
    target.com_tag = null;
    target.lyHalf = null;
    target.tv_HalfName = null;
    target.tv_half_money = null;
    target.com_half_tag = null;
    target.tv_settle = null;
    target.tv_date = null;
    target.tvHalfDistance = null;
    target.lyAll = null;
  }
}
