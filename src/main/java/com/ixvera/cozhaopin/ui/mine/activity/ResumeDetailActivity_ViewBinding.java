/*
 * Looks up every view the resume detail screen needs from a root view, stores each one in the
 * activity's fields, and wires seven of them to the activity's single click(View) handler through
 * debounced listeners. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the activity's content layout is set. unbind() reverses this work: it nulls
 * the activity fields and detaches the listeners, and it may be called only once per binding.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity the views are written into; unbind() sets it to null, which is how a second
   * unbind call is detected.
   */
  private ResumeDetailActivity target;

  /**
   * Each clickable view is also kept here so unbind() can remove its listener, because the
   * activity's own fields are cleared before that step and can't be used for it.
   */
  private View civHeaderClickView;

  private View tvChatClickView;

  private View ivReportClickView;

  private View lyPhoneConnectClickView;

  private View lyWeChatConnectClickView;

  private View lyEmailConnectClickView;

  private View ivShareClickView;

  /**
   * Binds against the decor view, which contains the content layout; findRequiredView throws if an
   * id is not found, so binding before the layout is inflated fails at once.
   */
  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the raw View is needed twice: once for the cast into
    // the field and once to attach the listener. The description string only shows up in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'civHeader' and method 'click'");
    target.civHeader = Utils.castView(view, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    civHeaderClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches click only once. Every clickable view shares the same click method, which has to
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The display-only views below are found and cast in one call, so a wrong widget type in the
    // layout throws at bind time rather than at first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_industry_top = Utils.findRequiredViewAsType(source, R.id.tv_industry_top, "field 'tv_industry_top'", TextView.class);
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    target.rlvExp = Utils.findRequiredViewAsType(source, R.id.rlv_exp, "field 'rlvExp'", RecyclerView.class);
    target.rlvEdu = Utils.findRequiredViewAsType(source, R.id.rlv_edu, "field 'rlvEdu'", RecyclerView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tvJobExpTitle = Utils.findRequiredViewAsType(source, R.id.tvJobExpTitle, "field 'tvJobExpTitle'", TextView.class);
    target.tvEduTitle = Utils.findRequiredViewAsType(source, R.id.tvEduTitle, "field 'tvEduTitle'", TextView.class);
    // The chat button follows the same pattern as the avatar: it is cast into its field, kept for
    // unbind, and forwarded to click(View).
    view = Utils.findRequiredView(source, R.id.TvChat, "field 'TvChat' and method 'click'");
    target.TvChat = Utils.castView(view, R.id.TvChat, "field 'TvChat'", TextView.class);
    tvChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'iv_report' and method 'click'");
    target.iv_report = Utils.castView(view, R.id.iv_report, "field 'iv_report'", ImageView.class);
    ivReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.person_tag = Utils.findRequiredViewAsType(source, R.id.person_tag, "field 'person_tag'", TagFlowLayout.class);
    target.lyExp = Utils.findRequiredViewAsType(source, R.id.lyExp, "field 'lyExp'", LinearLayout.class);
    target.lyEdu = Utils.findRequiredViewAsType(source, R.id.lyEdu, "field 'lyEdu'", LinearLayout.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    // Each of the three contact rows forwards to the shared click method as well; the handler must
    // branch on the view passed in.
    view = Utils.findRequiredView(source, R.id.lyPhoneConnect, "field 'lyPhoneConnect' and method 'click'");
    target.lyPhoneConnect = Utils.castView(view, R.id.lyPhoneConnect, "field 'lyPhoneConnect'", LinearLayout.class);
    lyPhoneConnectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyWeChatConnect, "field 'lyWeChatConnect' and method 'click'");
    target.lyWeChatConnect = Utils.castView(view, R.id.lyWeChatConnect, "field 'lyWeChatConnect'", LinearLayout.class);
    lyWeChatConnectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyEmailConnect, "field 'lyEmailConnect' and method 'click'");
    target.lyEmailConnect = Utils.castView(view, R.id.lyEmailConnect, "field 'lyEmailConnect'", LinearLayout.class);
    lyEmailConnectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.lyBottom, "field 'lyBottom'", LinearLayout.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tvExp, "field 'tvExp'", TextView.class);
    target.tvEduExp = Utils.findRequiredViewAsType(source, R.id.tvEduExp, "field 'tvEduExp'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'click'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The order of lookups doesn't matter, since each one reads the same source tree independently
    // of the others.
    target.rvexpect = Utils.findRequiredViewAsType(source, R.id.rvexpect, "field 'rvexpect'", RecyclerView.class);
    target.tvChated = Utils.findRequiredViewAsType(source, R.id.tvChated, "field 'tvChated'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of the method can still
    // reach the activity while this.target already marks the binding as unbound.
    ResumeDetailActivity target = this.target;
    // A second unbind call finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields lets the view hierarchy be released even if the activity object
    // lives on; any code that touches these fields afterwards gets a NullPointerException.
    target.civHeader = null;
    target.tvName = null;
    target.tv_industry_top = null;
    target.tvAd = null;
    target.rlvExp = null;
    target.rlvEdu = null;
    target.iv_sex = null;
    target.tvJobExpTitle = null;
    target.tvEduTitle = null;
    target.TvChat = null;
    target.iv_report = null;
    target.person_tag = null;
    target.lyExp = null;
    target.lyEdu = null;
    target.sml = null;
    target.lyPhoneConnect = null;
    target.lyWeChatConnect = null;
    target.lyEmailConnect = null;
    target.lyBottom = null;
    target.tvExp = null;
    target.tvEduExp = null;
    target.tvBirth = null;
    target.iv_share = null;
    target.rvexpect = null;
    target.tvChated = null;

    // Listeners are removed from the views, not just dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the view.
    civHeaderClickView.setOnClickListener(null);
    civHeaderClickView = null;
    tvChatClickView.setOnClickListener(null);
    tvChatClickView = null;
    ivReportClickView.setOnClickListener(null);
    ivReportClickView = null;
    lyPhoneConnectClickView.setOnClickListener(null);
    lyPhoneConnectClickView = null;
    lyWeChatConnectClickView.setOnClickListener(null);
    lyWeChatConnectClickView = null;
    lyEmailConnectClickView.setOnClickListener(null);
    lyEmailConnectClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
