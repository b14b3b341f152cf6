/*
 * Binds the search activity's @BindView fields: the constructor looks up each view id in a root
 * view and assigns it to the matching activity field, and unbind later nulls those fields. Binding
 * has to happen after the activity's layout is set, because the lookups need the views to exist,
 * and unbind may be called only once.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompSearchActivity_ViewBinding implements Unbinder {
  private CompSearchActivity target;

  public CompSearchActivity_ViewBinding(CompSearchActivity target) {
    // With no root given, lookups search the window's decor view, which holds the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompSearchActivity_ViewBinding(CompSearchActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the field name string is used
    // in the error if it does not.
    target.tgl = Utils.findRequiredViewAsType(source, R.id.tgl, "field 'tgl'", TagFlowLayout.class);
    target.lyHistory = Utils.findRequiredViewAsType(source, R.id.lyHistory, "field 'lyHistory'", LinearLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.lyBottom, "field 'lyBottom'", LinearLayout.class);
    target.lyChose = Utils.findRequiredViewAsType(source, R.id.lyChose, "field 'lyChose'", LinearLayout.class);
    target.imgChose = Utils.findRequiredViewAsType(source, R.id.imgChose, "field 'imgChose'", ImageView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
  }

  @Override
  public void unbind() {
    CompSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity once
    // unbind runs.
    this.target = null;

    // Nulling every bound field releases the activity's views.
    target.tgl = null;
    target.lyHistory = null;
    target.edt_search = null;
    target.rlContent = null;
    target.rvContent = null;
    target.tvNodata = null;
    target.sml = null;
    target.iv_del = null;
    target.tv_cancel = null;
    target.lyBottom = null;
    target.lyChose = null;
    target.imgChose = null;
    target.tvCall = null;
  }
}
