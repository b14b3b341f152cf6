/*
 * Role-choice screen. Tapping the company or job-seeker tile opens RegisterActivity with utype "2"
 * or "1" and closes this screen, while the close button only closes it. initData loads banner
 * images from GET_BANNER. A banner tap opens a screen chosen by substrings of the banner's href,
 * and most of these screens open only when a user token exists. The screen also closes when a
 * GeneralMessageEvent with code REGISTER_SUCCESS arrives.
 */
package com.ixvera.cozhaopin.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyBannerImageAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.BannerBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.home.CompanyDetailActivity;
import com.ixvera.cozhaopin.ui.home.HalfDayDetailActivity;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompVipCenterActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ResumeDetailActivity;
import com.ixvera.cozhaopin.ui.talk.NewsDetailActivity;
import com.ixvera.cozhaopin.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoseRoleActivity extends BaseActivity {
    @BindView(R.id.lyCompany)
    LinearLayout lyCompany;
    @BindView(R.id.lyJobSeeker)
    LinearLayout lyJobSeeker;
    @BindView(R.id.RlClose)
    RelativeLayout RlClose;
    @BindView(R.id.Banner)
    Banner banner;
    /**
     * Reused for whichever tile was tapped; each tap replaces it with a new Bundle.
     */
    Bundle bundle;

    @Override
    protected boolean isUseEventBus() {
        // Turns on event-bus use, which finish(GeneralMessageEvent) below needs in order to
        // receive events.
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choserole;
    }

    @Override
    protected void initData() {
        setBanner();
    }

    @OnClick({R.id.lyCompany, R.id.lyJobSeeker, R.id.RlClose})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.lyCompany:
                // utype "2" is sent for the company tile; the vip banner branch checks the same
                // value through getUserType.
                bundle = new Bundle();
                bundle.putString("utype", "2");
                MyApplication.openActivity(ChoseRoleActivity.this, RegisterActivity.class, bundle);
                // Finishing right after starting registration removes this screen from the back
                // stack.
                finish();
                break;
            case R.id.lyJobSeeker:
                bundle = new Bundle();
                // utype "1" is sent for the job-seeker tile.
                bundle.putString("utype", "1");
                MyApplication.openActivity(ChoseRoleActivity.this, RegisterActivity.class, bundle);
                finish();
                break;
            case R.id.RlClose:
                finish();
                break;
        }
    }

    private void setBanner() {
        // typeid "7" is sent as a request parameter, and the reply is parsed as a list of
        // BannerBean.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER).addParam("typeid", "7").post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                List<BannerBean> bannerBeans = JSONUtils.jsonString2Beans(data, BannerBean.class);
                List<String> data_banners = new ArrayList<>();
                // Image URLs are collected in bannerBeans order, so a banner position indexes
                // straight back into bannerBeans in the click handler.
                for (int i = 0; i < bannerBeans.size(); i++) {
                    data_banners.add(bannerBeans.get(i).getThumb());
                }
                MyBannerImageAdapter myBannerImageAdapter = new MyBannerImageAdapter(ChoseRoleActivity.this, data_banners);
                banner.setAdapter(myBannerImageAdapter);
                banner.setIndicator(new RectangleIndicator(ChoseRoleActivity.this));
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Branch order matters because the first matching substring wins. An href
                        // containing "parjobs" also contains "jobs", so the part-time check must
                        // come before the full-time one, or part-time links would open
                        // JobDetailActivity.
                        if (bannerBeans.get(position).getHref().contains("news")) {//资讯详情
                            Bundle bundle = new Bundle();
                            // The id is the text after the first "=". For href "news?id=15" that
                            // is "15". With no "=", indexOf gives -1, so the whole href is passed.
                            bundle.putString("id", bannerBeans.get(position).getHref().substring(bannerBeans.get(position).getHref().indexOf("=") + 1));
                            MyApplication.openActivity(ChoseRoleActivity.this, NewsDetailActivity.class, bundle);
                        } else if (bannerBeans.get(position).getHref().contains("comp")) {//公司详情
                            // Without a user token the tap does nothing.
                            if (!Utils.isEmpty(AccountManger.getInstance().getUserToken())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bannerBeans.get(position).getHref().substring(bannerBeans.get(position).getHref().indexOf("=") + 1));
                                MyApplication.openActivity(ctx, CompanyDetailActivity.class, bundle);
                            }
                        } else if (bannerBeans.get(position).getHref().contains("parjobs")) {//兼职详情
                            if (!Utils.isEmpty(AccountManger.getInstance().getUserToken())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bannerBeans.get(position).getHref().substring(bannerBeans.get(position).getHref().indexOf("=") + 1));
                                MyApplication.openActivity(ChoseRoleActivity.this, HalfDayDetailActivity.class, bundle);
                            }
                        } else if (bannerBeans.get(position).getHref().contains("jobs")) {//全职详情
                            if (!Utils.isEmpty(AccountManger.getInstance().getUserToken())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bannerBeans.get(position).getHref().substring(bannerBeans.get(position).getHref().indexOf("=") + 1));
                                MyApplication.openActivity(ctx, JobDetailActivity.class, bundle);
                            }
                        } else if (bannerBeans.get(position).getHref().contains("resume")) {//简历详情
                            if (!Utils.isEmpty(AccountManger.getInstance().getUserToken())) {
                                Bundle bundle = new Bundle();
                                // Resume links pass their id under "resume_id" instead of "id".
                                bundle.putString("resume_id", bannerBeans.get(position).getHref().substring(bannerBeans.get(position).getHref().indexOf("=") + 1));
                                MyApplication.openActivity(ctx, ResumeDetailActivity.class, bundle);
                            }
                        } else if (bannerBeans.get(position).getHref().contains("vip")) {//公司会员中心
                            // Needs both a token and user type "2", the value that the company
                            // tile sends as utype.
                            if (!Utils.isEmpty(AccountManger.getInstance().getUserToken()) && AccountManger.getInstance().getUserType().equals("2")) {
                                MyApplication.openActivity(ChoseRoleActivity.this, CompVipCenterActivity.class);
                            }
                        } else if (bannerBeans.get(position).getHref().contains("www") && bannerBeans.get(position).getHref().contains("http")) {//外部网页
                            // Reached only when no earlier substring matched and the href contains
                            // both "www" and "http"; any other href is ignored.
                            Utils.openBrowser(ChoseRoleActivity.this, bannerBeans.get(position).getHref());
                        }
                    }
                });
            }

            // Errors and failures leave the banner without an adapter and show no message.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Runs on the main thread and overloads finish with an event parameter; it calls the
     * no-argument finish().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(GeneralMessageEvent event) {
        // Only events with code REGISTER_SUCCESS close this screen. Any other code is ignored.
        if (event.getCode() == BaseAppConfig.REGISTER_SUCCESS) {
            finish();
        }
    }
}
