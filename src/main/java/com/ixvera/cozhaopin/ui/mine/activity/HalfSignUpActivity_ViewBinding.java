/*
 * Finds the list, the refresh layout and the empty-state label of HalfSignUpActivity by id under a
 * source view and assigns them to its fields. unbind drops the activity reference and nulls those
 * same three fields.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HalfSignUpActivity_ViewBinding implements Unbinder {
  private HalfSignUpActivity target;

  public HalfSignUpActivity_ViewBinding(HalfSignUpActivity target) {
    // Defaults the lookup root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HalfSignUpActivity_ViewBinding(HalfSignUpActivity target, View source) {
    this.target = target;

    target.rv_half = Utils.findRequiredViewAsType(source, R.id.rv_half, "field 'rv_half'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    HalfSignUpActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_half = null;
    target.refresh_layout = null;
    target.tvNodata = null;
  }
}
