/*
 * Binds the views of HalfDayDetailActivity's layout into the activity's fields and sends clicks on
 * five views to its setClick method. The constructor finds each view by id under a root view and
 * casts it to the field's type. It keeps each clickable view in a private field of its own. unbind
 * should run once after binding: it clears the activity's view fields and detaches the five
 * listeners, and a second call throws.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HalfDayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private HalfDayDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the four View fields
   * below.
   */
  private View ivShareView;

  private View btnSignView;

  private View lyCompanyInfoView;

  private View ivReportView;

  private View rlShareView;

  /**
   * Uses the window's decor view as the search root, so every id must be present in the activity's
   * inflated content.
   */
  public HalfDayDetailActivity_ViewBinding(HalfDayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HalfDayDetailActivity_ViewBinding(final HalfDayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent, so a layout without iv_share fails at binding time rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'setClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // Debouncing listener: a second click that arrives before the first has been handled is
    // dropped, so one double tap runs setClick only once. setClick receives the clicked view and
    // can tell the five sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // Views that take no clicks are found and cast in one call; a view of the wrong class fails
    // here, and the message names the field.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvPosName = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tvPosName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tvViewNum'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvConnectPerson = Utils.findRequiredViewAsType(source, R.id.tv_connect_person, "field 'tvConnectPerson'", TextView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", RoundedImageView.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
    target.tvComTag = Utils.findRequiredViewAsType(source, R.id.tv_com_tag, "field 'tvComTag'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvComCity = Utils.findRequiredViewAsType(source, R.id.tv_com_city, "field 'tvComCity'", TextView.class);
    // Field and id names differ here: tvAddress is bound to tv_address_detail.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'setClick'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // The layout id lyCompanyInfo is bound to the field rlCompInfo and cast as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lyCompanyInfo, "field 'rlCompInfo' and method 'setClick'");
    target.rlCompInfo = Utils.castView(view, R.id.lyCompanyInfo, "field 'rlCompInfo'", LinearLayout.class);
    lyCompanyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'iv_report' and method 'setClick'");
    target.iv_report = Utils.castView(view, R.id.iv_report, "field 'iv_report'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // rlShare is wired to setClick but has no field in the activity, so only the listener's view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.rlShare, "method 'setClick'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  /**
   * Nulls the activity's view references and detaches the listeners, so the bound views and the
   * activity can be released.
   */
  @Override
  public void unbind() {
    HalfDayDetailActivity target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvPosName = null;
    target.tvSalary = null;
    target.tvCity = null;
    target.tvUpdateTime = null;
    target.tvViewNum = null;
    target.tvJobType = null;
    target.tvAmount = null;
    target.tvSex = null;
    target.tvSettle = null;
    target.tvDate = null;
    target.tvConnectPerson = null;
    target.tvConnect = null;
    target.tvJobAddress = null;
    target.tvDuty = null;
    target.tvContent = null;
    target.civHeader = null;
    target.tvComName = null;
    target.tvComTag = null;
    target.tvCommentNum = null;
    target.ivImg = null;
    target.tvComCity = null;
    target.tvAddress = null;
    target.btnSign = null;
    target.rlCompInfo = null;
    target.iv_report = null;
    target.ll = null;

    // Removing each listener drops the anonymous listener's reference to target, which it captured
    // at binding.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    lyCompanyInfoView.setOnClickListener(null);
    lyCompanyInfoView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
  }
}
