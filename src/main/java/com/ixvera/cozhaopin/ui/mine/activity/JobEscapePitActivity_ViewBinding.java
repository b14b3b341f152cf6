/*
 * Looks up JobEscapePitActivity's three view fields by id, from the decor view when only the
 * activity is given, and nulls them on unbind. The target reference is cleared first, so a second
 * unbind throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobEscapePitActivity_ViewBinding implements Unbinder {
  private JobEscapePitActivity target;

  public JobEscapePitActivity_ViewBinding(JobEscapePitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobEscapePitActivity_ViewBinding(JobEscapePitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from activity_jobescapepit or has another view type,
    // so initData can use these fields without null checks.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobEscapePitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.tvNodata = null;
    target.rvList = null;
  }
}
