/*
 * Looks up the five views of TopicSquareActivity by id and assigns them to its bound fields, then
 * nulls them again on unbind. The single-argument constructor uses the activity window's decor
 * view as the search root, so the activity's content must already be set when binding runs.
 */
package com.ixvera.cozhaopin.ui.talk.topicsquare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TopicSquareActivity_ViewBinding implements Unbinder {
  private TopicSquareActivity target;

  @UiThread
  public TopicSquareActivity_ViewBinding(TopicSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSquareActivity_ViewBinding(TopicSquareActivity target, View source) {
    this.target = target;

    // Views are searched for under source, so every id listed here must exist in the layout it
    // contains. The quoted field names label any lookup failure.
    target.stlLayout = Utils.findRequiredViewAsType(source, R.id.stl_layout, "field 'stlLayout'", SlidingTabLayout.class);
    target.topicSquare = Utils.findRequiredViewAsType(source, R.id.vp_topic_square, "field 'topicSquare'", ViewPager.class);
    target.talkTitle = Utils.findRequiredViewAsType(source, R.id.tv_talk_title, "field 'talkTitle'", TextView.class);
    target.discussNum = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num, "field 'discussNum'", TextView.class);
    target.talkType = Utils.findRequiredViewAsType(source, R.id.tv_talk_type, "field 'talkType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSquareActivity target = this.target;
    // unbind may run only once. target is cleared here, so a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlLayout = null;
    target.topicSquare = null;
    target.talkTitle = null;
    target.discussNum = null;
    target.talkType = null;
  }
}
