/*
 * Wires the views of the topic detail screen into fields of TopicSquareDetailActivity and later
 * releases them. The one-argument constructor uses the window's decor view as the lookup root and
 * hands off to the two-argument one. That constructor resolves each id through Utils and writes
 * the view straight into the matching activity field. unbind may run only once: it drops the
 * stored target first, then nulls every field it set, so the activity holds no view references
 * after teardown.
 */
package com.ixvera.cozhaopin.ui.talk.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicSquareDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private TopicSquareDetailActivity target;

  @UiThread
  public TopicSquareDetailActivity_ViewBinding(TopicSquareDetailActivity target) {
    // The decor view is the root of the whole window, so each id below is searched across the
    // activity's full layout, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSquareDetailActivity_ViewBinding(TopicSquareDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes Utils throw, naming
    // the quoted field, rather than leaving the field null.
    target.recycleTopicDetail = Utils.findRequiredViewAsType(source, R.id.recycle_topic_detail, "field 'recycleTopicDetail'", RecyclerView.class);
    target.srlTopicDetail = Utils.findRequiredViewAsType(source, R.id.srl_topic_detail, "field 'srlTopicDetail'", SmartRefreshLayout.class);
    target.topicDiscussion = Utils.findRequiredViewAsType(source, R.id.ll_topic_discussion, "field 'topicDiscussion'", LinearLayout.class);
    target.ivTopicLike = Utils.findRequiredViewAsType(source, R.id.iv_topic_like, "field 'ivTopicLike'", ImageView.class);
    target.tvTopicLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_like_num, "field 'tvTopicLikeNum'", TextView.class);
    target.tvLikeLayout = Utils.findRequiredViewAsType(source, R.id.tv_like_layout, "field 'tvLikeLayout'", TextView.class);
    target.tvTopicDiscussionNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_discussion_num, "field 'tvTopicDiscussionNum'", TextView.class);
    // These two are bound as plain View, so no class check is made for them.
    target.viewKeyBg = Utils.findRequiredView(source, R.id.view_key_bg, "field 'viewKeyBg'");
    target.clReleaseDialog = Utils.findRequiredViewAsType(source, R.id.cl_release_dialog, "field 'clReleaseDialog'", ConstraintLayout.class);
    target.viewBotPlaceholder = Utils.findRequiredView(source, R.id.view_bot_placeholder, "field 'viewBotPlaceholder'");
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'clRootView'", ConstraintLayout.class);
    target.clBotReleaseDialog = Utils.findRequiredViewAsType(source, R.id.cl_bot_release_dialog, "field 'clBotReleaseDialog'", ConstraintLayout.class);
    target.etReleaseComment = Utils.findRequiredViewAsType(source, R.id.et_release_comment, "field 'etReleaseComment'", EditText.class);
    target.recycleTopicDetailComment = Utils.findRequiredViewAsType(source, R.id.recycle_topic_detail_comment, "field 'recycleTopicDetailComment'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.tvCommentLayout = Utils.findRequiredViewAsType(source, R.id.tv_comment_layout, "field 'tvCommentLayout'", TextView.class);
    target.llTopicLike = Utils.findRequiredViewAsType(source, R.id.ll_topic_like, "field 'llTopicLike'", LinearLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.butBlockReport = Utils.findRequiredViewAsType(source, R.id.but_block_report, "field 'butBlockReport'", ImageButton.class);
    target.phPopDialog = Utils.findRequiredViewAsType(source, R.id.ph_pop_dialog, "field 'phPopDialog'", Placeholder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSquareDetailActivity target = this.target;
    // A second call fails fast here instead of silently nulling fields on a target it no longer
    // tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself stops referencing the activity.
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object lives on, so
    // they may be used only between binding and unbind.
    target.recycleTopicDetail = null;
    target.srlTopicDetail = null;
    target.topicDiscussion = null;
    target.ivTopicLike = null;
    target.tvTopicLikeNum = null;
    target.tvLikeLayout = null;
    target.tvTopicDiscussionNum = null;
    target.viewKeyBg = null;
    target.clReleaseDialog = null;
    target.viewBotPlaceholder = null;
    target.clRootView = null;
    target.clBotReleaseDialog = null;
    target.etReleaseComment = null;
    target.recycleTopicDetailComment = null;
    target.tvNodata = null;
    target.tvCommentLayout = null;
    target.llTopicLike = null;
    target.rlBack = null;
    target.butBlockReport = null;
    target.phPopDialog = null;
  }
}
