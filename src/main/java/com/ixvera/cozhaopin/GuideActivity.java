/*
 * Shows the three guide images as swipeable pages, each held by its own GuideFragment that is
 * given its index as a string and its image resource. A back press exits only when it follows the
 * previous one within 2000 ms; otherwise it shows a hint and restarts the timing.
 */
package com.ixvera.cozhaopin;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.widget.ViewpagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.guideViewPager)
    ViewPager mViewPager;

    /**
     * Starting at 0 makes the first back press always show the hint, since the current time is far
     * more than 2000 ms past 0.
     */
    private long mPressedTime = 0;

    private final List<Fragment> fragmentList = new ArrayList<>();
    ViewpagerFragmentAdapter adapter;

    /**
     * The index passed for each image becomes "0", "1" or "2", and only the page given "2" (the
     * third image) shows the login button.
     */
    int[] pics = new int[]{R.mipmap.img_guide_1,R.mipmap.img_guide_2,R.mipmap.img_guide_3};
    @Override
    protected void initData() {
        for(int i=0;i<pics.length;i++){
            fragmentList.add(new GuideFragment(i+"", pics[i]));
        }
        adapter = new ViewpagerFragmentAdapter(getSupportFragmentManager(),fragmentList);
        mViewPager.setAdapter(adapter);
        // A limit of 3 covers the two pages beside any current page, so every page stays created
        // while swiping.
        mViewPager.setOffscreenPageLimit(3);
    }


    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取当前按键时间
        // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 ms is
        // 1500 apart and exits. A press at 13000 ms is 3000 apart and shows the hint again.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//退出程序
            this.finish();
            System.exit(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

}
