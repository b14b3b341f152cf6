/*
 * Binds InviteRegActivity's annotated view fields by id from a root view, and routes clicks on
 * three views to setClick. unbind undoes both steps. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the activity's content view is set. unbind
 * clears the target reference first, so a second call throws IllegalStateException instead of
 * working on nulls.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InviteRegActivity_ViewBinding implements Unbinder {
  private InviteRegActivity target;

  /**
   * The views that carry listeners are kept so that unbind can remove their click listeners.
   * btn_save has no field in the activity, so this reference is the only handle to its listener.
   */
  private View btnShareView;

  private View tvCodeView;

  private View btnSaveView;

  public InviteRegActivity_ViewBinding(InviteRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteRegActivity_ViewBinding(final InviteRegActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout or the view has a different
    // type, so every bound id must exist in activity_reg_invite.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'setClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    btnShareView = view;
    // All three listeners pass the clicked view to setClick, which switches on its id. The
    // debouncing base class ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", RelativeLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'setClick'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'setClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteRegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any later unbind call hit the guard above.
    this.target = null;

    target.ivCode = null;
    target.btnShare = null;
    target.ly = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvCode = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
