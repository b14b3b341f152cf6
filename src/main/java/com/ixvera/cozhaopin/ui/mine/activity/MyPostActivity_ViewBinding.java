/*
 * Binds MyPostActivity's ViewPager, tab headers, labels and underlines, and sends clicks on both
 * headers and the back button to its onClick. Clickable views are also kept in this object's own
 * fields, so unbind can remove their listeners after it has set the activity's fields to null.
 * unbind may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class MyPostActivity_ViewBinding implements Unbinder {
  private MyPostActivity target;

  /**
   * Kept apart from target.lyAll because unbind clears that field before it detaches listeners.
   */
  private View lyAllView;

  private View lyhalfView;

  private View rlBackView;

  public MyPostActivity_ViewBinding(MyPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPostActivity_ViewBinding(final MyPostActivity target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // One lookup feeds both the field and the click handler; a missing view or wrong type throws
    // with this description.
    view = Utils.findRequiredView(source, R.id.lyAll, "field 'lyAll' and method 'onClick'");
    target.lyAll = Utils.castView(view, R.id.lyAll, "field 'lyAll'", LinearLayout.class);
    lyAllView = view;
    // The debouncing listener ignores a click repeated before the main thread has reset it, so a
    // double tap pages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.lineAll = Utils.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
    view = Utils.findRequiredView(source, R.id.lyhalf, "field 'lyhalf' and method 'onClick'");
    target.lyhalf = Utils.castView(view, R.id.lyhalf, "field 'lyhalf'", LinearLayout.class);
    lyhalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvhalf = Utils.findRequiredViewAsType(source, R.id.tvhalf, "field 'tvhalf'", TextView.class);
    target.viewhalf = Utils.findRequiredView(source, R.id.viewhalf, "field 'viewhalf'");
    // rl_back is bound only for clicks and has no activity field to cast or clear.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPostActivity target = this.target;
    // A second call throws here instead of reaching the listener views below, which are null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.lyAll = null;
    target.tvAll = null;
    target.lineAll = null;
    target.lyhalf = null;
    target.tvhalf = null;
    target.viewhalf = null;

    // Listeners are detached through the kept views so the views stop holding a reference to the
    // activity.
    lyAllView.setOnClickListener(null);
    lyAllView = null;
    lyhalfView.setOnClickListener(null);
    lyhalfView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
