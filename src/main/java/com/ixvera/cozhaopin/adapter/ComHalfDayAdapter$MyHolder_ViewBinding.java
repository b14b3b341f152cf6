/*
 * Binds the fifteen view fields of a ComHalfDayAdapter.MyHolder to views in its row layout, and on
 * unbind sets each of them back to null so the holder drops its view references.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ComHalfDayAdapter$MyHolder_ViewBinding implements Unbinder {
  private ComHalfDayAdapter.MyHolder target;

  /**
   * Lookups run against source by id; a missing view, or one of the wrong class, makes
   * findRequiredViewAsType throw with the field name in the message.
   */
  public ComHalfDayAdapter$MyHolder_ViewBinding(ComHalfDayAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_settle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tv_settle'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tv_term_date = Utils.findRequiredViewAsType(source, R.id.tv_term_date, "field 'tv_term_date'", TextView.class);
    target.lyRefuse = Utils.findRequiredViewAsType(source, R.id.lyRefuse, "field 'lyRefuse'", LinearLayout.class);
    target.tvRefuseContent = Utils.findRequiredViewAsType(source, R.id.tvRefuseContent, "field 'tvRefuseContent'", TextView.class);
    // Three field names differ from their ids: tvBj, tvXx and tvSc come from tv_bj, tv_xx and
    // tv_sc, so renaming either side means updating this mapping.
    target.tvBj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tvBj'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    target.tv_haveTop = Utils.findRequiredViewAsType(source, R.id.tv_haveTop, "field 'tv_haveTop'", TextView.class);
  }

  @Override
  public void unbind() {
    ComHalfDayAdapter.MyHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_settle = null;
    target.tv_money = null;
    target.tv_place = null;
    target.tvStatus = null;
    target.tv_term_date = null;
    target.lyRefuse = null;
    target.tvRefuseContent = null;
    target.tvBj = null;
    target.tvXx = null;
    target.tvSc = null;
    target.tv_cancel = null;
    target.tv_top = null;
    target.tv_up = null;
    target.tv_haveTop = null;
  }
}
