/*
 * Wires the activity's pager and index text fields from its window's view tree and nulls them
 * again on unbind. Both lookups are required, so the binding must be built after the activity's
 * layout is in place, or construction fails naming the missing field.
 */
package com.ixvera.cozhaopin.photoskim;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that PictureSkimActivity declares, and clears them in unbind.
 */
public class PictureSkimActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is caught and rejected.
   */
  private PictureSkimActivity target;

  @UiThread
  public PictureSkimActivity_ViewBinding(PictureSkimActivity target) {
    // The decor view is the root of the whole window, so the ids are searched in everything the
    // activity's content view holds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureSkimActivity_ViewBinding(final PictureSkimActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureSkimActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvIndex = null;
  }
}
