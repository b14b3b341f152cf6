/*
 * Attaches the delete text view from a layout to a DeleteChatPop and detaches it again. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class DeleteChatPop_ViewBinding implements Unbinder {
  private DeleteChatPop target;

  public DeleteChatPop_ViewBinding(DeleteChatPop target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteChatPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
  }
}
