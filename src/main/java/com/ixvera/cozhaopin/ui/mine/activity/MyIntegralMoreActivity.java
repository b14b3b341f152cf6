/*
 * Shows score details in a three-page ViewPager. Each page is a MyIntegralMoreFragment whose
 * "type" argument is its page index as a string. Tapping a tab only changes the current page. The
 * page-change listener then recolors the tab labels and shows the indicator under the selected
 * tab, so taps and swipes style the tabs the same way.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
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
import com.ixvera.cozhaopin.ui.mine.fragment.MyIntegralMoreFragment;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralMoreActivity  extends BaseActivity {
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.lyAll)
    LinearLayout lyAll;
    @BindView(R.id.lineAll)
    View lineAll;
    @BindView(R.id.tvIn)
    TextView tvIn;
    @BindView(R.id.lyIn)
    LinearLayout lyIn;
    @BindView(R.id.viewIn)
    View viewIn;
    @BindView(R.id.tvOut)
    TextView tvOut;
    @BindView(R.id.lyOut)
    LinearLayout lyOut;
    @BindView(R.id.viewOut)
    View viewOut;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * The list order is the page order, and each fragment's type argument matches its position.
     */
    private List<LazyBaseFragments> fragments =new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myintegralmore;
    }

    @Override
    protected void initData(){
        initTitle("积分明细");
        initFragment();
    }

    private void initFragment() {
        // i is both the page index and the type string, so page 0 gets "0", page 1 gets "1" and
        // page 2 gets "2".
        for (int  i=0;i<3;i++) {
            MyIntegralMoreFragment myIntegralMoreFragment = new MyIntegralMoreFragment();
            Bundle bundle=new Bundle();
            bundle.putString("type",i+"");
            myIntegralMoreFragment.setArguments(bundle);
            fragments.add(myIntegralMoreFragment);
        }
        vp.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(),fragments));
        // Adding the listener does not fire onPageSelected for the first page, so tab 0's starting
        // look comes from the layout.
        vp.addOnPageChangeListener(new MyOnPageChangeListener());
        // A limit of 3 covers every page, so no page's fragment view is destroyed while swiping
        // between them.
        vp.setOffscreenPageLimit(3);
    }
    /**
     * The back view is handled here too, and it closes the screen instead of changing the page.
     */
    @OnClick({R.id.lyAll, R.id.lyIn, R.id.lyOut,R.id.rl_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lyAll:
                vp.setCurrentItem(0);
                break;
            case R.id.lyIn:
                vp.setCurrentItem(1);
                break;
            case R.id.lyOut:
                vp.setCurrentItem(2);
                break;
            case R.id.rl_back:
                finish();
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
        public void onPageSelected(int index) {
            if (index == 0) {
                tvAll.setTextColor(0xFF39A8A1);
                tvIn.setTextColor(0xFF999999);
                tvOut.setTextColor(0xFF999999);
                lineAll.setVisibility(View.VISIBLE);
                viewIn.setVisibility(View.INVISIBLE);
                viewOut.setVisibility(View.INVISIBLE);
            } else if (index == 1) {
                tvAll.setTextColor(0xFF999999);
                tvIn.setTextColor(0xFF39A8A1);
                tvOut.setTextColor(0xFF999999);
                lineAll.setVisibility(View.INVISIBLE);
                viewIn.setVisibility(View.VISIBLE);
                viewOut.setVisibility(View.INVISIBLE);
            } else if (index == 2) {
                tvAll.setTextColor(0xFF999999);
                tvIn.setTextColor(0xFF999999);
                tvOut.setTextColor(0xFF39A8A1);
                lineAll.setVisibility(View.INVISIBLE);
                viewIn.setVisibility(View.INVISIBLE);
                viewOut.setVisibility(View.VISIBLE);
            }
        }
    }



}
