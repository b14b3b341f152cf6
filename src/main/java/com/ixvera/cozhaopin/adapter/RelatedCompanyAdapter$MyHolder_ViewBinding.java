/*
 * Looks up the five views of a related-company row by id and stores them in the holder: name,
 * content, rounded cover image, job count and rating bar. unbind sets all five back to null.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class RelatedCompanyAdapter$MyHolder_ViewBinding implements Unbinder {
  private RelatedCompanyAdapter.MyHolder target;

  public RelatedCompanyAdapter$MyHolder_ViewBinding(RelatedCompanyAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.relateJob = Utils.findRequiredViewAsType(source, R.id.relateJob, "field 'relateJob'", TextView.class);
    // The lookup is typed, so a view with id rb_num that is not the app's RatingBar fails here at
    // bind time rather than at the later setStar call.
    target.rb_num = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rb_num'", RatingBar.class);
  }

  @Override
  public void unbind() {
    RelatedCompanyAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_content = null;
    target.iv_cover = null;
    target.relateJob = null;
    target.rb_num = null;
  }
}
