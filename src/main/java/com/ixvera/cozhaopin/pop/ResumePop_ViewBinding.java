/*
 * Binds the ResumePop's recycler view and empty-state text, and forwards taps on the close icon to
 * setClick through a debouncing listener. unbind clears the fields and the listener, and throws if
 * called again.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ResumePop_ViewBinding implements Unbinder {
  private ResumePop target;

  private View ivCancelView;

  public ResumePop_ViewBinding(final ResumePop target, View source) {
    this.target = target;

    View view;
    // Throws if either ID is missing from source, naming the field in the error.
    target.rvResume = Utils.findRequiredViewAsType(source, R.id.rv_resume, "field 'rvResume'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    // The close icon has no field on the target, so only its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'setClick'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.rvResume = null;
    target.tvNodata = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
