/*
 * Binds and releases the nine views of a CompanyMyInterViewAdapter.MyHolder through ButterKnife.
 * The constructor looks up each view by id inside the given source view and stores it in the
 * holder's matching field, and unbind sets every one of those fields back to null. Unbind may run
 * only once after construction, because a second call finds no target and throws.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class CompanyMyInterViewAdapter$MyHolder_ViewBinding implements Unbinder {
  private CompanyMyInterViewAdapter.MyHolder target;

  public CompanyMyInterViewAdapter$MyHolder_ViewBinding(CompanyMyInterViewAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the source view
    // or the view is not of the requested class.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.ly_bottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'ly_bottom'", LinearLayout.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tvNoPass, "field 'tvNoPass'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tvPass, "field 'tvPass'", TextView.class);
    target.comTag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'comTag'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    CompanyMyInterViewAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call fail the check
    // above instead of running again.
    this.target = null;

    target.tv_date = null;
    target.tv_status = null;
    target.tvName = null;
    target.tv_pos = null;
    target.tv_salary = null;
    target.ly_bottom = null;
    target.tvNoPass = null;
    target.tvPass = null;
    target.comTag = null;
  }
}
