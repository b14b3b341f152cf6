/*
 * Connects HrAccountActivity's annotated fields to the views in its layout and routes taps on the
 * add control to its onClick. The one-argument constructor searches the activity's whole window.
 * unbind clears every field and the listener, and it may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity.hr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class HrAccountActivity_ViewBinding implements Unbinder {
  private HrAccountActivity target;

  private View tvAddView;

  @UiThread
  public HrAccountActivity_ViewBinding(HrAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrAccountActivity_ViewBinding(final HrAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws with this description, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores a repeat tap that comes in quick succession, so the add
    // screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvCanBuyHrNum = Utils.findRequiredViewAsType(source, R.id.tv_can_buy_hr_num, "field 'tvCanBuyHrNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HrAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.rvList = null;
    target.tvCanBuyHrNum = null;

    // Removing the listener drops its reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
