/*
 * Finds ChatActivity's views by id, stores them in its fields, and routes clicks on six views to
 * its single onViewClicked, which tells them apart by the view passed in. The constructor must run
 * after the activity's layout is set, because each lookup throws if the id is missing or the view
 * has the wrong type. unbind reverses this work: it clears the activity's fields and detaches
 * every listener, and it may run only once.
 */
package com.ixvera.cozhaopin.ui.message;

import android.view.View;
import android.widget.EditText;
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
 * Binds the views and clicks that ChatActivity declares, and clears them in unbind.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private ChatActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them. Three of them
   * (tvSend, tvExchangePhone, tvExchangeWx) have no field on the activity, so these references are
   * the only handle to them.
   */
  private View tvSendPosView;
  private View tvInterviewView;
  private View tvLikeView;
  private View tvSendView;
  private View tvExchangePhoneView;
  private View tvExchangeWxView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.lyTools = Utils.findRequiredViewAsType(source, R.id.lyTools, "field 'lyTools'", LinearLayout.class);
    // findRequiredView followed by castView binds a view that is both a field and a click target.
    // The description string goes into the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.tvSendPos, "field 'tvSendPos' and method 'onViewClicked'");
    target.tvSendPos = Utils.castView(view, R.id.tvSendPos, "field 'tvSendPos'", TextView.class);
    tvSendPosView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, which keeps a double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInterview, "field 'tvInterview' and method 'onViewClicked'");
    target.tvInterview = Utils.castView(view, R.id.tvInterview, "field 'tvInterview'", TextView.class);
    tvInterviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tvLike, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only a click target, so onViewClicked must tell the send button apart by its
    // id.
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchangePhone, "method 'onViewClicked'");
    tvExchangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchangeWx, "method 'onViewClicked'");
    tvExchangeWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessage = null;
    target.etInput = null;
    target.lyTools = null;
    target.tvSendPos = null;
    target.tvInterview = null;
    target.tvLike = null;

    // Detaching the listeners drops their references to the activity, which would otherwise stay
    // held by these views.
    tvSendPosView.setOnClickListener(null);
    tvSendPosView = null;
    tvInterviewView.setOnClickListener(null);
    tvInterviewView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvExchangePhoneView.setOnClickListener(null);
    tvExchangePhoneView = null;
    tvExchangeWxView.setOnClickListener(null);
    tvExchangeWxView = null;
  }
}
