/*
 * Binds the comment row's views to the fields of a CommentAdapter.MyHolder and releases them
 * later. The constructor looks up each view by id in the row and stores it in the matching holder
 * field. unbind clears them all and may run only once per binding.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.RatingBar;

public class CommentAdapter$MyHolder_ViewBinding implements Unbinder {
  private CommentAdapter.MyHolder target;

  public CommentAdapter$MyHolder_ViewBinding(CommentAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks the id or the view has another type, and the
    // quoted field name goes into that error text.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.rbNum = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rbNum'", RatingBar.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ll_agree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.civ = null;
    target.tvName = null;
    target.tvPos = null;
    target.rbNum = null;
    target.tvTag = null;
    target.tvContent = null;
    target.ivAgree = null;
    target.tvNum = null;
    target.ll_agree = null;
  }
}
