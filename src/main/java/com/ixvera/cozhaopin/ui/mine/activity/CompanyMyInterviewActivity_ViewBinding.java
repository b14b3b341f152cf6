/*
 * Binds CompanyMyInterviewActivity's three view fields, which are the interview RecyclerView, the
 * SmartRefreshLayout and the no-data TextView, and clears them in unbind. The one-argument
 * constructor searches the window's decor view, so the content view must be set first. Each lookup
 * throws an exception if its id is missing or the view has a different class. unbind nulls target
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyMyInterviewActivity_ViewBinding implements Unbinder {
  private CompanyMyInterviewActivity target;

  @UiThread
  public CompanyMyInterviewActivity_ViewBinding(CompanyMyInterviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMyInterviewActivity_ViewBinding(CompanyMyInterviewActivity target, View source) {
    this.target = target;

    // Field names such as rvInterview differ from the layout ids such as rv_interview. The quoted
    // name is the one an error message reports.
    target.rvInterview = Utils.findRequiredViewAsType(source, R.id.rv_interview, "field 'rvInterview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMyInterviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterview = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
