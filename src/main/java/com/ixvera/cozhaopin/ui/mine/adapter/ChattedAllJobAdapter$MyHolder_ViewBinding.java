/*
 * Finds the seven views of one ChattedAllJobAdapter.MyHolder row by id and stores them in the
 * holder's fields; unbind clears them and may be called only once.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChattedAllJobAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChattedAllJobAdapter.MyHolder target;

  public ChattedAllJobAdapter$MyHolder_ViewBinding(ChattedAllJobAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if
    // item_chattedalljob lacks the id or the view has another class, so a mismatch surfaces when
    // the holder is created.
    target.tv_pos_name = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tv_pos_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", RoundedImageView.class);
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    ChattedAllJobAdapter.MyHolder target = this.target;
    // A null target means unbind already ran, so a second call fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder holds no view references, and calling setContent on it would throw
    // NullPointerException.
    target.tv_pos_name = null;
    target.tv_salary = null;
    target.tv_place = null;
    target.tv_name = null;
    target.tvAddress = null;
    target.iv_header = null;
    target.com_tag = null;
  }
}
