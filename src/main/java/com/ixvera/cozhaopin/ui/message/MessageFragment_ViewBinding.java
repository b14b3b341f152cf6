/*
 * Binds MessageFragment's six views from the fragment's inflated view and routes clicks on the
 * system message row to onViewClicked. A lookup throws if an id is missing from the layout or the
 * view has the wrong type. unbind clears the fields and the row's listener, and it may run only
 * once.
 */
package com.ixvera.cozhaopin.ui.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that MessageFragment declares, and clears them in unbind.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept so unbind can detach the click listener from the system message row.
   */
  private View lySysMsgView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lySysMsg, "field 'lySysMsg' and method 'onViewClicked'");
    target.lySysMsg = Utils.castView(view, R.id.lySysMsg, "field 'lySysMsg'", LinearLayout.class);
    lySysMsgView = view;
    // A repeat click that arrives before the first has been handled is dropped, so a quick double
    // tap does not open the system message list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSysContent = Utils.findRequiredViewAsType(source, R.id.tvSysContent, "field 'tvSysContent'", TextView.class);
    target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rvConversation, "field 'rvConversation'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.lyHi = Utils.findRequiredViewAsType(source, R.id.lyHi, "field 'lyHi'", LinearLayout.class);
    target.rvHi = Utils.findRequiredViewAsType(source, R.id.rvHi, "field 'rvHi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lySysMsg = null;
    target.tvSysContent = null;
    target.rvConversation = null;
    target.tvNodata = null;
    target.lyHi = null;
    target.rvHi = null;

    lySysMsgView.setOnClickListener(null);
    lySysMsgView = null;
  }
}
