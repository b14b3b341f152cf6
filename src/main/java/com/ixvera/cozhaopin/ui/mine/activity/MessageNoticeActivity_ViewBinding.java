/*
 * Binds MessageNoticeActivity's imgButton from a root view and sends its clicks to click() through
 * a debouncing listener. unbind clears the field and the listener, and a second call throws
 * because target is already null.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
  private MessageNoticeActivity target;

  /**
   * Holds the bound view so unbind can still remove its click listener after the activity's field
   * is nulled.
   */
  private View view7f0902e8;

  public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MessageNoticeActivity_ViewBinding(final MessageNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgButton, "field 'imgButton' and method 'click'");
    target.imgButton = Utils.castView(view, R.id.imgButton, "field 'imgButton'", ImageView.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgButton = null;

    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
  }
}
