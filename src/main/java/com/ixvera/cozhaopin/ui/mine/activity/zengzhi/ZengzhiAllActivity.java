/*
 * Hosts two ZengZhiChildFragment pages in a ViewPager under a two-tab header, plus a right-title
 * link to the orders screen. initData builds the fragments, sets the adapter and registers the
 * page listener. Tapping a tab only sets the pager's current item; the listener then repaints tab
 * colours and underlines on each selection, so taps and swipes update the header the same way.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MainViewPagerAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.ui.mine.fragment.ZengZhiChildFragment;

import java.util.ArrayList;
import java.util.List;

public class ZengzhiAllActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.lyAll)
    LinearLayout lyAll;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.lineAll)
    View lineAll;
    @BindView(R.id.lyMine)
    LinearLayout lyMine;
    @BindView(R.id.tvMine)
    TextView tvMine;
    @BindView(R.id.viewMine)
    View viewMine;
    @BindView(R.id.right_title)
    TextView right_title;


    /**
     * List order is page order: index 0 is the first tab and index 1 the second.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zengzhiall;
    }

    @Override
    protected String getActTitle() {
        return "增值服务";
    }

    @Override
    protected void initData() {
        right_title.setText("我的订单");
        right_title.setTextColor(0xff39a8a1);
        right_title.setVisibility(View.VISIBLE);

        // Each fragment gets its own index as the "type" argument, so the first page receives "0"
        // and the second "1".
        for (int i = 0; i < 2; i++) {
            ZengZhiChildFragment zengZhiChildFragment = new ZengZhiChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "" + i);
            zengZhiChildFragment.setArguments(bundle);
            fragments.add(zengZhiChildFragment);
        }
        vp.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        vp.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    @OnClick({R.id.rl_back, R.id.right_title, R.id.lyAll, R.id.lyMine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.lyAll:
                vp.setCurrentItem(0);
                break;
            case R.id.lyMine:
                vp.setCurrentItem(1);
                break;
            case R.id.right_title:
                MyApplication.openActivity(ctx, ZengZhiOrderActivity.class);
                break;
        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            // The page-0 header at start comes from the layout, because this listener is added
            // after the adapter and reacts only to later selections.
            if (i == 0) {
                tvAll.setTextColor(0xff39a8a1);
                tvMine.setTextColor(0xff333333);
                lineAll.setVisibility(View.VISIBLE);
                viewMine.setVisibility(View.INVISIBLE);
            } else if (i == 1) {
                tvMine.setTextColor(0xff39a8a1);
                tvAll.setTextColor(0xff333333);
                lineAll.setVisibility(View.INVISIBLE);
                viewMine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }
}
