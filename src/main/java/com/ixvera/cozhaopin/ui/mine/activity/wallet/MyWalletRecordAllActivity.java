/*
 * Shows the balance details as three ViewPager pages of MyWalletRecordFragment. Each page is given
 * a "type" argument of "0", "1" or "2". Three header tabs and the page-change listener both call
 * changeView, so the highlighted tab follows the current page whether the user taps or swipes. The
 * calendar icon opens a CalendarPop, and a valid date range is broadcast on EventBus as a
 * REFRESH_RECORD_LIST event for any subscribers.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.pop.CalendarPop;
import com.ixvera.cozhaopin.ui.othershome.adapter.ViewPagerAdapter;
import com.ixvera.cozhaopin.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyWalletRecordAllActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    /**
     * iv_share serves as the calendar button; initData swaps its background for a calendar image.
     */
    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.lyAll)
    LinearLayout lyAll;
    @BindView(R.id.lyIn)
    LinearLayout lyIn;
    @BindView(R.id.lyOut)
    LinearLayout lyOut;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.viewAll)
    View viewAll;
    @BindView(R.id.tvIn)
    TextView tvIn;
    @BindView(R.id.viewIn)
    View viewIn;
    @BindView(R.id.tvOut)
    TextView tvOut;
    @BindView(R.id.viewOut)
    View viewOut;
    @BindView(R.id.mViewpager)
    ViewPager mViewpager;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_mywalletrecordall;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        initTitle("余额明细");
        iv_share.setBackgroundResource(R.mipmap.img_black_calendar);

        FragmentManager fm = getSupportFragmentManager();
        // 三个记录页：type 0 全部、1 收入、2 支出
        final ArrayList<Fragment> fragments = new ArrayList<>();
        // The type argument is passed as a string, so page i receives "0", "1" or "2".
        for (int i = 0; i < 3; i++) {
            MyWalletRecordFragment fragment = new MyWalletRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", i + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
            // Each pass replaces the adapter with one over the list built so far. After the third
            // pass the adapter holds all three fragments, which decides the page count.
            ViewPagerAdapter adapter = new ViewPagerAdapter(fm, fragments);
            mViewpager.setAdapter(adapter);
        }

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        changeView(tvAll, viewAll);
                        break;
                    case 1:
                        changeView(tvIn, viewIn);
                        break;
                    case 2:
                        changeView(tvOut, viewOut);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Held in a field so the range listener can dismiss the popup. Each calendar tap builds a new
     * popup.
     */
    CalendarPop calendarPop;

    @OnClick({
            R.id.iv_share,
            R.id.lyAll,
            R.id.lyIn,
            R.id.lyOut,
    })
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                calendarPop = new CalendarPop(this);
                calendarPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                calendarPop.setOnCalendarRangeSelectListener(new CalendarPop.OnCalendarRangeSelectListener() {
                    @Override
                    public void onRangeSelect(String startTime, String endTime) {
                        // If either end of the range is empty, the popup stays open and a toast
                        // asks for a valid range.
                        if (Utils.isEmpty(startTime) || Utils.isEmpty(endTime)) {
                            ToastUtils.show(MyWalletRecordAllActivity.this, "请选择正确的时间范围");

                        } else {
                            calendarPop.dismiss();
                            // The payload joins both ends with a comma, so a start of A and an end
                            // of B is sent as "A,B".
                            EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.REFRESH_RECORD_LIST, "" + startTime + "," + endTime));
                        }
                    }
                });
                break;
            case R.id.lyAll:
                changeView(tvAll, viewAll);
                // The tab is highlighted first. setCurrentItem then fires onPageSelected if the
                // page actually changes, and that applies the same highlight again with no further
                // effect.
                mViewpager.setCurrentItem(0);
                break;
            case R.id.lyIn:
                changeView(tvIn, viewIn);
                mViewpager.setCurrentItem(1);
                break;
            case R.id.lyOut:
                changeView(tvOut, viewOut);
                mViewpager.setCurrentItem(2);
                break;
        }
    }

    /**
     * All three tabs are reset to the inactive text color with hidden underlines before the chosen
     * one is set to the active color. INVISIBLE rather than GONE keeps each underline's space, so
     * the tab row does not shift.
     */
    private void changeView(TextView textView, View view) {
        tvAll.setTextColor(0xff999999);
        tvIn.setTextColor(0xff999999);
        tvOut.setTextColor(0xff999999);
        viewAll.setVisibility(View.INVISIBLE);
        viewIn.setVisibility(View.INVISIBLE);
        viewOut.setVisibility(View.INVISIBLE);

        textView.setTextColor(0xfffe7e3e);
        view.setVisibility(View.VISIBLE);
    }
}
