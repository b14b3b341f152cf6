/*
 * Looks up, by resource id, the eight views the activity declares with BindView and assigns them
 * to its fields, then clears them again on unbind. The single-argument constructor searches the
 * window's decor view; the two-argument one searches any given root.
 */
package com.ixvera.cozhaopin.ui.talk.topic;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The quoted field name appears in that error.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.recycleTopicLeft = Utils.findRequiredViewAsType(source, R.id.recycle_topic_left, "field 'recycleTopicLeft'", RecyclerView.class);
    target.recycleTopicRight = Utils.findRequiredViewAsType(source, R.id.recycle_topic_right, "field 'recycleTopicRight'", RecyclerView.class);
    target.srlTopicList = Utils.findRequiredViewAsType(source, R.id.srl_topic_list, "field 'srlTopicList'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.createNewTopic = Utils.findRequiredViewAsType(source, R.id.cl_create_new_topic, "field 'createNewTopic'", ConstraintLayout.class);
    target.tglSelectTopic = Utils.findRequiredViewAsType(source, R.id.tgl_select_topic, "field 'tglSelectTopic'", TagFlowLayout.class);
    target.tvSureTopic = Utils.findRequiredViewAsType(source, R.id.tv_sure_topic, "field 'tvSureTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to its views.
    target.rightTitle = null;
    target.recycleTopicLeft = null;
    target.recycleTopicRight = null;
    target.srlTopicList = null;
    target.tvNodata = null;
    target.createNewTopic = null;
    target.tglSelectTopic = null;
    target.tvSureTopic = null;
  }
}
