/*
 * Finds the salary activity's four annotated views by id in a root view and assigns them to its
 * fields; Utils.findRequiredViewAsType fails if a view is absent or of another type. unbind sets
 * them back to null. The one-argument form takes the window's decor view as root, so the content
 * view must already be set.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SubPosSalaryActivity_ViewBinding implements Unbinder {
  private SubPosSalaryActivity target;

  public SubPosSalaryActivity_ViewBinding(SubPosSalaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubPosSalaryActivity_ViewBinding(SubPosSalaryActivity target, View source) {
    this.target = target;

    target.rvChose = Utils.findRequiredViewAsType(source, R.id.rvChose, "field 'rvChose'", RecyclerView.class);
    target.rv_salary = Utils.findRequiredViewAsType(source, R.id.rv_salary, "field 'rv_salary'", RecyclerView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SubPosSalaryActivity target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChose = null;
    target.rv_salary = null;
    target.tvCounts = null;
    target.tvSure = null;
  }
}
