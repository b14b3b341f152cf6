/*
 * Wires LogoutActivity's views by id. The constructor looks up the title TextView and the next
 * button, and sends the button's taps through a debouncing listener to target.click. unbind clears
 * both. The one-argument constructor binds against the activity's decor view.
 */
package com.ixvera.cozhaopin.ui.mine.activity.logout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View tvNextView;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout has no view with that id, so a layout change that drops
    // center_title or tv_next fails at bind time rather than later.
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.center_title = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
