/*
 * ButterKnife binding for ComReleasePosActivity. The constructor finds the pager, both tab
 * containers and their text and indicator views by id, and routes clicks on the two containers to
 * the activity's setClick. The container views are also kept in fields of their own. This lets
 * unbind remove their click listeners after it has cleared the activity's fields.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ComReleasePosActivity_ViewBinding implements Unbinder {
  private ComReleasePosActivity target;

  /**
   * Kept separately because unbind nulls the activity's lyAll and lyHalf fields before it detaches
   * the listeners.
   */
  private View lyAllView;
  private View lyHalfView;

  @UiThread
  public ComReleasePosActivity_ViewBinding(ComReleasePosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComReleasePosActivity_ViewBinding(final ComReleasePosActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lyAll, "field 'lyAll' and method 'setClick'");
    target.lyAll = Utils.castView(view, R.id.lyAll, "field 'lyAll'", LinearLayout.class);
    lyAllView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, then forwards
    // the clicked view to setClick, whose id picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.imgAll, "field 'imgAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyHalf, "field 'lyHalf' and method 'setClick'");
    target.lyHalf = Utils.castView(view, R.id.lyHalf, "field 'lyHalf'", LinearLayout.class);
    lyHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tvHalf = Utils.findRequiredViewAsType(source, R.id.tvHalf, "field 'tvHalf'", TextView.class);
    target.imgHalf = Utils.findRequiredViewAsType(source, R.id.imgHalf, "field 'imgHalf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComReleasePosActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.lyAll = null;
    target.tvAll = null;
    target.imgAll = null;
    target.lyHalf = null;
    target.tvHalf = null;
    target.imgHalf = null;

    // Removing the listeners means the containers no longer reach the activity through their click
    // callbacks.
    lyAllView.setOnClickListener(null);
    lyAllView = null;
    lyHalfView.setOnClickListener(null);
    lyHalfView = null;
  }
}
