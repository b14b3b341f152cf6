/*
 * Connects PermissionActivity's three rows and their labels to the layout and routes row clicks to
 * the activity's click method. The constructor binds each row, stores it and attaches a listener,
 * then binds the label next to it. unbind nulls the six activity fields and then removes the three
 * listeners, and a second unbind throws.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  /**
   * Stored apart from the activity's fields so unbind can remove these rows' listeners after
   * nulling those fields.
   */
  private View lyLocationView;
  private View lyCamerView;
  private View lySaveView;

  /**
   * Looks ids up in the whole window, so the activity's layout must be set first. A missing id
   * throws IllegalStateException.
   */
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lyLocation, "field 'lyLocation' and method 'click'");
    target.lyLocation = Utils.castView(view, R.id.lyLocation, "field 'lyLocation'", LinearLayout.class);
    lyLocationView = view;
    // All three rows call the same click, which picks the dialog text by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The labels get no listener; only the rows respond to taps.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyCamer, "field 'lyCamer' and method 'click'");
    target.lyCamer = Utils.castView(view, R.id.lyCamer, "field 'lyCamer'", LinearLayout.class);
    lyCamerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvCamer = Utils.findRequiredViewAsType(source, R.id.tvCamer, "field 'tvCamer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lySave, "field 'lySave' and method 'click'");
    target.lySave = Utils.castView(view, R.id.lySave, "field 'lySave'", LinearLayout.class);
    lySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A null target means this binding was already cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyLocation = null;
    target.tvLocation = null;
    target.lyCamer = null;
    target.tvCamer = null;
    target.lySave = null;
    target.tvSave = null;

    // Clearing the listeners drops the captured activity reference that each row holds.
    lyLocationView.setOnClickListener(null);
    lyLocationView = null;
    lyCamerView.setOnClickListener(null);
    lyCamerView = null;
    lySaveView.setOnClickListener(null);
    lySaveView = null;
  }
}
