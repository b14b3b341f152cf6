/*
 * Butter Knife binding for OpenBliDetActivity. The constructor finds each bound view by id in the
 * given view tree, assigns it to the matching activity field, and routes clicks on lyfapiao to
 * target.click. unbind reverses this exactly once: it nulls every field and detaches the click
 * listener, and a second call throws.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class OpenBliDetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here is how a repeated unbind is detected.
   */
  private OpenBliDetActivity target;

  /**
   * Keeps the lyfapiao view so unbind can still remove its listener after the activity's own field
   * is nulled.
   */
  private View view7f0904d5;

  public OpenBliDetActivity_ViewBinding(OpenBliDetActivity target) {
    // Uses the whole window's decor view as the root, so every id is searched in the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public OpenBliDetActivity_ViewBinding(final OpenBliDetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_typeContent = Utils.findRequiredViewAsType(source, R.id.tv_typeContent, "field 'tv_typeContent'", TextView.class);
    target.tv_titleType = Utils.findRequiredViewAsType(source, R.id.tv_titleType, "field 'tv_titleType'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_companyNumber = Utils.findRequiredViewAsType(source, R.id.tv_companyNumber, "field 'tv_companyNumber'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_applyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tv_applyTime'", TextView.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.lyCompanyNumber = Utils.findRequiredViewAsType(source, R.id.lyCompanyNumber, "field 'lyCompanyNumber'", LinearLayout.class);
    // lyfapiao is looked up once and used both as a field and as the click source, which is why
    // its error text mentions both.
    view = Utils.findRequiredView(source, R.id.lyfapiao, "field 'lyfapiao' and method 'click'");
    target.lyfapiao = Utils.castView(view, R.id.lyfapiao, "field 'lyfapiao'", LinearLayout.class);
    view7f0904d5 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens the PDF screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OpenBliDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvTime = null;
    target.tv_email = null;
    target.tv_type = null;
    target.tv_typeContent = null;
    target.tv_titleType = null;
    target.tv_title = null;
    target.tv_companyNumber = null;
    target.tv_money = null;
    target.tv_applyTime = null;
    target.center_title = null;
    target.lyCompanyNumber = null;
    target.lyfapiao = null;
    target.rl = null;

    // Detaching the listener drops its reference to the cleared activity.
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
  }
}
