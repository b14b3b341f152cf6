/*
 * Connects ChangePassWordByOldPassActivity to its layout. The constructor finds the three password
 * fields and gives the back row and the done button debounced listeners that both call setclick.
 * unbind nulls the fields, removes the two listeners, and throws if it runs a second time.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ChangePassWordByOldPassActivity_ViewBinding implements Unbinder {
  private ChangePassWordByOldPassActivity target;

  private View rlBackView;

  private View tvDoneView;

  /**
   * Looks views up under the window's decor view, so the layout must already be in the window.
   */
  public ChangePassWordByOldPassActivity_ViewBinding(ChangePassWordByOldPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassWordByOldPassActivity_ViewBinding(final ChangePassWordByOldPassActivity target,
      View source) {
    this.target = target;

    View view;
    target.ed_old_pass_word = Utils.findRequiredViewAsType(source, R.id.ed_old_pass_word, "field 'ed_old_pass_word'", EditText.class);
    target.ed_new_pass_word = Utils.findRequiredViewAsType(source, R.id.ed_new_pass_word, "field 'ed_new_pass_word'", EditText.class);
    target.ed_sure_pass_word = Utils.findRequiredViewAsType(source, R.id.ed_sure_pass_word, "field 'ed_sure_pass_word'", EditText.class);
    // The back row and the done button are bound only for clicks; the activity keeps no fields for
    // them, so only rlBackView and tvDoneView hold them for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setclick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'setclick'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassWordByOldPassActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_old_pass_word = null;
    target.ed_new_pass_word = null;
    target.ed_sure_pass_word = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
