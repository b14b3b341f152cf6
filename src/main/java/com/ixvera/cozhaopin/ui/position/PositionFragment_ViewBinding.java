/*
 * Connects PositionFragment to the views of its layout. The constructor finds each required view
 * in the given root, assigns most of them to the fragment's fields, and gives eight of them a
 * debounced listener that forwards every click to the fragment's click method. The views that got
 * listeners are also kept in this object's own fields so unbind can detach them later. Calls must
 * come in order: construct once after the layout exists, then unbind once; a second unbind throws.
 */
package com.ixvera.cozhaopin.ui.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class PositionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private PositionFragment target;

  /**
   * Each view that received a click listener, held so unbind can remove that listener;
   * lyAddressClickView is the only one whose view is not also stored on the fragment.
   */
  private View tvPositionClickView;
  private View lySearchClickView;
  private View lyRecommendClickView;
  private View lyNearbyClickView;
  private View lyNewClickView;
  private View lyFilterClickView;
  private View lyZoneClickView;
  private View lyAddressClickView;

  public PositionFragment_ViewBinding(final PositionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error; castView then checks that the view is a TextView before
    // it is assigned.
    view = Utils.findRequiredView(source, R.id.tvPosition, "field 'tvPosition' and method 'click'");
    target.tvPosition = Utils.castView(view, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    tvPositionClickView = view;
    // One shared click method serves all eight clickable views and receives the tapped view; the
    // debouncing listener keeps rapid repeat taps from all reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySearch, "field 'lySearch' and method 'click'");
    target.lySearch = Utils.castView(view, R.id.lySearch, "field 'lySearch'", LinearLayout.class);
    lySearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyRecommend, "field 'lyRecommend' and method 'click'");
    target.lyRecommend = Utils.castView(view, R.id.lyRecommend, "field 'lyRecommend'", LinearLayout.class);
    lyRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call, since no
    // listener has to be attached.
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.ImgRecommend = Utils.findRequiredViewAsType(source, R.id.ImgRecommend, "field 'ImgRecommend'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyNearby, "field 'lyNearby' and method 'click'");
    target.lyNearby = Utils.castView(view, R.id.lyNearby, "field 'lyNearby'", LinearLayout.class);
    lyNearbyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tvNearby, "field 'tvNearby'", TextView.class);
    target.imgNearby = Utils.findRequiredViewAsType(source, R.id.imgNearby, "field 'imgNearby'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyNew, "field 'lyNew' and method 'click'");
    target.lyNew = Utils.castView(view, R.id.lyNew, "field 'lyNew'", LinearLayout.class);
    lyNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.lyFilter, "field 'lyFilter' and method 'click'");
    target.lyFilter = Utils.castView(view, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    lyFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyZone, "field 'lyZone' and method 'click'");
    target.lyZone = Utils.castView(view, R.id.lyZone, "field 'lyZone'", LinearLayout.class);
    lyZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tvZone, "field 'tvZone'", TextView.class);
    // lyAddress is bound only for its click: no fragment field receives it, so it is reachable
    // later only through lyAddressClickView.
    view = Utils.findRequiredView(source, R.id.lyAddress, "method 'click'");
    lyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Copies the fragment into a local and nulls the field before clearing anything, so a second
   * call hits the null check and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.lySearch = null;
    target.lyRecommend = null;
    target.tvRecommend = null;
    target.ImgRecommend = null;
    target.tvAddress = null;
    target.lyNearby = null;
    target.tvNearby = null;
    target.imgNearby = null;
    target.lyNew = null;
    target.tvNew = null;
    target.imgNew = null;
    target.viewPager = null;
    target.lyFilter = null;
    target.lyZone = null;
    target.tvZone = null;

    // Each listener holds the fragment through its captured target, so removing the listeners
    // breaks every remaining path from these views back to the fragment.
    tvPositionClickView.setOnClickListener(null);
    tvPositionClickView = null;
    lySearchClickView.setOnClickListener(null);
    lySearchClickView = null;
    lyRecommendClickView.setOnClickListener(null);
    lyRecommendClickView = null;
    lyNearbyClickView.setOnClickListener(null);
    lyNearbyClickView = null;
    lyNewClickView.setOnClickListener(null);
    lyNewClickView = null;
    lyFilterClickView.setOnClickListener(null);
    lyFilterClickView = null;
    lyZoneClickView.setOnClickListener(null);
    lyZoneClickView = null;
    lyAddressClickView.setOnClickListener(null);
    lyAddressClickView = null;
  }
}
