/*
 * ButterKnife binding for UnLikeCompAdapter.MyHolder that fills the holder's five view fields from
 * the item layout. Unlike SharePop's binding, it attaches no listeners, because the holder sets
 * its cancel listener itself in setContent.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UnLikeCompAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the fields were already released.
   */
  private UnLikeCompAdapter.MyHolder target;

  public UnLikeCompAdapter$MyHolder_ViewBinding(UnLikeCompAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class, so
    // the item layout must contain all five views.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.relateJob = Utils.findRequiredViewAsType(source, R.id.relateJob, "field 'relateJob'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    UnLikeCompAdapter.MyHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_content = null;
    target.iv_cover = null;
    target.relateJob = null;
    target.tvCancel = null;
  }
}
