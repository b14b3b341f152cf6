/*
 * Connects the position screen's fields to its views and releases them again. The constructor
 * finds the list (id rv, stored in recyclerView) and the right-title view in the given root, by
 * default the window's decor view, and fails if either is missing or of the wrong type. unbind
 * clears both fields and may run only once.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SkimSalaryChosePosActivity_ViewBinding implements Unbinder {
  private SkimSalaryChosePosActivity target;

  public SkimSalaryChosePosActivity_ViewBinding(SkimSalaryChosePosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkimSalaryChosePosActivity_ViewBinding(SkimSalaryChosePosActivity target, View source) {
    this.target = target;

    target.recyclerView=Utils.findRequiredViewAsType(source,R.id.rv,"field 'recyclerView'", RecyclerView.class);
    target.right_title=Utils.findRequiredViewAsType(source,R.id.right_title,"field 'right_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SkimSalaryChosePosActivity target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.right_title = null;
  }
}
