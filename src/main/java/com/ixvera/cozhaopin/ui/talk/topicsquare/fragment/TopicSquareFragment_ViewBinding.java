/*
 * Connects the fragment's three view fields to views found by id in its inflated layout, and
 * clears them again on unbind.
 */
package com.ixvera.cozhaopin.ui.talk.topicsquare.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicSquareFragment_ViewBinding implements Unbinder {
  private TopicSquareFragment target;

  /**
   * Each lookup requires a view with that id and type, and the quoted field name appears in the
   * error when it is missing.
   */
  public TopicSquareFragment_ViewBinding(TopicSquareFragment target, View source) {
    this.target = target;

    target.recycleSquareTopic = Utils.findRequiredViewAsType(source, R.id.recycle_square_topic, "field 'recycleSquareTopic'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.squareTopic = Utils.findRequiredViewAsType(source, R.id.srl_square_topic, "field 'squareTopic'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopicSquareFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views once it is unbound.
    target.recycleSquareTopic = null;
    target.tvNodata = null;
    target.squareTopic = null;
  }
}
