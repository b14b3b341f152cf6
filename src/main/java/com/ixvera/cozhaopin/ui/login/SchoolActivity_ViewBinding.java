/*
 * Finds edt_content and tv_number for SchoolActivity and sends clicks on right_title to
 * onViewClicked through a debouncing listener. Both fields must exist in the layout, or
 * construction throws. The right_title view is held only here, for its click and for removing the
 * listener later.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * Binds the views and clicks that SchoolActivity declares, and clears them in unbind.
 */
public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  private View right_titleView;

  @UiThread
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    // Uses the decor view, so the lookups search the whole window and need the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // right_title has no activity field. Only its click is bound, and the view is kept so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    right_titleView = view;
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
    SchoolActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_content = null;
    target.tv_number = null;

    right_titleView.setOnClickListener(null);
    right_titleView = null;
  }
}
