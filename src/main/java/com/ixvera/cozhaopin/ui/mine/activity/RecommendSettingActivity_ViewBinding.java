/*
 * Connects RecommendSettingActivity's toggle image and status text by id, and gives the toggle a
 * click listener that calls click with the tapped view. The toggle is kept in view7f0902e8 so that
 * unbind, which may run only once, can detach the listener after nulling both activity fields.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class RecommendSettingActivity_ViewBinding implements Unbinder {
  private RecommendSettingActivity target;

  private View view7f0902e8;

  public RecommendSettingActivity_ViewBinding(RecommendSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendSettingActivity_ViewBinding(final RecommendSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgButton, "field 'imgButton' and method 'click'");
    target.imgButton = Utils.castView(view, R.id.imgButton, "field 'imgButton'", ImageView.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_close is required like the toggle, so a layout without it throws during binding.
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgButton = null;
    target.tv_close = null;

    // Clearing the listener stops a later tap from calling click on an activity whose fields are
    // now null.
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
  }
}
