/*
 * Wires MineFragment's views into its fields and sends clicks from 32 views to its onClick, then
 * undoes all of this in unbind. The constructor looks up every view under the given root. It first
 * stores 25 typed references into the fragment's fields, then gives each clickable view a
 * debounced click listener and keeps that view in a private field of this binder. unbind must run
 * once, after construction. It nulls the fragment's fields and uses the kept views to detach every
 * listener, so the fragment stops holding views and the views stop holding the fragment.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.commoncore.widget.CircleImageView;

/**
 * Implements Unbinder so the owner can release everything with one call to unbind; a second call
 * throws instead of repeating the work.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared first thing in unbind, and
   * a null here is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each of these 32 fields keeps one clickable view found in the constructor, for the sole
   * purpose of letting unbind remove its listener. Eight of them refer to the same view object as
   * a fragment field: lyResume, lyVip, lyPost, lyMyInterView, lyhasChat, ly_fead_back,
   * ly_pos_collect and ivHeader.
   */
  private View lyResumeView;
  private View lyVipView;
  private View rlAuthView;
  private View lyPostView;
  private View lyMyInterViewView;
  private View imgRankView;
  private View tvSignView;
  private View ivHeaderView;
  private View lyNameView;
  private View lySignView;
  private View lyPlatPushView;
  private View lySettingView;
  private View lyMyPushView;
  private View lyhasChatView;
  private View lyYinsiView;
  private View lyMyCoinView;
  private View tvChangeView;
  private View lySayHiView;
  private View lyBikengView;
  private View lyServiceView;
  private View lyFeadBackView;
  private View tvZengzhiAllView;
  private View lyHunterIntentionView;
  private View lyDingyueView;
  private View lyOnlineResumeView;
  private View lyNoticeMessageView;
  private View lyCollectComView;
  private View lyPosCollectView;
  private View lyInviteRegView;
  private View lyMyReleaseView;
  private View lyPosSkimView;
  /**
   * Kept views with no matching fragment field, such as this one, are reachable only through this
   * binder, so their listeners can only be removed in unbind.
   */
  private View lyMyWalletView;

  /**
   * The source root must contain every id used below. Every lookup is required, so a layout
   * missing any of these ids makes the constructor throw rather than leave a null field behind.
   * All fragment fields are filled before any listener is attached, so whenever a click can reach
   * onClick, every field is already set.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup. It only carries the found view to its kept field and to
    // setOnClickListener.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class. The quoted text names
    // the field in the exception raised when the id is absent or the view is of another class.
    // Here the layout must put a CircleImageView under iv_header, or construction fails.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_my_postCounts = Utils.findRequiredViewAsType(source, R.id.tv_my_postCounts, "field 'tv_my_postCounts'", TextView.class);
    target.tv_my_hasChat = Utils.findRequiredViewAsType(source, R.id.tv_my_hasChat, "field 'tv_my_hasChat'", TextView.class);
    target.tv_my_interviewCounts = Utils.findRequiredViewAsType(source, R.id.tv_my_interviewCounts, "field 'tv_my_interviewCounts'", TextView.class);
    target.tv_pos_collectCounts = Utils.findRequiredViewAsType(source, R.id.tv_pos_collectCounts, "field 'tv_pos_collectCounts'", TextView.class);
    target.tv_pos_skimCounts = Utils.findRequiredViewAsType(source, R.id.tv_pos_skimCounts, "field 'tv_pos_skimCounts'", TextView.class);
    // lyhasChat is bound as a LinearLayout here and is looked up again below for its click, so the
    // layout element must be a LinearLayout.
    target.lyhasChat = Utils.findRequiredViewAsType(source, R.id.lyhasChat, "field 'lyhasChat'", LinearLayout.class);
    // sml is typed as the androidx SwipeRefreshLayout, so the view under this id must be that
    // class or a subclass of it.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeRefreshLayout.class);
    target.lyVip = Utils.findRequiredViewAsType(source, R.id.lyVip, "field 'lyVip'", LinearLayout.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tvVipStatus, "field 'tvVipStatus'", TextView.class);
    target.llytTop = Utils.findRequiredViewAsType(source, R.id.llyt_top, "field 'llytTop'", LinearLayout.class);
    target.tvMyshareCounts = Utils.findRequiredViewAsType(source, R.id.tvMyshareCounts, "field 'tvMyshareCounts'", TextView.class);
    target.tvAllshareCounts = Utils.findRequiredViewAsType(source, R.id.tvAllshareCounts, "field 'tvAllshareCounts'", TextView.class);
    target.lySaleMan = Utils.findRequiredViewAsType(source, R.id.lySaleMan, "field 'lySaleMan'", LinearLayout.class);
    target.tvPersonTag = Utils.findRequiredViewAsType(source, R.id.tvPersonTag, "field 'tvPersonTag'", TextView.class);
    target.lyResume = Utils.findRequiredViewAsType(source, R.id.lyResume, "field 'lyResume'", LinearLayout.class);
    target.lyNoEdu = Utils.findRequiredViewAsType(source, R.id.lyNoEdu, "field 'lyNoEdu'", LinearLayout.class);
    target.lyNoWork = Utils.findRequiredViewAsType(source, R.id.lyNoWork, "field 'lyNoWork'", LinearLayout.class);
    target.lyPost = Utils.findRequiredViewAsType(source, R.id.lyPost, "field 'lyPost'", LinearLayout.class);
    target.lyMyInterView = Utils.findRequiredViewAsType(source, R.id.lyMyInterView, "field 'lyMyInterView'", LinearLayout.class);
    target.ly_fead_back = Utils.findRequiredViewAsType(source, R.id.ly_fead_back, "field 'ly_fead_back'", LinearLayout.class);
    target.ly_pos_collect = Utils.findRequiredViewAsType(source, R.id.ly_pos_collect, "field 'ly_pos_collect'", LinearLayout.class);
    // The field name and the id differ: accretionService is filled from recycle_accretion_service,
    // and the class check requires a RecyclerView.
    target.accretionService = Utils.findRequiredViewAsType(source, R.id.recycle_accretion_service, "field 'accretionService'", RecyclerView.class);
    // From here on, each block finds one clickable view, keeps it and attaches a listener. For ids
    // already bound above, such as lyResume, this is a second lookup that returns the same view,
    // so the fragment field and the kept field share one object.
    view = Utils.findRequiredView(source, R.id.lyResume, "field 'lyResume' and method 'onClick'");
    lyResumeView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and resets it
    // from a runnable posted to the main thread. After a click is accepted, any further click on
    // any of these views is dropped until that reset runs, so a rapid double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick and passes the clicked view, so any choice
        // between the 32 sources has to be made from that argument.
        target.onClick(p0);
      }
    });
    // lyVip is both a fragment field and a click source. Its kept copy lyVipView is what unbind
    // uses, because the fragment field is nulled before the listeners are removed.
    view = Utils.findRequiredView(source, R.id.lyVip, "field 'lyVip' and method 'onClick'");
    lyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_auth has a click handler but no fragment field. The description says only method
    // 'onClick', so a missing id is reported as a missing method binding rather than a missing
    // field.
    view = Utils.findRequiredView(source, R.id.rl_auth, "method 'onClick'");
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyPost, "field 'lyPost' and method 'onClick'");
    lyPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMyInterView, "field 'lyMyInterView' and method 'onClick'");
    lyMyInterViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgRank, like most of the ids that follow, exists in this class only as a click source; the
    // fragment never receives a reference to it.
    view = Utils.findRequiredView(source, R.id.imgRank, "method 'onClick'");
    imgRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSign, "method 'onClick'");
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_header is looked up a second time here to attach its click, so ivHeader in the fragment
    // and ivHeaderView here are the same CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyName, "method 'onClick'");
    lyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySign, "method 'onClick'");
    lySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyPlatPush, "method 'onClick'");
    lyPlatPushView = view;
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
    view = Utils.findRequiredView(source, R.id.lyMyPush, "method 'onClick'");
    lyMyPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names both the field and the method, so a missing lyhasChat would already
    // have failed in the field lookup above, before reaching this line.
    view = Utils.findRequiredView(source, R.id.lyhasChat, "field 'lyhasChat' and method 'onClick'");
    lyhasChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyYinsi, "method 'onClick'");
    lyYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMyCoin, "method 'onClick'");
    lyMyCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChange, "method 'onClick'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySayHi, "method 'onClick'");
    lySayHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_bikeng, "method 'onClick'");
    lyBikengView = view;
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
    // ly_fead_back is also in the field list above. As with the other dual bindings, the field is
    // assigned before the listener, so onClick never sees it unset.
    view = Utils.findRequiredView(source, R.id.ly_fead_back, "field 'ly_fead_back' and method 'onClick'");
    lyFeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZengzhiAll, "method 'onClick'");
    tvZengzhiAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_hunter_intention, "method 'onClick'");
    lyHunterIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_dingyue, "method 'onClick'");
    lyDingyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_online_resume, "method 'onClick'");
    lyOnlineResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_notice_message, "method 'onClick'");
    lyNoticeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_collect_com, "method 'onClick'");
    lyCollectComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ly_pos_collect follows the same pattern: one view, referenced by the fragment field and by
    // lyPosCollectView, with one listener.
    view = Utils.findRequiredView(source, R.id.ly_pos_collect, "field 'ly_pos_collect' and method 'onClick'");
    lyPosCollectView = view;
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
    view = Utils.findRequiredView(source, R.id.ly_my_release, "method 'onClick'");
    lyMyReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pos_skim, "method 'onClick'");
    lyPosSkimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the 32 clickable views. unbind detaches them in the same order in which
    // they are bound here.
    view = Utils.findRequiredView(source, R.id.ly_my_wallet, "method 'onClick'");
    lyMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Release runs in three steps. It reads and clears target, so a repeat call fails at the check.
   * It then nulls the fragment's 25 view fields. Finally it detaches each listener and drops each
   * kept view.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException without touching
    // any view or field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binder no longer references the fragment even if a
    // later step throws.
    this.target = null;

    // After this block, the fragment's view fields are null, so fragment code that runs after
    // unbind must not read them.
    target.ivHeader = null;
    target.tv_nick = null;
    target.iv_sex = null;
    target.tv_my_postCounts = null;
    target.tv_my_hasChat = null;
    target.tv_my_interviewCounts = null;
    target.tv_pos_collectCounts = null;
    target.tv_pos_skimCounts = null;
    target.lyhasChat = null;
    target.sml = null;
    target.lyVip = null;
    target.tvVipStatus = null;
    target.llytTop = null;
    target.tvMyshareCounts = null;
    target.tvAllshareCounts = null;
    target.lySaleMan = null;
    target.tvPersonTag = null;
    target.lyResume = null;
    target.lyNoEdu = null;
    target.lyNoWork = null;
    target.lyPost = null;
    target.lyMyInterView = null;
    target.ly_fead_back = null;
    target.ly_pos_collect = null;
    target.accretionService = null;

    // setOnClickListener(null) drops the anonymous listener, which captured the fragment, so the
    // view tree no longer keeps the fragment reachable. This goes through the kept view because
    // the matching fragment field has just been nulled or never existed.
    lyResumeView.setOnClickListener(null);
    lyResumeView = null;
    lyVipView.setOnClickListener(null);
    lyVipView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    lyPostView.setOnClickListener(null);
    lyPostView = null;
    lyMyInterViewView.setOnClickListener(null);
    lyMyInterViewView = null;
    imgRankView.setOnClickListener(null);
    imgRankView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    lyNameView.setOnClickListener(null);
    lyNameView = null;
    lySignView.setOnClickListener(null);
    lySignView = null;
    lyPlatPushView.setOnClickListener(null);
    lyPlatPushView = null;
    lySettingView.setOnClickListener(null);
    lySettingView = null;
    lyMyPushView.setOnClickListener(null);
    lyMyPushView = null;
    lyhasChatView.setOnClickListener(null);
    lyhasChatView = null;
    lyYinsiView.setOnClickListener(null);
    lyYinsiView = null;
    lyMyCoinView.setOnClickListener(null);
    lyMyCoinView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    lySayHiView.setOnClickListener(null);
    lySayHiView = null;
    lyBikengView.setOnClickListener(null);
    lyBikengView = null;
    lyServiceView.setOnClickListener(null);
    lyServiceView = null;
    lyFeadBackView.setOnClickListener(null);
    lyFeadBackView = null;
    tvZengzhiAllView.setOnClickListener(null);
    tvZengzhiAllView = null;
    lyHunterIntentionView.setOnClickListener(null);
    lyHunterIntentionView = null;
    lyDingyueView.setOnClickListener(null);
    lyDingyueView = null;
    lyOnlineResumeView.setOnClickListener(null);
    lyOnlineResumeView = null;
    lyNoticeMessageView.setOnClickListener(null);
    lyNoticeMessageView = null;
    lyCollectComView.setOnClickListener(null);
    lyCollectComView = null;
    lyPosCollectView.setOnClickListener(null);
    lyPosCollectView = null;
    lyInviteRegView.setOnClickListener(null);
    lyInviteRegView = null;
    lyMyReleaseView.setOnClickListener(null);
    lyMyReleaseView = null;
    lyPosSkimView.setOnClickListener(null);
    lyPosSkimView = null;
    lyMyWalletView.setOnClickListener(null);
    lyMyWalletView = null;
  }
}
