/*
 * Finds each of SalarySrearchResultActivity's seven bound view fields by id in its layout. unbind
 * sets every field back to null and throws if it is called a second time.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SalarySrearchResultActivity_ViewBinding implements Unbinder {
  private SalarySrearchResultActivity target;

  @UiThread
  public SalarySrearchResultActivity_ViewBinding(SalarySrearchResultActivity target) {
    // The window's decor view is the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalarySrearchResultActivity_ViewBinding(SalarySrearchResultActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type fails at once with a message naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvYear_avgwage = Utils.findRequiredViewAsType(source, R.id.tvYear_avgwage, "field 'tvYear_avgwage'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvMix = Utils.findRequiredViewAsType(source, R.id.tvMix, "field 'tvMix'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalarySrearchResultActivity target = this.target;
    // The first unbind clears target, which is what makes a repeated call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIndustry = null;
    target.tvLocation = null;
    target.tvYear_avgwage = null;
    target.tvMin = null;
    target.tvMix = null;
    target.rvList = null;
  }
}
