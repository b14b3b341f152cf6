/*
 * Shows two list pages in a ViewPager under two text tabs and keeps the tab colours in step with
 * the page. Swiping calls selectTab through the page-change listener, and tapping a tab moves the
 * pager, which fires that same listener.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MainViewPagerAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.ui.mine.fragment.ChattedAllJobFragment;
import com.ixvera.cozhaopin.ui.mine.fragment.ChattedHalfJobFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The positions the job seeker has chatted about: full-time on page 0, part-time on page 1.
 */
public class ChattedActivity extends BaseActivity {
    @BindView(R.id.tvTab0)
    TextView tvTab0;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_tab;
    }

    @Override
    protected String getActTitle() {
        return "沟通过";
    }

    @Override
    protected void initData() {
        tvTab0.setText("全职");
        tvTab1.setText("兼职");
        // The order of this list fixes the page index: ChattedAllJobFragment is page 0 (tvTab0)
        // and ChattedHalfJobFragment is page 1 (tvTab1).
        List<LazyBaseFragments> fragments = new ArrayList<>();
        fragments.add(new ChattedAllJobFragment());
        fragments.add(new ChattedHalfJobFragment());
        vp.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps the other page alive once it has been created,
        // so switching tabs does not rebuild either fragment.
        vp.setOffscreenPageLimit(2);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected fires only on a change, so the starting page 0 has to be coloured here.
        selectTab(0);
    }

    /**
     * Exactly one tab gets the selected colour; a position other than 0 or 1 leaves both in the
     * unselected colour.
     */
    private void selectTab(int position) {
        tvTab0.setTextColor(position == 0 ? 0xff39a8a1 : 0xff666666);
        tvTab1.setTextColor(position == 1 ? 0xff39a8a1 : 0xff666666);
    }

    @OnClick({R.id.tvTab0, R.id.tvTab1})
    public void onTabClick(View view) {
        // Any id other than tvTab0 maps to page 1; only the two tabs are wired to this method.
        vp.setCurrentItem(view.getId() == R.id.tvTab0 ? 0 : 1);
    }
}
