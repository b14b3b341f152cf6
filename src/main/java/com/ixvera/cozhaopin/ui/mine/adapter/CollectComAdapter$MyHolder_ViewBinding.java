/*
 * Finds the six views of a CollectComAdapter.MyHolder row by id, stores each in its holder field,
 * and nulls them again on unbind, which works only once.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class CollectComAdapter$MyHolder_ViewBinding implements Unbinder {
  private CollectComAdapter.MyHolder target;

  public CollectComAdapter$MyHolder_ViewBinding(CollectComAdapter.MyHolder target, View source) {
    this.target = target;

    // A missing id in item_collectcom, or a view of another class, makes this lookup throw
    // IllegalStateException naming the quoted field when the holder is created.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.relateJob = Utils.findRequiredViewAsType(source, R.id.relateJob, "field 'relateJob'", TextView.class);
    target.rb_num = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rb_num'", RatingBar.class);
    target.tvPosCounts = Utils.findRequiredViewAsType(source, R.id.tvPosCounts, "field 'tvPosCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectComAdapter.MyHolder target = this.target;
    // A null target marks bindings as already cleared, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder keeps no view references afterwards, so filling its views again would need a new
    // ButterKnife.bind.
    target.tv_name = null;
    target.tv_content = null;
    target.iv_cover = null;
    target.relateJob = null;
    target.rb_num = null;
    target.tvPosCounts = null;
  }
}
