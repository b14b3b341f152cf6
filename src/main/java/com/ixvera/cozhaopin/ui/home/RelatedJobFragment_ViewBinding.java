/*
 * Binds the list, refresh layout and anchor view into a RelatedJobFragment and sends clicks on
 * tv_selector to its setClick method. unbind nulls those fields and detaches the listener, and may
 * run only once.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RelatedJobFragment_ViewBinding implements Unbinder {
  private RelatedJobFragment target;

  /**
   * tv_selector has no field on the fragment, so this reference exists only so unbind can remove
   * its listener.
   */
  private View viewTvSelector;

  public RelatedJobFragment_ViewBinding(final RelatedJobFragment target, View source) {
    this.target = target;

    target.rv_recruit = Utils.findRequiredViewAsType(source, R.id.rv_recruit, "field 'rv_recruit'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_selector, "method 'setClick'");
    viewTvSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RelatedJobFragment target = this.target;
    // A second unbind on the same binding throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recruit = null;
    target.refresh_layout = null;
    target.view = null;

    viewTvSelector.setOnClickListener(null);
    viewTvSelector = null;
  }
}
