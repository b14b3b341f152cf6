/*
 * Connects each view field of a TalkFragment to the view with the matching id inside the given
 * root, and unbind sets those same fields back to null.
 */
package com.ixvera.cozhaopin.ui.talk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class TalkFragment_ViewBinding implements Unbinder {
  private TalkFragment target;

  /**
   * Each lookup throws, naming the field, if the id is absent from source or the view has another
   * type, so the layout must contain all eight ids.
   */
  public TalkFragment_ViewBinding(TalkFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recType = Utils.findRequiredViewAsType(source, R.id.recType, "field 'recType'", RecyclerView.class);
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rvIndex, "field 'rvIndex'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recTalkList = Utils.findRequiredViewAsType(source, R.id.recTalkList, "field 'recTalkList'", RecyclerView.class);
    target.releaseTopic = Utils.findRequiredViewAsType(source, R.id.ll_release_topic, "field 'releaseTopic'", LinearLayout.class);
    target.hotTalkTitle = Utils.findRequiredViewAsType(source, R.id.ll_hot_talk_title, "field 'hotTalkTitle'", LinearLayout.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'topicTitle'", TextView.class);
  }

  /**
   * Works only once: target is cleared before the fields are, so a second call finds null and
   * throws.
   */
  @Override
  public void unbind() {
    TalkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the fragment that touches these views sees null.
    target.banner = null;
    target.recType = null;
    target.rvIndex = null;
    target.refresh_layout = null;
    target.recTalkList = null;
    target.releaseTopic = null;
    target.hotTalkTitle = null;
    target.topicTitle = null;
  }
}
