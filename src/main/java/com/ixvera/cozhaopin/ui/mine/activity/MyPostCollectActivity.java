/*
 * Shows the user's collected items as two swipeable pages, one per collect fragment, with a tab
 * row above them. initView fills the fragment list and hands it to the pager. Tapping a tab moves
 * the pager and its underline. The page listener restyles both tab labels whenever the selected
 * page changes, so label colors and underlines follow both taps and swipes.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.graphics.Color;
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
import com.ixvera.cozhaopin.ui.discount.CollectAllDayFragment;
import com.ixvera.cozhaopin.ui.discount.CollectHalfDayFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPostCollectActivity extends BaseActivity {
    @BindView(R.id.viewhalf)
    View viewhalf;
    @BindView(R.id.tvhalf)
    TextView tvhalf;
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
    private List<LazyBaseFragments> fragments = new ArrayList<>();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The order of these adds fixes the page index: the all-day page is 0 and the half-day
        // page is 1, which onClick and onPageSelected both rely on, so swapping them would make
        // each tab open the other page.
        fragments.add(new CollectAllDayFragment());
        fragments.add(new CollectHalfDayFragment());
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new MyOnPageChangeListener());//页面变化时的监听器
    }



    @Override
    @OnClick({R.id.rl_back, R.id.lyAll, R.id.lyhalf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.lyAll:
                // Only the underlines change here. The label colors change in onPageSelected,
                // which runs when setCurrentItem actually switches to another page.
                lineAll.setVisibility(View.VISIBLE);
                viewhalf.setVisibility(View.INVISIBLE);
                vp.setCurrentItem(0);//第一页
                break;
            case R.id.lyhalf:
                lineAll.setVisibility(View.INVISIBLE);
                viewhalf.setVisibility(View.VISIBLE);
                vp.setCurrentItem(1);//第二页
                break;
        }
    }



    @Override
    protected String getActTitle() {
        return "收藏";
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_post_my;
    }


    /**
     * 页面变化时的监听器
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Any position other than 0 or 1 leaves the tabs untouched, and with two fragments
            // none arises. The selected label gets the darker #333333 and the other label #666666.
            if (position == 0) {
                tvAll.setTextColor(Color.parseColor("#333333"));
                tvhalf.setTextColor(Color.parseColor("#666666"));
                lineAll.setVisibility(View.VISIBLE);
                viewhalf.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                tvhalf.setTextColor(Color.parseColor("#333333"));
                tvAll.setTextColor(Color.parseColor("#666666"));
                lineAll.setVisibility(View.INVISIBLE);
                viewhalf.setVisibility(View.VISIBLE);
            }


        }


        @Override
        public void onPageScrollStateChanged(int arg0) {

        }


        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
    }

}
