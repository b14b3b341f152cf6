/*
 * Connects the two RecyclerViews of CityChooseActivity to the rv_left and rv_right views and
 * clears them again on unbind. The one-argument constructor looks them up from the activity's
 * decor view; the lookup throws if a view is missing or has another type.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityChooseActivity_ViewBinding(CityChooseActivity target, View source) {
    this.target = target;

    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityChooseActivity target = this.target;
    // A second unbind throws, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
  }
}
