/*
 * Connects CommentsActivity's comment list, title, rating bar, refresh layout and no-data text to
 * their views by id, and sets all five fields back to null on unbind. The one-argument constructor
 * searches the activity's decor view; each lookup throws if its view is missing or has another
 * type, so the layout must contain all five ids.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  public CommentsActivity_ViewBinding(CommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
    this.target = target;

    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.rb_num = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rb_num'", RatingBar.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_comment = null;
    target.center_title = null;
    target.rb_num = null;
    target.refresh_layout = null;
    target.tvNodata = null;
  }
}
