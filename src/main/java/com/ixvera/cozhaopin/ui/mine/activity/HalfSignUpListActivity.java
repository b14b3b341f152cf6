/*
 * Shows one part-time job's header and splits its applicants across three pager pages. initData
 * reads the job id from the intent and builds three HalfSignUpFragment instances, each given its
 * page index as "type" and the job id as "jobid". It then fetches the job detail to fill the
 * header text and the tab counts. Tab clicks and page swipes both go through defaultView to
 * highlight one tab. A REFRESH_HALF_SIGN event reloads the detail.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MainViewPagerAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.HalfDetailBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.fragment.HalfSignUpFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HalfSignUpListActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvPass)
    TextView tvPass;
    @BindView(R.id.tvNoPass)
    TextView tvNoPass;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_settle)
    TextView tv_settle;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.tv_term_date)
    TextView tv_term_date;

    /**
     * List order is the pager page order, index 0 to 2.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    /**
     * Job id taken from the intent extra "id". It is sent to each fragment as "jobid" and used in
     * the detail request.
     */
    private String id = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_halfsignuplist;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle("报名列表");
        id = getIntent().getStringExtra("id");
        // Fragment i gets type String.valueOf(i), so pages 0, 1 and 2 carry type "0", "1" and "2".
        // The tab-to-page mapping in setClick and onPageSelected relies on these indexes.
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("type", i + "");
            bundle.putString("jobid", id);
            HalfSignUpFragment halfSignUpFragment = new HalfSignUpFragment();
            halfSignUpFragment.setArguments(bundle);
            fragments.add(halfSignUpFragment);
        }

        viewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // With a limit of 3 and only three pages, every fragment stays created while switching
        // pages.
        viewPager.setOffscreenPageLimit(3);

        // Page 0 is shown first, so its tab gets the selected style up front.
        tvAll.setTextColor(0xFF1789FB);
        tvAll.setTextSize(14);

        getDet();

    }

    @OnClick({
            R.id.tvAll,
            R.id.tvPass,
            R.id.tvNoPass
    })
    public void setClick(View view) {
        // tvAll maps to page 0, tvNoPass to page 1 and tvPass to page 2, the same mapping
        // onPageSelected uses.
        switch (view.getId()) {
            case R.id.tvAll:
                defaultView(tvAll);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvNoPass:
                defaultView(tvNoPass);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tvPass:
                defaultView(tvPass);
                viewPager.setCurrentItem(2);
                break;
        }

    }


    /**
     * Gives the chosen tab the 14sp highlight and puts the other two back to the 12sp normal
     * style. The three guards overlap, so every unchosen tab is reset at least once. For example,
     * choosing tvAll resets tvNoPass and tvPass, and tvAll itself too before it is re-highlighted.
     */
    private void defaultView(TextView tv) {

        if (tv != tvAll) {
            tvNoPass.setTextColor(0xFF333333);
            tvNoPass.setTextSize(12);
            tvPass.setTextColor(0xFF333333);
            tvPass.setTextSize(12);
        }
        if (tv != tvPass) {
            tvNoPass.setTextColor(0xFF333333);
            tvNoPass.setTextSize(12);
            tvAll.setTextColor(0xFF333333);
            tvAll.setTextSize(12);
        }
        if (tv != tvNoPass) {
            tvPass.setTextColor(0xFF333333);
            tvPass.setTextSize(12);
            tvAll.setTextColor(0xFF333333);
            tvAll.setTextSize(12);
        }
        // Highlighting runs last, so it overrides any reset the guards applied to the chosen tab.
        tv.setTextColor(0xFF1789FB);
        tv.setTextSize(14);
    }


    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab style in step when pages change by swipe. A tab click reaches here as
            // well through setCurrentItem whenever the page actually changes.
            if (position == 0) {
                defaultView(tvAll);

            } else if (position == 1) {
                defaultView(tvNoPass);

            } else if (position == 2) {
                defaultView(tvPass);

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {}

    }


    /**
     * 企业职位详情
     */
    private void getDet() {
        // Posts the job id and, on success, fills the header fields and the three tab labels.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_JOB_DETAIL)
                .addParam("id", id)
                .post()
                .json()
                .build()
                .notEnqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        HalfDetailBean bean = JSONUtils.jsonString2Bean(data, HalfDetailBean.class);
                        // A response that does not parse into a bean leaves the header untouched.
                        if (bean == null) {
                            return;
                        }
                        tv_name.setText(bean.getJob_name());
                        // Wage and wage type are joined with no separator.
                        tv_money.setText(bean.getWage() + bean.getWage_type());
                        tv_settle.setText(bean.getSettlement());
                        // Only that exact settlement value gets the first background and text
                        // color. Every other value, including null, gets the second pair.
                        if ("日结".equals(bean.getSettlement())) {
                            tv_settle.setBackgroundResource(R.mipmap.img_day_end_bg);
                            tv_settle.setTextColor(0xFF20C8A6);
                        } else {
                            tv_settle.setBackgroundResource(R.mipmap.img_other_end_bg);
                            tv_settle.setTextColor(0xFFFF8648);
                        }

                        // Each part is added only when non-empty and carries its own " | " suffix.
                        // For example, city "A", an empty district, amount "5" and category "B"
                        // give "A | 5人 | B".
                        String str1 = "";
                        if (!TextUtils.isEmpty(bean.getCityid())) {
                            str1 = bean.getCityid() + " | ";
                        }

                        String str2 = "";
                        if (!TextUtils.isEmpty(bean.getDistrict())) {
                            str2 = bean.getDistrict() + " | ";
                        }

                        String str3 = "";
                        if (!TextUtils.isEmpty(bean.getAmount())) {
                            str3 = bean.getAmount() + "人 | ";
                        }

                        String str4 = "";
                        if (!TextUtils.isEmpty(bean.getCategory())) {
                            str4 = bean.getCategory();
                        }

                        tv_place.setText(str1 + str2 + str3 + str4);

                        tv_term_date.setText("更新时间：" + bean.getDeadline());

                        // Counts map to tabs: apply_count to tvAll, apply_fail_count to tvNoPass
                        // and apply_read_count to tvPass.
                        tvAll.setText("已报名(" + bean.getApply_count() + ")");
                        tvNoPass.setText("未录用(" + bean.getApply_fail_count() + ")");
                        tvPass.setText("已录用(" + bean.getApply_read_count() + ")");

                    }

                    // Errors and network failures are ignored, so the header keeps its previous
                    // text.
                    public void onError(int code, String msg) {
                    }

                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /**
     * Delivered on the main thread; any other event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(GeneralMessageEvent event) {
        switch (event.getCode()) {
            // Event code REFRESH_HALF_SIGN reloads the header and the tab counts.
            case BaseAppConfig.REFRESH_HALF_SIGN:
                getDet();
                break;
        }
    }

}
