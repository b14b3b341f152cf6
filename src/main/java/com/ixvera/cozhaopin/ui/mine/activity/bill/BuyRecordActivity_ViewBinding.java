/*
 * Assigns BuyRecordActivity's seven view fields from its layout, throwing if any id is missing or
 * its view has the wrong type, and nulls them all on unbind. Click handling for tvOpen, lyall and
 * the list items is set up in the activity, so no listeners are attached here.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyRecordActivity_ViewBinding implements Unbinder {
  private BuyRecordActivity target;

  /**
   * Uses the decor view as the lookup root, so the layout must be set before binding.
   */
  public BuyRecordActivity_ViewBinding(BuyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyRecordActivity_ViewBinding(BuyRecordActivity target, View source) {
    this.target = target;

    target.rvInterview = Utils.findRequiredViewAsType(source, R.id.rv_interview, "field 'rvInterview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tvOpen, "field 'tvOpen'", TextView.class);
    target.tvChoseMoney = Utils.findRequiredViewAsType(source, R.id.tvChoseMoney, "field 'tvChoseMoney'", TextView.class);
    target.lyall = Utils.findRequiredViewAsType(source, R.id.lyall, "field 'lyall'", LinearLayout.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.imgAll, "field 'imgAll'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled. A second unbind throws
    // IllegalStateException.
    BuyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterview = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
    target.tvOpen = null;
    target.tvChoseMoney = null;
    target.lyall = null;
    target.imgAll = null;
  }
}
