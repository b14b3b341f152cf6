/*
 * Connects a HalfPosWeekPop to its inflated layout by looking up the wheel and the two buttons by
 * id and routing both button clicks to setClick, which tells them apart by view id. The button
 * views are kept so that unbind can detach their listeners. unbind may run only once; a second
 * call throws because target is already cleared.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class HalfPosWeekPop_ViewBinding implements Unbinder {
  private HalfPosWeekPop target;

  private View view1488;

  private View view1489;

  public HalfPosWeekPop_ViewBinding(final HalfPosWeekPop target, View source) {
    this.target = target;

    View view;
    target.wheel_pos = Utils.findRequiredViewAsType(source, R.id.wheel_pos, "field 'wheel_pos'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    view1488 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap on a button reaches
    // setClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
    view1489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HalfPosWeekPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_pos = null;

    view1488.setOnClickListener(null);
    view1488 = null;
    view1489.setOnClickListener(null);
    view1489 = null;
  }
}
