/*
 * Wires MyPostCollectActivity to its layout. Each required view is looked up under a root view and
 * stored in the activity's field, and clicks on the two tab rows and the back button are sent to
 * the activity's onClick. The three clicked views are kept so that unbind can detach their
 * listeners and drop every reference it set.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class MyPostCollectActivity_ViewBinding implements Unbinder {
  private MyPostCollectActivity target;

  private View lyAllClickView;

  private View lyhalfClickView;

  private View rlBackClickView;

  @UiThread
  public MyPostCollectActivity_ViewBinding(MyPostCollectActivity target) {
    // With no root given, the activity window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPostCollectActivity_ViewBinding(final MyPostCollectActivity target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // A required lookup throws if the id is missing from the layout, so a renamed view fails here
    // rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.lyAll, "field 'lyAll' and method 'onClick'");
    target.lyAll = Utils.castView(view, R.id.lyAll, "field 'lyAll'", LinearLayout.class);
    lyAllClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick once.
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
    lyhalfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvhalf = Utils.findRequiredViewAsType(source, R.id.tvhalf, "field 'tvhalf'", TextView.class);
    target.viewhalf = Utils.findRequiredView(source, R.id.viewhalf, "field 'viewhalf'");
    // The back button has no field in the activity. Only its click is bound, and the view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostCollectActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.lyAll = null;
    target.tvAll = null;
    target.lineAll = null;
    target.lyhalf = null;
    target.tvhalf = null;
    target.viewhalf = null;

    lyAllClickView.setOnClickListener(null);
    lyAllClickView = null;
    lyhalfClickView.setOnClickListener(null);
    lyhalfClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
