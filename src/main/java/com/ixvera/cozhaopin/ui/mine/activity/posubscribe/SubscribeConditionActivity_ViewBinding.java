/*
 * Attaches SubscribeConditionActivity's three text fields to views by id and sends taps on lyCity,
 * lyPos, lySalary and tvSave to its one onViewClicked, which switches on the view id. Each click
 * view is kept in a field so that unbind can remove its listener. The one-argument constructor
 * binds against the window's decor view, so the content view must be in place. unbind may run
 * once; a second call throws.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that SubscribeConditionActivity declares, and clears them in unbind.
 */
public class SubscribeConditionActivity_ViewBinding implements Unbinder {
  private SubscribeConditionActivity target;

  private View lyCityView;
  private View lyPosView;
  private View lySalaryView;
  private View tvSaveView;

  @UiThread
  public SubscribeConditionActivity_ViewBinding(SubscribeConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeConditionActivity_ViewBinding(final SubscribeConditionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or its view has
    // another type. A layout change therefore fails at bind time rather than on first use.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tvPos, "field 'tvPos'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyCity, "method 'onViewClicked'");
    lyCityView = view;
    // The debouncing listener drops a repeat click until it re-enables on the main thread, so a
    // quick double tap on one of these views runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyPos, "method 'onViewClicked'");
    lyPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySalary, "method 'onViewClicked'");
    lySalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so that a repeated unbind hits the null check above.
    this.target = null;

    target.tvCity = null;
    target.tvPos = null;
    target.tvSalary = null;

    // Removing the listeners drops the references they hold to the activity through target.
    lyCityView.setOnClickListener(null);
    lyCityView = null;
    lyPosView.setOnClickListener(null);
    lyPosView = null;
    lySalaryView.setOnClickListener(null);
    lySalaryView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
