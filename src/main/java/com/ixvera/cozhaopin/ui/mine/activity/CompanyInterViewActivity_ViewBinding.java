/*
 * Fills CompanyInterViewActivity's single rv_interview field from the layout and clears it again
 * in unbind. The one-argument constructor searches the window's decor view. The lookup throws an
 * exception if rv_interview is missing or is not a RecyclerView. unbind nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class CompanyInterViewActivity_ViewBinding implements Unbinder {
  private CompanyInterViewActivity target;

  @UiThread
  public CompanyInterViewActivity_ViewBinding(CompanyInterViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInterViewActivity_ViewBinding(CompanyInterViewActivity target, View source) {
    this.target = target;

    target.rv_interview = Utils.findRequiredViewAsType(source, R.id.rv_interview, "field 'rv_interview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInterViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_interview = null;
  }
}
