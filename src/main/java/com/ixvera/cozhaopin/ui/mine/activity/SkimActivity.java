/*
 * Shows two fragment pages in a ViewPager under two tabs, each tab with a text view and an
 * underline view. initView fills the fragment list and hands it to the adapter, so list order
 * fixes the page index: 0 for SkimAllPosFragment and 1 for SkimHalfPosFragment. A tab click shows
 * its underline and moves the pager. That move, or a swipe, then reaches the page listener, which
 * sets the text colours and underlines for the new index.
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
import com.ixvera.cozhaopin.ui.mine.fragment.SkimAllPosFragment;
import com.ixvera.cozhaopin.ui.mine.fragment.SkimHalfPosFragment;

import java.util.ArrayList;
import java.util.List;

public class SkimActivity extends BaseActivity {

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
    /**
     * Owned by this activity and filled in initView; every call to initView adds two more pages to
     * it.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_my;
    }

    @Override
    protected String getActTitle() {
        return "浏览";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        SkimAllPosFragment allPos = new SkimAllPosFragment();

        SkimHalfPosFragment skimHalfPosFragment = new SkimHalfPosFragment();
        fragments.add(allPos);
        fragments.add(skimHalfPosFragment);

        MainViewPagerAdapter mFragmentAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(mFragmentAdapter);
        vp.addOnPageChangeListener(new MyOnPageChangeListener());
        // The pager already starts at index 0, so this selects no new page, and the listener sets
        // no colours for the first display.
        vp.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs never
        // recreates either one.
        vp.setOffscreenPageLimit(2);

    }

    @OnClick({R.id.lyAll, R.id.lyhalf,R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // rl_back closes the screen; it has no field here and is bound only for this click.
            case R.id.rl_back:
                finish();
                break;
            case R.id.lyAll:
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


    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // arg0 is the newly selected index, and any index other than 0 or 1 leaves the tabs
            // unchanged; the darker 0xFF333333 marks the active tab's text, against 0xFF666666 for
            // the other.
            if (arg0 == 0) {
                tvAll.setTextColor(0xFF333333);
                tvhalf.setTextColor(0xFF666666);

                lineAll.setVisibility(View.VISIBLE);
                viewhalf.setVisibility(View.INVISIBLE);

            } else if (arg0 == 1) {
                tvAll.setTextColor(0xFF666666);
                tvhalf.setTextColor(0xFF333333);
                lineAll.setVisibility(View.INVISIBLE);
                viewhalf.setVisibility(View.VISIBLE);
            }
        }

    }
}
