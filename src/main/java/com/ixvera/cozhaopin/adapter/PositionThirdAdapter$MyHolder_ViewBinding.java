/*
 * Wires a PositionThirdAdapter row holder to its title text and content layout views by id, and
 * unbind nulls those fields so the holder stops referencing the views.
 */
package com.ixvera.cozhaopin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class PositionThirdAdapter$MyHolder_ViewBinding implements Unbinder {
  private PositionThirdAdapter.MyHolder target;

  public PositionThirdAdapter$MyHolder_ViewBinding(PositionThirdAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PositionThirdAdapter.MyHolder target = this.target;
    // The first unbind clears target just after this check, so a second call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_content = null;
  }
}
