/*
 * Shows search results for a keyword on two pages under a pair of tabs: positions first, companies
 * second. initData takes the key, city and type extras sent by SearchActivity and puts the key in
 * the edit box. After that, tab taps, swipes and the search button drive the pager and post
 * refreshes through EventBus. The search button posts REFRESH_SEARCH with the box text, and a new
 * city from CityChooseActivity posts REFRESH_POSTION. getKey and getCityId expose the current
 * keyword and city id to whoever reads them.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MainViewPagerAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.pop.homefilterpop.HomeFilterPop;
import com.ixvera.cozhaopin.ui.home.fragment.AllDayFragment;
import com.ixvera.cozhaopin.ui.home.fragment.RelatedCompanyFragment;
import com.ixvera.cozhaopin.utils.EditUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.viewPosition)
    View viewPosition;
    @BindView(R.id.viewCompany)
    View viewCompany;
    @BindView(R.id.lyPosition)
    LinearLayout lyPosition;
    @BindView(R.id.lyCompany)
    LinearLayout lyCompany;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.lyCity)
    LinearLayout lyCity;
    @BindView(R.id.tv_area)
    TextView tv_area;

    /**
     * Page order matters here. Index 0 is AllDayFragment and index 1 is RelatedCompanyFragment,
     * matching the 0 and 1 used by the tab clicks and by onPageSelected.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    private AllDayFragment allDayfragment;
    private RelatedCompanyFragment companyFragment;
    /**
     * 1 when the search came from a hot company tag, otherwise 0, which is the getIntExtra
     * default.
     */
    private int type;
    private String cityId;
    private String cityName;
    private String key;
    HomeFilterPop homeFilterPop;
    private String minwage = "";
    private String maxwage = "";
    private String experience = "";
    private String education = "";
    private String company_type = "";
    private String scale = "";
    private String financing = "";
    private String jobcid = "";

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Reads the edit box, trimmed, rather than the key field, so it reflects any text typed after
     * opening. setKey only changes the field and does not affect this result.
     */
    public String getKey() {
        return edt_search.getText().toString().trim();
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        cityName = getIntent().getStringExtra("city");
        cityId = getIntent().getStringExtra("city_id");
        // A missing city extra passes null to setText, which leaves tv_area empty.
        tv_area.setText(cityName);

        key = getIntent().getStringExtra("key");
        edt_search.setText(key);
        EditUtils.setProhibitEmoji(edt_search);
    }

    @OnClick({R.id.tvSearch, R.id.rl_back, R.id.lyPosition, R.id.lyCompany, R.id.lyCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyCity:
                // Request code 10 is matched in onActivityResult.
                MyApplication.openActivityForResult(this, CityChooseActivity.class, 10);
                break;
            // The company tab tells the filter popup it serves companies. It then restyles both
            // tabs so the company label is larger, bold and shows its underline view, and moves
            // the pager to page 1.
            case R.id.lyCompany:
                if (!Utils.isEmpty(homeFilterPop + "")) {
                    homeFilterPop.setFromType("comp");
                }
                tvPosition.setTextColor(0xff999999);
                tvCompany.setTextColor(0xff1789fb);
                tvPosition.setTextSize(13);
                tvCompany.setTextSize(14);
                viewPosition.setVisibility(View.GONE);
                viewCompany.setVisibility(View.VISIBLE);
                tvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvPosition.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // When the page actually changes, onPageSelected then runs and applies its own
                // colours and typefaces. It does not touch the text sizes set here.
                vp.setCurrentItem(1);
                break;
            // Mirrors the company case for the position tab and page 0.
            case R.id.lyPosition:
                if (!Utils.isEmpty(homeFilterPop + "")) {
                    homeFilterPop.setFromType("pos");
                }
                tvPosition.setTextColor(0xff1789fb);
                tvCompany.setTextColor(0xff999999);
                tvPosition.setTextSize(14);
                tvCompany.setTextSize(13);
                viewPosition.setVisibility(View.VISIBLE);
                viewCompany.setVisibility(View.GONE);
                tvPosition.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vp.setCurrentItem(0);
                break;
            case R.id.tvSearch:
                KeyboardUtils.hideSoftInput(edt_search);
                // Event REFRESH_SEARCH carries the untrimmed box text, while getKey returns it trimmed.
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_SEARCH, edt_search.getText().toString()));
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void initAdapter() {
        allDayfragment = new AllDayFragment();
        fragments.add(allDayfragment);
        companyFragment = new RelatedCompanyFragment();
        fragments.add(companyFragment);
        vp.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        // This listener keeps tab styling in step with swipes, which do not go through
        // onViewClicked.
        vp.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same city picker contract as SearchActivity: the name comes under city and the id under
        // id, handled only on RESULT_OK.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                cityName = data.getStringExtra("city");
                tv_area.setText(data.getStringExtra("city"));
                cityId = data.getStringExtra("id");
                // Event REFRESH_POSTION carries no payload. It is posted after cityId is updated, so
                // getCityId already returns the new id.
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_POSTION));
            }
        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageSelected(int p) {
            /** 选择的页卡转换 */
            if (p == 0) {
                if (!Utils.isEmpty(homeFilterPop + "")) {
                    homeFilterPop.setFromType("pos");
                }
                tvPosition.setTextColor(0xff39a8a1);
                tvCompany.setTextColor(0xff333333);
                viewPosition.setVisibility(View.VISIBLE);
                viewCompany.setVisibility(View.GONE);
                tvPosition.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (p == 1) {
                if (!Utils.isEmpty(homeFilterPop + "")) {
                    homeFilterPop.setFromType("comp");
                }
                tvPosition.setTextColor(0xff333333);
                tvCompany.setTextColor(0xff39a8a1);
                viewPosition.setVisibility(View.GONE);
                viewCompany.setVisibility(View.VISIBLE);
                tvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvPosition.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vp.setCurrentItem(1);
            }
        }

    }

}
