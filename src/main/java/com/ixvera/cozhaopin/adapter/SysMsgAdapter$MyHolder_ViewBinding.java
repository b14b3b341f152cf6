/*
 * Looks up the title, detail, date and unread-marker text views of a system-message row and stores
 * them in the holder. unbind releases all four and may run only once.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SysMsgAdapter$MyHolder_ViewBinding implements Unbinder {
  private SysMsgAdapter.MyHolder target;

  public SysMsgAdapter$MyHolder_ViewBinding(SysMsgAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The unread marker's id is the camel-case tvUnread, unlike the snake-case ids above, so the
    // layout must declare it with that exact name.
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tvUnread, "field 'tvUnread'", TextView.class);
  }

  @Override
  public void unbind() {
    SysMsgAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.tv_date = null;
    target.tvUnread = null;
  }
}
