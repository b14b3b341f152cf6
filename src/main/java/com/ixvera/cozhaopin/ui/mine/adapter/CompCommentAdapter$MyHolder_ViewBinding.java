/*
 * Binds the six view fields of CompCommentAdapter.MyHolder to views in the given row and clears
 * them on unbind. The constructor looks up each field by id and type and throws if one is missing.
 * unbind nulls the fields and drops the holder reference, and it throws when called a second time.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.RatingBar;

public class CompCommentAdapter$MyHolder_ViewBinding implements Unbinder {
  private CompCommentAdapter.MyHolder target;

  public CompCommentAdapter$MyHolder_ViewBinding(CompCommentAdapter.MyHolder target, View source) {
    this.target = target;

    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.rbNum = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rbNum'", RatingBar.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CompCommentAdapter.MyHolder target = this.target;
    // A repeated unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ = null;
    target.tvName = null;
    target.tvPos = null;
    target.rbNum = null;
    target.tvTag = null;
    target.tvContent = null;
  }
}
