/*
 * Connects a RecruitDetailActivity's view fields to the views in its layout and sends taps on the
 * submit button to the activity's setClick. The one-argument constructor searches the window's
 * decor view. The two-argument constructor takes any root view, looks up each required id, checks
 * the view's type and stores it on the activity. unbind is meant to be called once afterwards: it
 * nulls every field and detaches the click listener, so the activity stops holding those views.
 */
package com.ixvera.cozhaopin.ui.discount;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class RecruitDetailActivity_ViewBinding implements Unbinder {
  private RecruitDetailActivity target;

  /**
   * Keeps its own reference to the submit button because unbind must still reach it to remove the
   * listener after the activity's fields are nulled.
   */
  private View view7f090106;

  public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target) {
    // Searches the whole window tree, so every id below must already be in the window, for example
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitDetailActivity_ViewBinding(final RecruitDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMeetPlace = Utils.findRequiredViewAsType(source, R.id.tv_meet_place, "field 'tvMeetPlace'", TextView.class);
    target.tvMetro = Utils.findRequiredViewAsType(source, R.id.tv_metro, "field 'tvMetro'", TextView.class);
    target.tvMedia = Utils.findRequiredViewAsType(source, R.id.tv_media, "field 'tvMedia'", TextView.class);
    target.tvPosMoney = Utils.findRequiredViewAsType(source, R.id.tv_pos_money, "field 'tvPosMoney'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    // The button is found once as a plain View, so one reference serves both the typed btnSubmit
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'setClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090106 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // setClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webIntro = Utils.findRequiredViewAsType(source, R.id.web_intro, "field 'webIntro'", WebView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecruitDetailActivity target = this.target;
    // A second unbind finds target already null and throws at once, rather than writing into a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHost = null;
    target.tvDate = null;
    target.tvMeetPlace = null;
    target.tvMetro = null;
    target.tvMedia = null;
    target.tvPosMoney = null;
    target.tvJoin = null;
    target.btnSubmit = null;
    target.tvTitle = null;
    target.webIntro = null;
    target.tv_intro = null;
    target.iv_pic = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity,
    // which the button would otherwise keep alive.
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
