/*
 * Binds the RecyclerView, the no-data text and the refresh layout of the wallet-record fragment to
 * its fields from a given root view, and nulls them again on unbind.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletRecordFragment_ViewBinding implements Unbinder {
  private MyWalletRecordFragment target;

  /**
   * The caller supplies the fragment's inflated root as source; each lookup throws if an id is
   * missing or has the wrong type.
   */
  public MyWalletRecordFragment_ViewBinding(MyWalletRecordFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletRecordFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvNodata = null;
    target.sml = null;
  }
}
