/*
 * Connects the seventeen views of a MyReleasePosAdapter.MyHolder row to the holder's fields and
 * releases them again. The constructor looks up each id in the row view and casts it to the
 * field's type, including the project's TagFlowLayout and CircleImageView. unbind drops every
 * reference and may run only once per binding.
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
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class MyReleasePosAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private MyReleasePosAdapter.MyHolder target;

  public MyReleasePosAdapter$MyHolder_ViewBinding(MyReleasePosAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks an id or the view has another type, binding
    // stops with an exception naming the field, so the layout and the holder must change together.
    target.tvPosName = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tvPosName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.comTag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'comTag'", TagFlowLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComInfo = Utils.findRequiredViewAsType(source, R.id.tv_com_info, "field 'tvComInfo'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvBj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tvBj'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    // tv_haveTop is looked up by a mixed-case id, so the layout's id must match that spelling
    // exactly.
    target.tv_haveTop = Utils.findRequiredViewAsType(source, R.id.tv_haveTop, "field 'tv_haveTop'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReleasePosAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any second call.
    this.target = null;

    // Each field is nulled so the holder stops holding the row's views once unbound.
    target.tvPosName = null;
    target.tvStatus = null;
    target.tvSalary = null;
    target.tvPlace = null;
    target.comTag = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvComInfo = null;
    target.llInfo = null;
    target.ivDelete = null;
    target.tvBj = null;
    target.tvXx = null;
    target.tvSc = null;
    target.tv_cancel = null;
    target.tv_top = null;
    target.tv_up = null;
    target.tv_haveTop = null;
  }
}
