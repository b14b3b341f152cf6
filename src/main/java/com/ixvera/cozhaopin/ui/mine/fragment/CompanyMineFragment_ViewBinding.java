/*
 * Connects a CompanyMineFragment to its inflated view tree for ButterKnife. The constructor looks
 * up twelve views by resource id and stores them directly in fields of the fragment. It then finds
 * twenty-eight clickable views and gives each a debouncing listener that passes the click to the
 * fragment's single onClick method. Those twenty-eight views are also kept in private fields here,
 * because unbind needs the same instances to remove the listeners again. The constructor must run
 * once the layout exists, and unbind may run only once; afterwards the fragment's bound fields and
 * this object's fields are all null.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.commoncore.widget.CircleImageView;

/**
 * Implements Unbinder so its owner can release every binding through one unbind call.
 */
public class CompanyMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CompanyMineFragment target;

  /**
   * Holds each view that received a click listener. These references exist only so unbind can
   * detach the listeners; the fragment never sees them.
   */
  private View lyAcceptResumeView;
  private View lySinUpView;
  private View lySettingView;
  private View lyMyInterViewView;
  private View lyMyReleaseView;
  private View lyPosCollectView;
  private View lyhasChatView;
  private View imgCodeView;
  private View lyInviteRegView;
  private View lyHelpView;
  private View rlAuthView;
  private View lyVipView;
  private View lyServiceView;
  private View lySkimMeView;
  private View lyHrView;
  private View lyMyScorView;
  private View lyMyClickView;
  private View lyBileView;
  private View lyHiView;
  private View lyMyReleaseDynamicView;
  private View lyMessageView;
  private View tvExitView;
  private View ivHeaderView;
  private View ivVipView;
  private View lyCompAuthView;
  private View lyDevelopResumeView;
  private View lyRecruitFairView;
  private View lyInterviewCommentView;

  /**
   * Lookups search below source, so it must be the root that holds every id used here.
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is missing,
   * and put the description string into the message. The AsType form also throws when the view
   * found is not of the given class.
   */
  public CompanyMineFragment_ViewBinding(final CompanyMineFragment target, View source) {
    this.target = target;

    // Scratch variable reused by every click block below, before the view is copied into its own
    // field.
    View view;
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // iv_header, iv_vip and imgCode are found again further down to attach their listeners. Each
    // therefore ends up stored twice: once in the fragment and once in this object.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
    target.tv_vip_contet = Utils.findRequiredViewAsType(source, R.id.tv_vip_contet, "field 'tv_vip_contet'", TextView.class);
    // The five count TextViews are only stored here; filling in their text is left to the
    // fragment.
    target.tv_accept_resume_Counts = Utils.findRequiredViewAsType(source, R.id.tv_accept_resume_Counts, "field 'tv_accept_resume_Counts'", TextView.class);
    target.tv_my_interviewCounts = Utils.findRequiredViewAsType(source, R.id.tv_my_interviewCounts, "field 'tv_my_interviewCounts'", TextView.class);
    target.tv_my_hasChatCounts = Utils.findRequiredViewAsType(source, R.id.tv_my_hasChatCounts, "field 'tv_my_hasChatCounts'", TextView.class);
    target.tv_pos_collectCounts = Utils.findRequiredViewAsType(source, R.id.tv_pos_collectCounts, "field 'tv_pos_collectCounts'", TextView.class);
    target.tv_MyInterViewCounts = Utils.findRequiredViewAsType(source, R.id.tv_MyInterViewCounts, "field 'tv_MyInterViewCounts'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
    // sml gets no listener here, so any refresh handling must be attached by the fragment itself.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeRefreshLayout.class);
    // Each block from here on does the same three steps: find the view, keep it in its field, then
    // set the listener. The description text is used only in the error message.
    view = Utils.findRequiredView(source, R.id.ly_Accept_resume, "method 'onClick'");
    lyAcceptResumeView = view;
    // After any debounced click, further clicks on this or any other debounced view are ignored
    // until the main thread runs the queued re-enable step. A fast double tap therefore reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped View is passed on unchanged, and all twenty-eight listeners share this one
        // method. onClick must therefore tell the sources apart itself, for example by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySinUp, "method 'onClick'");
    lySinUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_setting, "method 'onClick'");
    lySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMyInterView, "method 'onClick'");
    lyMyInterViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_my_release, "method 'onClick'");
    lyMyReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pos_collect, "method 'onClick'");
    lyPosCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyhasChat, "method 'onClick'");
    lyhasChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgCode was already bound as a field above. This second lookup of the same id adds the
    // listener, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.imgCode, "field 'imgCode' and method 'onClick'");
    imgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_invite_reg, "method 'onClick'");
    lyInviteRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_help, "method 'onClick'");
    lyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auth, "method 'onClick'");
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyVip, "method 'onClick'");
    lyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_service, "method 'onClick'");
    lyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySkimMe, "method 'onClick'");
    lySkimMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_hr, "method 'onClick'");
    lyHrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMyScor, "method 'onClick'");
    lyMyScorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMyClick, "method 'onClick'");
    lyMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_bile, "method 'onClick'");
    lyBileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_hi, "method 'onClick'");
    lyHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_my_release_dynamic, "method 'onClick'");
    lyMyReleaseDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_message, "method 'onClick'");
    lyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding another clickable view takes three steps: a new field, a block like this one, and a
    // matching pair of lines in unbind. Without the unbind lines, the listener and its reference
    // to the fragment stay attached to the view.
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'onClick'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same double use as imgCode: the fragment field and this listener refer to the one
    // CircleImageView instance.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'onClick'");
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_vip is likewise both a fragment field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'iv_vip' and method 'onClick'");
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_comp_auth, "method 'onClick'");
    lyCompAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_develop_resume, "method 'onClick'");
    lyDevelopResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_recruit_fair, "method 'onClick'");
    lyRecruitFairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_interview_comment, "method 'onClick'");
    lyInterviewCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in a fixed order. It first clears target, then
   * clears the fragment's view fields, then detaches and drops each listener view.
   */
  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is already null.
    CompanyMineFragment target = this.target;
    // A second unbind is treated as misuse and fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads these twelve fields sees null, so it must not use
    // them once the bindings are released.
    target.tv_company_name = null;
    target.iv_header = null;
    target.iv_vip = null;
    target.tv_vip_title = null;
    target.tv_vip_contet = null;
    target.tv_accept_resume_Counts = null;
    target.tv_my_interviewCounts = null;
    target.tv_my_hasChatCounts = null;
    target.tv_pos_collectCounts = null;
    target.tv_MyInterViewCounts = null;
    target.imgCode = null;
    target.sml = null;

    // setOnClickListener(null) removes the anonymous listener, which captured the fragment as
    // target, so the view no longer reaches the fragment. Only then is the reference dropped.
    lyAcceptResumeView.setOnClickListener(null);
    lyAcceptResumeView = null;
    lySinUpView.setOnClickListener(null);
    lySinUpView = null;
    lySettingView.setOnClickListener(null);
    lySettingView = null;
    lyMyInterViewView.setOnClickListener(null);
    lyMyInterViewView = null;
    lyMyReleaseView.setOnClickListener(null);
    lyMyReleaseView = null;
    lyPosCollectView.setOnClickListener(null);
    lyPosCollectView = null;
    lyhasChatView.setOnClickListener(null);
    lyhasChatView = null;
    // imgCode, iv_header and iv_vip lose their listeners here through the private copies, since
    // their fragment fields were already nulled above.
    imgCodeView.setOnClickListener(null);
    imgCodeView = null;
    lyInviteRegView.setOnClickListener(null);
    lyInviteRegView = null;
    lyHelpView.setOnClickListener(null);
    lyHelpView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    lyVipView.setOnClickListener(null);
    lyVipView = null;
    lyServiceView.setOnClickListener(null);
    lyServiceView = null;
    lySkimMeView.setOnClickListener(null);
    lySkimMeView = null;
    lyHrView.setOnClickListener(null);
    lyHrView = null;
    lyMyScorView.setOnClickListener(null);
    lyMyScorView = null;
    lyMyClickView.setOnClickListener(null);
    lyMyClickView = null;
    lyBileView.setOnClickListener(null);
    lyBileView = null;
    lyHiView.setOnClickListener(null);
    lyHiView = null;
    lyMyReleaseDynamicView.setOnClickListener(null);
    lyMyReleaseDynamicView = null;
    lyMessageView.setOnClickListener(null);
    lyMessageView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    lyCompAuthView.setOnClickListener(null);
    lyCompAuthView = null;
    lyDevelopResumeView.setOnClickListener(null);
    lyDevelopResumeView = null;
    lyRecruitFairView.setOnClickListener(null);
    lyRecruitFairView = null;
    // The last pair mirrors the last constructor block. When unbind ends, no field of this object
    // still holds a view.
    lyInterviewCommentView.setOnClickListener(null);
    lyInterviewCommentView = null;
  }
}
