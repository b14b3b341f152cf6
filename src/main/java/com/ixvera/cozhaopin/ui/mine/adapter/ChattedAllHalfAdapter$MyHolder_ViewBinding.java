/*
 * Looks up each view that ChattedAllHalfAdapter.MyHolder needs from one inflated row and stores it
 * in the holder's fields, then clears them again on unbind. The constructor runs once per holder,
 * when MyHolder calls ButterKnife.bind with its item view. unbind may run only once afterwards,
 * because it drops the stored holder and refuses a second call.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class ChattedAllHalfAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ChattedAllHalfAdapter.MyHolder target;

  public ChattedAllHalfAdapter$MyHolder_ViewBinding(ChattedAllHalfAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row by id and casts the view to the given class. ButterKnife throws
    // IllegalStateException naming the quoted field if item_chattedallhalf lacks the id or the
    // view has another class, so a renamed id in the layout fails here, when the holder is
    // created, rather than on first use.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvXiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
    target.tv_settle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tv_settle'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvBj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tvBj'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.ll_cz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'll_cz'", LinearLayout.class);
    target.tv_hunter_money = Utils.findRequiredViewAsType(source, R.id.tv_hunter_money, "field 'tv_hunter_money'", TextView.class);
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tvZone, "field 'tvZone'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    ChattedAllHalfAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After every field is nulled the holder no longer references the row's views, and any use of
    // them after unbind throws NullPointerException.
    target.tv_name = null;
    target.ll = null;
    target.tvStatus = null;
    target.tvXiajia = null;
    target.tv_settle = null;
    target.tv_money = null;
    target.tv_place = null;
    target.tv_date = null;
    target.tvBj = null;
    target.tvSx = null;
    target.tvXx = null;
    target.tvSc = null;
    target.ll_cz = null;
    target.tv_hunter_money = null;
    target.com_tag = null;
    target.tvZone = null;
    target.tvDistance = null;
  }
}
