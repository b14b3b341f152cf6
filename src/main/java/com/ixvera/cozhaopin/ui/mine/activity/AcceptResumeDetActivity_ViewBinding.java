/*
 * Connects AcceptResumeDetActivity's layout to its 18 view fields. It also attaches click
 * listeners to the phone, chat and email views, and each listener forwards to the activity's
 * click(View) handler. Those three views are kept in fields of their own, so unbind can detach
 * their listeners after the activity's fields have been nulled. Calling unbind a second time
 * throws.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;

public class AcceptResumeDetActivity_ViewBinding implements Unbinder {
  private AcceptResumeDetActivity target;

  /**
   * Kept here because target.tvPhone is cleared during unbind, and the listener still has to be
   * removed from this view afterwards.
   */
  private View tvPhoneView;

  private View TvChatView;

  private View tvEmailView;

  public AcceptResumeDetActivity_ViewBinding(AcceptResumeDetActivity target) {
    // This form looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptResumeDetActivity_ViewBinding(final AcceptResumeDetActivity target, View source) {
    this.target = target;

    View view;
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEduExp = Utils.findRequiredViewAsType(source, R.id.tvEduExp, "field 'tvEduExp'", TextView.class);
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    target.rlvExp = Utils.findRequiredViewAsType(source, R.id.rlv_exp, "field 'rlvExp'", RecyclerView.class);
    target.rlvEdu = Utils.findRequiredViewAsType(source, R.id.rlv_edu, "field 'rlvEdu'", RecyclerView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tvExp, "field 'tvExp'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    // The view is looked up once and used twice: it is cast into the field, and it also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'click'");
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // The ButterKnife debouncing listener filters out rapid repeated taps before calling click.
    // The same wrapping is applied to the chat and email views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tvJobExpTitle = Utils.findRequiredViewAsType(source, R.id.tvJobExpTitle, "field 'tvJobExpTitle'", TextView.class);
    target.tvEduTitle = Utils.findRequiredViewAsType(source, R.id.tvEduTitle, "field 'tvEduTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.TvChat, "field 'TvChat' and method 'click'");
    target.TvChat = Utils.castView(view, R.id.TvChat, "field 'TvChat'", TextView.class);
    TvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.lyEdu = Utils.findRequiredViewAsType(source, R.id.lyEdu, "field 'lyEdu'", LinearLayout.class);
    target.lyWork = Utils.findRequiredViewAsType(source, R.id.lyWork, "field 'lyWork'", LinearLayout.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'click'");
    target.tvEmail = Utils.castView(view, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvexpect = Utils.findRequiredViewAsType(source, R.id.rvexpect, "field 'rvexpect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AcceptResumeDetActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeader = null;
    target.tvName = null;
    target.tvEduExp = null;
    target.tvAd = null;
    target.rlvExp = null;
    target.rlvEdu = null;
    target.tvExp = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tv_school_name = null;
    target.tvJobExpTitle = null;
    target.tvEduTitle = null;
    target.TvChat = null;
    target.lyEdu = null;
    target.lyWork = null;
    target.tvBirth = null;
    target.tvEmail = null;
    target.rvexpect = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    TvChatView.setOnClickListener(null);
    TvChatView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
  }
}
