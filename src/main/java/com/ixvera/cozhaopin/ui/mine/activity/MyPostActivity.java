/*
 * Shows two tabs in a ViewPager, backed by an all-day and a half-day post fragment, both set to
 * type 2. Tapping a tab header pages the ViewPager, and a page change, whether from a swipe or a
 * tap, recolors the headers and moves the underline through MyOnPageChangeListener. Clicks on the
 * back button and the two headers reach onClick through the @OnClick binding.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MainViewPagerAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.ui.discount.MyPostAllDayFragment;
import com.ixvera.cozhaopin.ui.discount.MyPostHalfDayFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPostActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.lyAll)
    LinearLayout lyAll;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.lineAll)
    View lineAll;

    @BindView(R.id.lyhalf)
    LinearLayout lyhalf;
    @BindView(R.id.tvhalf)
    TextView tvhalf;
    @BindView(R.id.viewhalf)
    View viewhalf;

    private List<LazyBaseFragments> fragments = new ArrayList<>();

    @Override
    public void initView() {
        MyPostAllDayFragment allDayPostFragment = new MyPostAllDayFragment();
        // Both fragments get type 2 before they are added to the adapter.
        allDayPostFragment.setType(2);
        MyPostHalfDayFragment halfDayPostFragment = new MyPostHalfDayFragment();
        halfDayPostFragment.setType(2);
        fragments.add(allDayPostFragment);
        fragments.add(halfDayPostFragment);
        vp.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        vp.addOnPageChangeListener(new MyOnPageChangeListener());
        vp.setCurrentItem(0);
        // A limit of 2 keeps both pages alive (only one is ever offscreen), so switching tabs does
        // not rebuild the other fragment.
        vp.setOffscreenPageLimit(2);
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 is the all-day fragment and position 1 the half-day fragment, matching
            // the order they were added. The selected header gets the darker color and the visible
            // underline.
            if (position == 0) {
                tvAll.setTextColor(0xff333333);
                tvhalf.setTextColor(0xff666666);
                lineAll.setVisibility(View.VISIBLE);
                viewhalf.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                tvAll.setTextColor(0xff666666);
                tvhalf.setTextColor(0xff333333);
                lineAll.setVisibility(View.INVISIBLE);
                viewhalf.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.lyAll, R.id.lyhalf})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.lyAll:
                // The underline is set here as well, and setCurrentItem then triggers
                // onPageSelected, which also updates the text colors.
                lineAll.setVisibility(View.VISIBLE);
                viewhalf.setVisibility(View.INVISIBLE);
                vp.setCurrentItem(0);
                break;

            case R.id.lyhalf:
                lineAll.setVisibility(View.INVISIBLE);
                viewhalf.setVisibility(View.VISIBLE);
                vp.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_my;
    }

    @Override
    protected String getActTitle() {
        return "已投递";
    }
}
