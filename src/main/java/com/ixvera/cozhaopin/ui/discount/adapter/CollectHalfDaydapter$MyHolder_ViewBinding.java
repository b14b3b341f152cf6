/*
 * Binds the nineteen view fields of a CollectHalfDaydapter.MyHolder from one row's view tree, and
 * releases them again. Each lookup in the constructor requires the id to exist under source with
 * the stated view class; otherwise construction fails, and the error names the field. unbind nulls
 * every field and refuses a second call. Click handling for the delete and action views is wired
 * by the holder's setContent, not here.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class CollectHalfDaydapter$MyHolder_ViewBinding implements Unbinder {
  private CollectHalfDaydapter.MyHolder target;

  public CollectHalfDaydapter$MyHolder_ViewBinding(CollectHalfDaydapter.MyHolder target,
      View source) {
    // Kept so that unbind can clear the same holder's fields later.
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // ll is a container whose visibility the adapter switches according to its flag.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvXiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
    // tv_settle's text, background and colour are all set per row by the adapter.
    target.tv_settle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tv_settle'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The delete icon is bound only as a field here; its listener is set in setContent for each
    // bind.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // tvBj, tvSx, tvXx and tvSc are the four action views whose taps setContent forwards to the
    // item-child listener.
    target.tvBj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tvBj'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    // ll_cz is bound here, but the holder's setContent never changes it.
    target.ll_cz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'll_cz'", LinearLayout.class);
    target.tv_hunter_money = Utils.findRequiredViewAsType(source, R.id.tv_hunter_money, "field 'tv_hunter_money'", TextView.class);
    // tv_term_date is shown and filled only when the adapter's flag is 1.
    target.tv_term_date = Utils.findRequiredViewAsType(source, R.id.tv_term_date, "field 'tv_term_date'", TextView.class);
    // The layout must declare this exact TagFlowLayout class at com_tag for the type check to
    // pass.
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tvZone, "field 'tvZone'", TextView.class);
    // tvDistance is bound here, but setContent never writes to it.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectHalfDaydapter.MyHolder target = this.target;
    // After the first call target is null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder object itself is
    // still referenced.
    target.tv_name = null;
    target.ll = null;
    target.tvStatus = null;
    target.tvXiajia = null;
    target.tv_settle = null;
    target.tv_money = null;
    target.tv_place = null;
    target.tv_date = null;
    target.iv_delete = null;
    target.tvBj = null;
    target.tvSx = null;
    target.tvXx = null;
    target.tvSc = null;
    target.ll_cz = null;
    target.tv_hunter_money = null;
    target.tv_term_date = null;
    target.com_tag = null;
    target.tvZone = null;
    target.tvDistance = null;
  }
}
