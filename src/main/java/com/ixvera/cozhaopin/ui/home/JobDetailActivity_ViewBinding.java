/*
 * Binds the views of the job detail screen into the fields of a JobDetailActivity and routes
 * clicks on seven views to its single onViewClicked method. The constructor looks up each id under
 * a root view, casts it to the field's type, and stores it on the activity; a missing id or a
 * wrong type stops the binding with an exception. Each view that gets a click listener is also
 * kept in a private field so unbind can detach it. unbind nulls every bound field and removes
 * those listeners, and may be called only once per binding.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public class JobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private JobDetailActivity target;

  /**
   * This and the six fields below keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View viewIvShare;

  private View viewCivHeader;

  private View viewTvCommunication;

  private View viewTvPostResume;

  private View viewIvReport;

  private View viewLyComInfo;

  private View viewRlShare;

  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method being bound and appears in the exception
    // message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewIvShare = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call the same onViewClicked, so the activity has to tell them
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvPosName = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tvPosName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'civHeader' and method 'onViewClicked'");
    target.civHeader = Utils.castView(view, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    viewCivHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPosDuty = Utils.findRequiredViewAsType(source, R.id.tv_pos_duty, "field 'tvPosDuty'", TextView.class);
    target.tvPosDesc = Utils.findRequiredViewAsType(source, R.id.tv_pos_desc, "field 'tvPosDesc'", TextView.class);
    target.civCom = Utils.findRequiredViewAsType(source, R.id.civ_com, "field 'civCom'", RoundedImageView.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
    target.tvComTag = Utils.findRequiredViewAsType(source, R.id.tv_com_tag, "field 'tvComTag'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvComCity = Utils.findRequiredViewAsType(source, R.id.tv_com_city, "field 'tvComCity'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_communication, "field 'tvCommunication' and method 'onViewClicked'");
    target.tvCommunication = Utils.castView(view, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
    viewTvCommunication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_resume, "field 'tvPostResume' and method 'onViewClicked'");
    target.tvPostResume = Utils.castView(view, R.id.tv_post_resume, "field 'tvPostResume'", TextView.class);
    viewTvPostResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    target.comWelfareTag = Utils.findRequiredViewAsType(source, R.id.com_welfare_tag, "field 'comWelfareTag'", TagFlowLayout.class);
    target.ll_look = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'll_look'", LinearLayout.class);
    target.tv_hr_name = Utils.findRequiredViewAsType(source, R.id.tv_hr_name, "field 'tv_hr_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'iv_report' and method 'onViewClicked'");
    target.iv_report = Utils.castView(view, R.id.iv_report, "field 'iv_report'", ImageView.class);
    viewIvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tvNeed, "field 'tvNeed'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.nes = Utils.findRequiredViewAsType(source, R.id.nes, "field 'nes'", NestedScrollView.class);
    // This view and rlShare have no field on the activity; the reference kept here is used only to
    // clear the listener later.
    view = Utils.findRequiredView(source, R.id.ly_com_info, "method 'onViewClicked'");
    viewLyComInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShare, "method 'onViewClicked'");
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second unbind on the same binding throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binding counts as unbound.
    this.target = null;

    target.iv_share = null;
    target.rv_recommend = null;
    target.viewLine = null;
    target.tvPosName = null;
    target.tvSalary = null;
    target.civHeader = null;
    target.tvPosDuty = null;
    target.tvPosDesc = null;
    target.civCom = null;
    target.tvComName = null;
    target.tvComTag = null;
    target.tvCommentNum = null;
    target.ivImg = null;
    target.tvComCity = null;
    target.tvAddressDetail = null;
    target.tvCommunication = null;
    target.tvPostResume = null;
    target.ll_operate = null;
    target.comWelfareTag = null;
    target.ll_look = null;
    target.tv_hr_name = null;
    target.iv_report = null;
    target.tvNeed = null;
    target.sml = null;
    target.ll = null;
    target.nes = null;

    // The anonymous listeners capture the activity, so removing them keeps these views from
    // holding the activity after unbind.
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewCivHeader.setOnClickListener(null);
    viewCivHeader = null;
    viewTvCommunication.setOnClickListener(null);
    viewTvCommunication = null;
    viewTvPostResume.setOnClickListener(null);
    viewTvPostResume = null;
    viewIvReport.setOnClickListener(null);
    viewIvReport = null;
    viewLyComInfo.setOnClickListener(null);
    viewLyComInfo = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
  }
}
