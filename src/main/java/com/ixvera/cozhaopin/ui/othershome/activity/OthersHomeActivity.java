/*
 * Shows a collapsing app bar above two tabbed pages, each a demoFragment in a ViewPager. initView
 * makes the toolbar the action bar and loads the same avatar image into the large header and the
 * small toolbar image. It also sizes the pager after layout and adds an app bar listener that
 * swaps icons and backgrounds and resizes the header card as the bar collapses. A scroll listener
 * toggles scrollView's scroll flag. The titles array sets how many fragments and tabs are made;
 * initData does nothing.
 */
package com.ixvera.cozhaopin.ui.othershome.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.ui.othershome.adapter.ViewPagerAdapter;
import com.ixvera.cozhaopin.ui.othershome.listener.AppBarStateChangeListener;
import com.ixvera.cozhaopin.ui.othershome.widget.MyNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class OthersHomeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.riv_header)
    ImageView rivHeader;
    @BindView(R.id.tool_header)
    ImageView toolHeader;
    @BindView(R.id.tool_cardView)
    CardView toolCardView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    @BindView(R.id.refrash)
    SmartRefreshLayout refrash;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.card_head)
    CardView cardHead;
    @BindView(R.id.top_user_layout)
    ConstraintLayout topUserLayout;

    private ViewPagerAdapter pagerAdapter;
    /**
     * Pages handed to ViewPagerAdapter, one per entry in titles, in the same order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Its length sets how many pages and tabs initView creates, and each entry becomes a tab's
     * text.
     */
    private String[] titles = new String[]{"主页", "动态"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_others_home;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void initView() {
        // setSupportActionBar must come first; until a toolbar is set, getSupportActionBar on the
        // next line can return null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 标题
        collapsingToolbarLayout.setTitle("小猫咪");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OthersHomeActivity.this.onBackPressed();
            }
        });
        ImageUtils.getPic("http://images.example/uploads/images/avatar.jpg",
                rivHeader, ctx);
        ImageUtils.getPic("http://images.example/uploads/images/avatar.jpg",
                toolHeader, ctx);
        refrash.setEnableLoadMore(false);
        // Posted so it runs after a layout pass, when the toolbar and tab layout have real
        // heights; read directly in initView they can still be 0.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
                // The pager fills the screen below the status bar, toolbar and tabs, plus one
                // pixel. E.g. a 2340 px screen with a 168 px toolbar, 72 px status bar and 144 px
                // tabs gives 2340 - 168 - 72 - 144 + 1 = 1957 px.
                int height = DensityUtil.getScreenHeightPx(ctx)
                         - toolbar.getHeight() - DensityUtil.getStatusBarHeight(ctx)
                        - mTabLayout.getHeight() + 1;
                Log.e("toolbar", "height:" + height);
                Log.e("toolbar", "height:" + height);
                Log.e("toolbar", "mTabLayout:" + mTabLayout.getHeight());
                Log.e("toolbar", "HeightPx:" + DensityUtil.getScreenHeightPx(ctx));
                Log.e("toolbar", "StatusBarHeight:" + DensityUtil.getStatusBarHeight(ctx));
                Log.e("toolbar", "topUserLayout.getHeight():" + topUserLayout.getHeight());
                Log.e("toolbar", "toolbar.getHeight():" + toolbar.getHeight());
                Log.e("toolbar", "mTabLayout.getHeight():" + mTabLayout.getHeight());
                layoutParams.height = height;
                mViewPager.setLayoutParams(layoutParams);
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener(ctx) {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Each state sets a different mix of icon, card visibility and backgrounds; TOOL
                // and CIRCULAR move the collapsing_background drawable between topLayout and the
                // toolbar.
                if (state == State.INIT) {
                    toolbar.setNavigationIcon(R.mipmap.iv_back);
                    toolCardView.setVisibility(View.INVISIBLE);
                    cardHead.setVisibility(View.VISIBLE);
                    topLayout.setBackground(getResources().getDrawable(R.drawable.collapsing_background));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (state == State.TOOL) {
                    topLayout.setBackground(getResources().getDrawable(R.drawable.collapsing_background));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (state == State.HEAD) {
                    // HEAD swaps in the dark back icon and shows the small toolbar card while
                    // hiding the large header card; INIT reverses both.
                    toolbar.setNavigationIcon(R.mipmap.ic_back_black);
                    toolCardView.setVisibility(View.VISIBLE);
                    cardHead.setVisibility(View.GONE);
                } else if (state == State.CIRCULAR) {
                    topLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.collapsing_background));
                }
            }

            @Override
            public void onOffsetChanged(int verticalOffset) {
                //verticalOffset < 0向上，反之向下
                //verticalOffset == 0完全展开
                if (Math.abs(verticalOffset) >= DensityUtil.dip2px(ctx, 123)) {
                    // Size and margin shrink linearly with the offset, and the results are then
                    // passed to dip2px as dp. E.g. an offset of -470 gives a size of 156 - 470 /
                    // 4.7 = 56dp. The margin uses integer division: 470 / 3 - 98 = 156 - 98 =
                    // 58dp.
                    float width = (float) (156 - Math.abs(verticalOffset) / 4.7);
                    float height = (float) (156 - Math.abs(verticalOffset) / 4.7);
                    float left = Math.abs(verticalOffset) /3  - 98;
                    Log.e("leftMargin", "left:" + left);
                    //设置头像大小
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardHead.getLayoutParams();
                    layoutParams.width = DensityUtil.dip2px(ctx, width);
                    layoutParams.height = DensityUtil.dip2px(ctx, height);
                    layoutParams.leftMargin = DensityUtil.dip2px(ctx, left);
                    cardHead.setLayoutParams(layoutParams);
                    // A radius of half the width keeps the square card drawn as a circle at every
                    // size.
                    cardHead.setRadius(DensityUtil.dip2px(ctx, width / 2));
                }else {
                    // Below the threshold the card stays at 78dp with a 24dp margin and a 39dp
                    // radius, again half the width. On a 3x screen the threshold is 369 px, where
                    // the shrinking branch gives about 77.5dp with a 25dp margin, so the two
                    // branches meet closely.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardHead.getLayoutParams();
                    layoutParams.width = DensityUtil.dip2px(ctx, 78);
                    layoutParams.height = DensityUtil.dip2px(ctx, 78);
                    layoutParams.leftMargin = DensityUtil.dip2px(ctx, 24);
                    cardHead.setLayoutParams(layoutParams);
                    cardHead.setRadius(DensityUtil.dip2px(ctx, 39));
}
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("ScrollChange", "scrollY:" + scrollY);
                // The flag is true while the scroll is above the height of topUserLayout, and
                // false from that height on.
                if (scrollY >= topUserLayout.getHeight()) {
                    scrollView.setNeedScroll(false);
                    Log.e("scrollView", "false:");
                } else {
                    scrollView.setNeedScroll(true);
                    Log.e("scrollView", "true:");
                }
            }
        });
        // Tabs and pages are created in the same loop, so both counts match titles.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(new demoFragment());
            mTabLayout.addTab(mTabLayout.newTab());
        }
        // With autoRefresh false the TabLayout is linked to the pager but does not repopulate when
        // the adapter's data later changes.
        mTabLayout.setupWithViewPager(mViewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        // Titles are set last, after the adapter is attached; getTabAt returns null for an index
        // with no tab, so this loop expects one tab per title.
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    protected void initData() {

    }
}
