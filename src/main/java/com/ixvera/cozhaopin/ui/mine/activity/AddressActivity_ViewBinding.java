/*
 * Binds AddressActivity's address list, its add card and its empty-state layout from a source
 * view. Taps on the add card call the activity's no-argument onViewClicked. unbind nulls the three
 * fields, removes the card's listener and may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.CustomRecyclerView;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Kept only so unbind can remove the add card's click listener.
   */
  private View gvAddressAddView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // The layout element must be a CustomRecyclerView, or this lookup fails when the screen is
    // bound.
    target.rlvAddress = Utils.findRequiredViewAsType(source, R.id.rlv_address, "field 'rlvAddress'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gv_address_add, "field 'gvAddressAdd' and method 'onViewClicked'");
    target.gvAddressAdd = Utils.castView(view, R.id.gv_address_add, "field 'gvAddressAdd'", CardView.class);
    gvAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The add card is the only clickable view bound here, so onViewClicked needs no view
        // argument.
        target.onViewClicked();
      }
    });
    target.llytNull = Utils.findRequiredViewAsType(source, R.id.llyt_null, "field 'llytNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAddress = null;
    target.gvAddressAdd = null;
    target.llytNull = null;

    // Removing the listener stops the card from holding the anonymous listener, which still
    // references the activity after unbind.
    gvAddressAddView.setOnClickListener(null);
    gvAddressAddView = null;
  }
}
