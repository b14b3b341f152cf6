/*
 * Binds the three views of the received-resume list screen to its fields, and clears them on
 * unbind. Unbind then ignores no second call: it throws if the bindings were already cleared.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcceptResumeActivity_ViewBinding implements Unbinder {
  private AcceptResumeActivity target;

  public AcceptResumeActivity_ViewBinding(AcceptResumeActivity target) {
    // This form uses the window's decor view as the root for looking up the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptResumeActivity_ViewBinding(AcceptResumeActivity target, View source) {
    this.target = target;

    target.rvResume = Utils.findRequiredViewAsType(source, R.id.rv_resume, "field 'rvResume'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    AcceptResumeActivity target = this.target;
    // A second unbind fails here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResume = null;
    target.srl = null;
    target.tv_nodata = null;
  }
}
