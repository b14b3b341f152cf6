/*
 * Binds OthersHomeActivity's thirteen view fields to views looked up by id, and sets them back to
 * null on unbind. Each field is filled from a view of the matching type found under the source
 * view. The same thirteen fields are cleared in unbind, so adding a bound view means changing both
 * places.
 */
package com.ixvera.cozhaopin.ui.othershome.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.othershome.widget.MyNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OthersHomeActivity_ViewBinding implements Unbinder {
  private OthersHomeActivity target;

  public OthersHomeActivity_ViewBinding(OthersHomeActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OthersHomeActivity_ViewBinding(OthersHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", ImageView.class);
    target.toolHeader = Utils.findRequiredViewAsType(source, R.id.tool_header, "field 'toolHeader'", ImageView.class);
    target.toolCardView = Utils.findRequiredViewAsType(source, R.id.tool_cardView, "field 'toolCardView'", CardView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    target.refrash = Utils.findRequiredViewAsType(source, R.id.refrash, "field 'refrash'", SmartRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.cardHead = Utils.findRequiredViewAsType(source, R.id.card_head, "field 'cardHead'", CardView.class);
    target.topUserLayout = Utils.findRequiredViewAsType(source, R.id.top_user_layout, "field 'topUserLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OthersHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the check above and throws.
    this.target = null;

    // After these assignments the activity no longer holds any of the bound views.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.rivHeader = null;
    target.toolHeader = null;
    target.toolCardView = null;
    target.appBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.scrollView = null;
    target.refrash = null;
    target.topLayout = null;
    target.cardHead = null;
    target.topUserLayout = null;
  }
}
