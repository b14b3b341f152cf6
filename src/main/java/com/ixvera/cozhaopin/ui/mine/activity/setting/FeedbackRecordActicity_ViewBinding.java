/*
 * Finds the feedback history screen's RecyclerView, SmartRefreshLayout and empty-state TextView by
 * id and assigns them to the activity's fields; the one-argument constructor searches the window's
 * decor view. No click listeners are bound. unbind nulls the three fields and throws if it is
 * called again after the bindings are already cleared.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedbackRecordActicity_ViewBinding implements Unbinder {
  private FeedbackRecordActicity target;

  @UiThread
  public FeedbackRecordActicity_ViewBinding(FeedbackRecordActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackRecordActicity_ViewBinding(FeedbackRecordActicity target, View source) {
    this.target = target;

    target.rcvCommentView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rcvCommentView'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefreshe'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackRecordActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast at the check above.
    this.target = null;

    target.rcvCommentView = null;
    target.srlRefreshe = null;
    target.tvNodata = null;
  }
}
