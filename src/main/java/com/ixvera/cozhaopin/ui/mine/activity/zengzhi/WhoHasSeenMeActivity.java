/*
 * Shows two tabs over a ViewPager whose pages are both WhsmDeliverMeFragment instances. Each page
 * gets its position through an "index" argument. Tabs and pager stay in step in both directions: a
 * tab click moves the pager, and every page change recolours the tabs through selectTab. initData
 * uses tvTab0, tvTab1 and vp directly, so it needs them bound first.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MainViewPagerAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.ui.mine.fragment.WhsmDeliverMeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The paid "who has seen me" service (title "titleBar"): the companies my resume went to on page
 * 0, the companies that found me in a search on page 1.
 */
public class WhoHasSeenMeActivity extends BaseActivity {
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
        // A caller can pass a title under "titleBar"; when the extra is absent, the fixed default
        // title is used instead.
        String title = getIntent().getStringExtra("titleBar");
        return title == null ? "谁看过我" : title;
    }

    @Override
    protected void initData() {
        tvTab0.setText("投过我");
        tvTab1.setText("搜过我");
        List<LazyBaseFragments> fragments = new ArrayList<>();
        // Builds exactly two pages, and each fragment gets its position as "index": 0 for the
        // first tab, 1 for the second.
        for (int i = 0; i < 2; i++) {
            WhsmDeliverMeFragment fragment = new WhsmDeliverMeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        vp.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps the other page alive, so switching tabs does not
        // recreate its fragment.
        vp.setOffscreenPageLimit(2);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The pager opens on page 0 without firing onPageSelected, so the first highlight has to
        // be applied here.
        selectTab(0);
    }

    private void selectTab(int position) {
        // The selected tab gets 0xff39a8a1 and the other gets 0xff666666. For example, position 1
        // leaves tvTab0 grey and colours tvTab1.
        tvTab0.setTextColor(position == 0 ? 0xff39a8a1 : 0xff666666);
        tvTab1.setTextColor(position == 1 ? 0xff39a8a1 : 0xff666666);
    }

    @OnClick({R.id.tvTab0, R.id.tvTab1})
    public void onTabClick(View view) {
        // Any id other than tvTab0 maps to page 1; only the two tab ids are wired to this handler.
        vp.setCurrentItem(view.getId() == R.id.tvTab0 ? 0 : 1);
    }
}
