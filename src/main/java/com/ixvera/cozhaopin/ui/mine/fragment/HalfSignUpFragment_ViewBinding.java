/*
 * Binds HalfSignUpFragment's list, refresh layout and empty-text view from an inflated layout, and
 * releases them again. The constructor finds each view by id and casts it to the field's type,
 * throwing if a view is missing. unbind nulls the three fields and may run only once: target is
 * cleared first, so a second call throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HalfSignUpFragment_ViewBinding implements Unbinder {
  private HalfSignUpFragment target;

  @UiThread
  public HalfSignUpFragment_ViewBinding(HalfSignUpFragment target, View source) {
    this.target = target;

    target.rv_half = Utils.findRequiredViewAsType(source, R.id.rv_half, "field 'rv_half'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HalfSignUpFragment target = this.target;
    // A repeat call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_half = null;
    target.refresh_layout = null;
    target.tvNodata = null;
  }
}
