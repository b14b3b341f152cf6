/*
 * Connects the twelve views of a MyResumeAdapter.MyHolder row to the holder's fields and releases
 * them. The constructor looks up each id in the row view, and unbind nulls every field once,
 * throwing if it is called again.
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

public class MyResumeAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyResumeAdapter.MyHolder target;

  public MyResumeAdapter$MyHolder_ViewBinding(MyResumeAdapter.MyHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type stops binding with an exception naming the field, so
    // the row layout and the holder fields must be changed together.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    // viewLine is a plain View field, so it is found without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.imgIfPublic = Utils.findRequiredViewAsType(source, R.id.imgIfPublic, "field 'imgIfPublic'", ImageView.class);
    target.lyPublic = Utils.findRequiredViewAsType(source, R.id.lyPublic, "field 'lyPublic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyResumeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind hit the exception above.
    this.target = null;

    // After these assignments the holder keeps no view references.
    target.civ = null;
    target.tvName = null;
    target.tvSalary = null;
    target.tvPlace = null;
    target.tvPos = null;
    target.iv_check = null;
    target.tv_check = null;
    target.ivDel = null;
    target.ll_operate = null;
    target.viewLine = null;
    target.imgIfPublic = null;
    target.lyPublic = null;
  }
}
