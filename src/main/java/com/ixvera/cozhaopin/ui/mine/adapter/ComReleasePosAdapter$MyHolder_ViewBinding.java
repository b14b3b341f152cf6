/*
 * Binds each view field of ComReleasePosAdapter.MyHolder to its view in a row layout, and later
 * clears those fields again. The constructor looks up each of the fourteen fields by resource id
 * inside the given source view and casts it to the field's declared type. unbind nulls the same
 * fourteen fields so the holder no longer keeps the views alive. The constructor must run first,
 * and unbind may succeed only once per binding.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class ComReleasePosAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ComReleasePosAdapter.MyHolder target;

  /**
   * source is the row's root view; every lookup below searches within it.
   */
  public ComReleasePosAdapter$MyHolder_ViewBinding(ComReleasePosAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view has another class, so a layout lacking any of these ids fails here at bind time
    // rather than at first use.
    target.tvPosName = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tvPosName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.comTag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'comTag'", TagFlowLayout.class);
    target.tvBj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tvBj'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    target.tv_haveTop = Utils.findRequiredViewAsType(source, R.id.tv_haveTop, "field 'tv_haveTop'", TextView.class);
    target.tvRefuseContent = Utils.findRequiredViewAsType(source, R.id.tvRefuseContent, "field 'tvRefuseContent'", TextView.class);
    target.lyRefuse = Utils.findRequiredViewAsType(source, R.id.lyRefuse, "field 'lyRefuse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComReleasePosAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the holder either.
    this.target = null;

    target.tvPosName = null;
    target.tvStatus = null;
    target.tvSalary = null;
    target.tvPlace = null;
    target.comTag = null;
    target.tvBj = null;
    target.tvXx = null;
    target.tvSc = null;
    target.tv_cancel = null;
    target.tv_top = null;
    target.tv_up = null;
    target.tv_haveTop = null;
    target.tvRefuseContent = null;
    target.lyRefuse = null;
  }
}
