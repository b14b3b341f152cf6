/*
 * Wires each view field of the interview row holder to its view in the inflated row, and clears
 * those fields again on release. The constructor looks up ten views by id and expected class from
 * the source view. If any of them is missing from the layout or has another class, binding fails
 * at construction. unbind nulls the same fields and drops the holder reference, so it may run only
 * once per binding.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class MyInterViewAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyInterViewAdapter.MyHolder target;

  /**
   * Each lookup goes by resource id; the quoted string only names the field in the error raised
   * when the lookup fails.
   */
  public MyInterViewAdapter$MyHolder_ViewBinding(MyInterViewAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.rvInterviewMethod = Utils.findRequiredViewAsType(source, R.id.tv_interview_method, "field 'rvInterviewMethod'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tvPingbi = Utils.findRequiredViewAsType(source, R.id.tvPingbi, "field 'tvPingbi'", TextView.class);
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    MyInterViewAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which marks this binding as spent
    // even if a later step fails.
    this.target = null;

    target.tvDate = null;
    target.tvStatus = null;
    target.tvPos = null;
    target.tvSalary = null;
    target.rvInterviewMethod = null;
    target.tvComment = null;
    target.tvDelete = null;
    target.tv_company_name = null;
    target.tvPingbi = null;
    target.com_tag = null;
  }
}
