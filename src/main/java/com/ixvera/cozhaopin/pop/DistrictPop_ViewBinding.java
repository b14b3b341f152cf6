/*
 * Looks up the popup's required list view by id in the given source and stores it on the popup;
 * unbind nulls it and rejects a second call.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class DistrictPop_ViewBinding implements Unbinder {
  private DistrictPop target;

  public DistrictPop_ViewBinding(final DistrictPop target, View source) {
    this.target = target;

    // Throws if the layout has no rv view or it is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistrictPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
