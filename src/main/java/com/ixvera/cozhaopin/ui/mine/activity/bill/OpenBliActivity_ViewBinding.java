/*
 * ButterKnife view binding for OpenBliActivity. The constructor assigns fifteen views from the
 * given root to the activity's fields. It gives the four clickable ones, the person, company,
 * default and commit views, a debouncing click listener that forwards to the activity's click
 * method. Those four views are also kept in this class's own fields, so that unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class OpenBliActivity_ViewBinding implements Unbinder {
  private OpenBliActivity target;

  /**
   * Holds the clickable person view so that unbind can still reach it after target.lyPerson has
   * been nulled. The company, default and commit fields below serve the same purpose.
   */
  private View lyPersonView;

  private View lyCompanyView;

  private View lyDefaultView;

  private View tvCommitView;

  @UiThread
  public OpenBliActivity_ViewBinding(OpenBliActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenBliActivity_ViewBinding(final OpenBliActivity target, View source) {
    this.target = target;

    View view;
    // Uses a plain lookup followed by castView so that the same View can be stored in the typed
    // field, kept for unbind and given a listener. The error text names both the field and the
    // click method in case the view is missing.
    view = Utils.findRequiredView(source, R.id.lyPerson, "field 'lyPerson' and method 'click'");
    target.lyPerson = Utils.castView(view, R.id.lyPerson, "field 'lyPerson'", LinearLayout.class);
    lyPersonView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one. This keeps a rapid double tap from running click twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgPerson = Utils.findRequiredViewAsType(source, R.id.imgPerson, "field 'imgPerson'", ImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyCompany, "field 'lyCompany' and method 'click'");
    target.lyCompany = Utils.castView(view, R.id.lyCompany, "field 'lyCompany'", LinearLayout.class);
    lyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgCompany = Utils.findRequiredViewAsType(source, R.id.imgCompany, "field 'imgCompany'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.edNumber, "field 'edNumber'", EditText.class);
    target.lyCompanyNum = Utils.findRequiredViewAsType(source, R.id.lyCompanyNum, "field 'lyCompanyNum'", LinearLayout.class);
    // The default row is a RelativeLayout, unlike the two LinearLayout choice rows, so castView
    // checks it against that type.
    view = Utils.findRequiredView(source, R.id.lyDefault, "field 'lyDefault' and method 'click'");
    target.lyDefault = Utils.castView(view, R.id.lyDefault, "field 'lyDefault'", RelativeLayout.class);
    lyDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
    target.edCompNumber = Utils.findRequiredViewAsType(source, R.id.edCompNumber, "field 'edCompNumber'", EditText.class);
    // The commit view gets the same click method as the three rows. The activity's click method
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'click'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvRedStar = Utils.findRequiredViewAsType(source, R.id.tvRedStar, "field 'tvRedStar'", TextView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.imgDefault, "field 'imgDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenBliActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyPerson = null;
    target.imgPerson = null;
    target.tvPerson = null;
    target.lyCompany = null;
    target.imgCompany = null;
    target.tvCompany = null;
    target.edNumber = null;
    target.lyCompanyNum = null;
    target.lyDefault = null;
    target.edPhone = null;
    target.edEmail = null;
    target.edCompNumber = null;
    target.tvCommit = null;
    target.tvRedStar = null;
    target.imgDefault = null;

    // Removing each listener stops these views from holding the anonymous listener, and through it
    // the activity, after unbind. Only then are the stored view references dropped.
    lyPersonView.setOnClickListener(null);
    lyPersonView = null;
    lyCompanyView.setOnClickListener(null);
    lyCompanyView = null;
    lyDefaultView.setOnClickListener(null);
    lyDefaultView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
