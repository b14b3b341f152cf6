/*
 * Hosts two tabs of posted positions, backed by ComReleaseAllFatherFragment and
 * ComReleaseHalfFatherFragment in a ViewPager. initView builds the pager and picks the starting
 * tab from intent extras. Tab clicks and page swipes both go through defaultView to highlight the
 * matching header, and onActivityResult can switch tabs when a result carrying a type extra
 * returns. The company info bean comes from the intent or, if still null in initData, from a
 * server request, and is exposed through getBean and setBean.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MainViewPagerAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.CompanyInfoBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.fragment.ComReleaseAllFatherFragment;
import com.ixvera.cozhaopin.ui.mine.fragment.ComReleaseHalfFatherFragment;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ComReleasePosActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.lyAll)
    LinearLayout lyAll;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.imgAll)
    ImageView imgAll;
    @BindView(R.id.lyHalf)
    LinearLayout lyHalf;
    @BindView(R.id.tvHalf)
    TextView tvHalf;
    @BindView(R.id.imgHalf)
    ImageView imgHalf;
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    /**
     * Company info, either passed in as the bean extra or loaded by getComInfo; it stays null
     * until one of them supplies it.
     */
    private CompanyInfoBean bean;
    /**
     * Holds the jobType extra: the string "0" selects the first tab, and any other non-empty value
     * selects the second.
     */
    private String jobType="";



    public CompanyInfoBean getBean() {
        return bean;
    }

    public void setBean(CompanyInfoBean bean) {
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_release_com;
    }

    @Override
    protected void initData() {
        // Requested only when no bean is present; errors and failures are ignored, so bean can
        // remain null.
        if (bean == null){
            RequestUtils.getComInfo(ctx, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    bean = JSONUtils.jsonString2Bean(data,CompanyInfoBean.class);
                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
        }
    }

    @Override
    public void initView() {
        initTitle("发布的岗位");
        // Falls back to 0 when the extra is missing.
        int type = getIntent().getIntExtra("type", 0);
        bean = (CompanyInfoBean) getIntent().getSerializableExtra("bean");
        fragments.add(new ComReleaseAllFatherFragment());
        fragments.add(new ComReleaseHalfFatherFragment());
        vp.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        vp.addOnPageChangeListener(new MyOnPageChangeListener());
        // The jobType check below always sets the page again, so jobType, not type, decides the
        // final tab.
        vp.setCurrentItem(type);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        vp.setOffscreenPageLimit(2);

        jobType = getIntent().getStringExtra("jobType");
        // Example: a missing or empty jobType gives page 0, "0" gives page 0, and "1" or any other
        // text gives page 1.
        if (Utils.isEmpty(jobType)){
            vp.setCurrentItem(0);
        }else{
            if (jobType.equals("0")) {
                vp.setCurrentItem(0);
            } else {
                vp.setCurrentItem(1);
            }
        }
    }

    @OnClick({R.id.lyAll, R.id.lyHalf})
    public void setClick(View v) {
        switch (v.getId()) {
            case R.id.lyAll:
                defaultView(tvAll, imgAll);
                vp.setCurrentItem(0);
                break;
            case R.id.lyHalf:
                defaultView(tvHalf, imgHalf);
                vp.setCurrentItem(1);
                break;
        }
    }

    /**
     * Resets both headers to the smaller, lighter style with hidden indicators, then enlarges and
     * darkens the chosen text and shows its indicator, so exactly one tab looks selected.
     */
    private void defaultView(TextView tv, ImageView imageView) {
        tvAll.setTextColor(0xff666666);
        tvAll.setTextSize(14f);
        imgAll.setVisibility(View.INVISIBLE);
        tvHalf.setTextColor(0xff666666);
        tvHalf.setTextSize(14f);
        imgHalf.setVisibility(View.INVISIBLE);

        tv.setTextSize(16f);
        tv.setTextColor(0xff333333);
        imageView.setVisibility(View.VISIBLE);
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }


        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                defaultView(tvAll, imgAll);
            } else if (position == 1) {
                defaultView(tvHalf, imgHalf);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1111 are handled; a null intent is ignored, and a missing
        // type extra selects page 0.
        if (requestCode == 1111) {
            if (data == null) {
                return;
            }
            int type = data.getIntExtra("type", 0);
            vp.setCurrentItem(type);
        }
    }
}
