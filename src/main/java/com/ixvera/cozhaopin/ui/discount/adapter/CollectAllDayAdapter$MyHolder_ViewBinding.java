/*
 * Fills the eight view fields of a CollectAllDayAdapter.MyHolder from one row view, and clears
 * them again. The constructor looks up each id under source and checks its type, so a row layout
 * that lacks any of these ids fails when the holder is built. unbind nulls the fields and throws
 * if it is called a second time. No click listeners are set here; the holder sets its own handler
 * in setContent.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class CollectAllDayAdapter$MyHolder_ViewBinding implements Unbinder {
  private CollectAllDayAdapter.MyHolder target;

  public CollectAllDayAdapter$MyHolder_ViewBinding(CollectAllDayAdapter.MyHolder target,
      View source) {
    // Stored so that unbind can reach the same holder later.
    this.target = target;

    // The string argument names the field, so a missing or wrong-typed view produces an error that
    // identifies which binding failed.
    target.tv_pos_name = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tv_pos_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The layout must declare these exact view classes at iv_header and com_tag, or the type check
    // in the lookup fails.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", RoundedImageView.class);
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectAllDayAdapter.MyHolder target = this.target;
    // Nulling target before clearing the fields means a repeated call always hits this guard
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pos_name = null;
    target.tv_salary = null;
    target.tv_place = null;
    target.tv_name = null;
    target.tvAddress = null;
    target.iv_header = null;
    target.com_tag = null;
    target.iv_delete = null;
  }
}
