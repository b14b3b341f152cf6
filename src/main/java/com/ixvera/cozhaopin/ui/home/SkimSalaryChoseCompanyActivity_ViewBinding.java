/*
 * Connects the company-type screen's fields to its views and releases them again. The constructor
 * finds the list and the right-title view by id in the given root, by default the window's decor
 * view, and fails if either is missing or of the wrong type. unbind nulls both fields and may run
 * only once.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SkimSalaryChoseCompanyActivity_ViewBinding implements Unbinder {
  private SkimSalaryChoseCompanyActivity target;

  public SkimSalaryChoseCompanyActivity_ViewBinding(SkimSalaryChoseCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkimSalaryChoseCompanyActivity_ViewBinding(SkimSalaryChoseCompanyActivity target,View source) {
    this.target = target;

    target.rv=Utils.findRequiredViewAsType(source,R.id.rv,"field 'rv'", RecyclerView.class);
    target.right_title=Utils.findRequiredViewAsType(source,R.id.right_title,"field 'right_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SkimSalaryChoseCompanyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.right_title = null;
  }
}
