/*
 * Finds each of ReportActivity's bound view fields by id in the layout and sends clicks on the
 * submit button and the right title to onViewClicked. unbind clears those fields and both click
 * listeners, and a second unbind call throws.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View btnSubmitView;

  private View rightTitleView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // The window's decor view serves as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails at once with a message naming the field,
    // rather than leaving a null behind for later.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.edtDuty = Utils.findRequiredViewAsType(source, R.id.edt_duty, "field 'edtDuty'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The clickable views are kept so unbind can remove their listeners, which hold a reference to
    // target.
    btnSubmitView = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice, and with
    // it submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvReportDetails = Utils.findRequiredViewAsType(source, R.id.tv_report_details, "field 'tvReportDetails'", TextView.class);
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rvReason, "field 'rvReason'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'onViewClicked'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    rightTitleView = view;
    // right_title shares onViewClicked with the submit button; that method tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ViewLine = Utils.findRequiredView(source, R.id.ViewLine, "field 'ViewLine'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.edt_feedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edt_feedback'", EditText.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tvPicTitle, "field 'tvPicTitle'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // target is nulled on the first call, so a second unbind is reported as an error instead of
    // being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.edtDuty = null;
    target.btnSubmit = null;
    target.viewLine = null;
    target.tvReportDetails = null;
    target.rvReason = null;
    target.right_title = null;
    target.rv_images = null;
    target.ViewLine = null;
    target.tvTips = null;
    target.edt_feedback = null;
    target.tvPicTitle = null;
    target.tvCounts = null;

    // Removing the listeners stops the views from keeping the activity alive after unbind.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
