/*
 * Connects EditResumeActivity's annotated view fields to its layout and routes debounced clicks on
 * right_title to setClick; unbind undoes both. The one-argument constructor searches from the
 * activity window's decor view, so the layout must already be set. unbind may run only once per
 * binding.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EditResumeActivity_ViewBinding implements Unbinder {
  private EditResumeActivity target;

  /**
   * Kept so unbind can detach the click listener from this view after target.right_title has been
   * nulled.
   */
  private View rightTitleView;

  @UiThread
  public EditResumeActivity_ViewBinding(EditResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditResumeActivity_ViewBinding(final EditResumeActivity target, View source) {
    this.target = target;

    View view;
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", ImageView.class);
    target.rv_resume = Utils.findRequiredViewAsType(source, R.id.rv_resume, "field 'rv_resume'", RecyclerView.class);
    // right_title needs both a field and a click handler, so it is looked up once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'setClick'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditResumeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.iv_report = null;
    target.rv_resume = null;
    target.right_title = null;
    target.tv_nodata = null;
    target.sml = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
