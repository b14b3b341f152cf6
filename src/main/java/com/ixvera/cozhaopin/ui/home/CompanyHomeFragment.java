/*
 * Home tab for a company account: two pages of candidate listings in a ViewPager, a filter
 * dropdown, a city selector and a button to post a job. initData builds both child pages, loads
 * the bundled area list, requests the filter config and checks for an app update. Each filter
 * choice becomes a fresh FliterParmsBean that is handed to the child page on screen. The city
 * comes either from a one-shot AMap fix, matched by name against the area list, or from
 * CityChooseActivity; either way the city id goes to AccountManger and REFRESH_POSTION is posted
 * on EventBus. Posting a job first refreshes the VIP status, then the company audit state, and
 * only an audited company gets the job-type chooser.
 */
package com.ixvera.cozhaopin.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MainViewPagerAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.CompanyInfoBean;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.UpdateBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.CompHomeFilterPop;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.pop.ReleaseChoseTypePop;
import com.ixvera.cozhaopin.pop.pop.LocationPermissionPopup;
import com.ixvera.cozhaopin.ui.home.baen.FliterParmsBean;
import com.ixvera.cozhaopin.ui.login.CompanyInfoActivity;
import com.ixvera.cozhaopin.ui.mine.bean.UserVipInfoBean;
import com.ixvera.cozhaopin.utils.SPUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;
import com.zjn.updateapputils.util.CheckVersionRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 首页选项卡
 */
public class CompanyHomeFragment extends LazyBaseFragments {
    @BindView(R.id.tvSelected)
    TextView tvSelected;
    @BindView(R.id.lySelected)
    LinearLayout lySelected;
    @BindView(R.id.viewSelected)
    View viewSelected;
    @BindView(R.id.tvNew)
    TextView tvNew;
    @BindView(R.id.lyNew)
    LinearLayout lyNew;
    @BindView(R.id.viewNew)
    View viewNew;
    @BindView(R.id.mViewpager)
    ViewPager mViewpager;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.lyFliter)
    LinearLayout lyFliter;
    @BindView(R.id.tvRelease)
    TextView tvRelease;
    /**
     * Filter values kept across popup actions; each popup callback overwrites the ones it receives
     * and leaves the rest as they were.
     */
    private String key = "", age= "", amount= "", report= "", marriage= "", scale= "", edu= "", is_gradute= "", lang= "", exp= "", uid = "", jobId = "", jobcId = "", postId = "", sex= "",provid= "",cityId= "";
    private String district = "", minwage= "", maxwage = "", salary_type= "", order= "";
    private String latitude;
    private String longitude;
    private String areaId = "";
    private String company_type = "";
    private String financing = "";
    private String settlement = "";
    private String category = "";
    private String mIndustry = "";
    private String novip_jobs_number = "";
    private String novip_parjobs_number = "";
    //找人过滤的信息
    private FliterParmsBean fliterParmsBean = new FliterParmsBean();
    /**
     * Set by ConfigBaseCallBack when the config request succeeds; the filter button checks it
     * before opening the popup.
     */
    ConfigSelectBean configSelectBean;
    private String cityName;
    private Bundle bundle;

    /**
     * Built anew on every location request; the client is released and replaced each time, so at
     * most one request runs at once.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Receives the single fix that Location() asks for and turns it into the current city for the
     * whole app.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
                // A null fix or any nonzero error code leaves the previous city, coordinates and
                // id untouched.
                if (loc == null || loc.getErrorCode() != 0) {
                    return;
                }

                latitude = loc.getLatitude() + "";

                longitude = loc.getLongitude() + "";
                cityName = loc.getCity();
                // The text must be set before getLocationCity runs, because that method matches
                // the area list against the label text, not against cityName.
                tvArea.setText(cityName);
                AccountManger.getInstance().setLat(latitude);
                AccountManger.getInstance().setLnt(longitude);
                // When no area name contains the located city, getLocationCity returns an empty
                // LocationCity, so the stored id is whatever its default id is.
                cityId = getLocationCity().getId();
            AccountManger.getInstance().setCityId(cityId);
            // The city id is stored before event REFRESH_POSTION is posted, so receivers read the new id.
            EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.REFRESH_POSTION, cityName));
            }
    };


    private List<LazyBaseFragments> fragments = new ArrayList<>();
    private String timeLimit;

    /**
     * Runs the fragment's setup in order: optional permission prompt, child pages, area list,
     * config request, update check, then the filter popup and its four callbacks.
     */
    @Override
    public void initData() {
        // The prompt appears only when location permission is missing and the stored
        // "showPermission" flag is true, which is the default when nothing has been saved yet.
        if (!PermissionTool.isGranted(requireContext(), PermissionTool.PERMISSION_LOCATION) &&
                (boolean)SPUtils.getInstance().get(requireContext(),"showPermission",true)){
            showLocationPermissionDialog();
        }
        initFragment();
        // Loaded here so that getLocationCity has a list to scan when a location fix arrives.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);
        filterAllData();

        //检查版本
        checkVer();



        // ConfigBaseCallBack.onSuccess writes into this popup, so the popup must exist by the time
        // the config response is handled.
        homeFilterPop = new CompHomeFilterPop(getActivity());
        homeFilterPop.setFromType("all");
        homeFilterPop.setOnclicks(new CompHomeFilterPop.MyOnclick() {

            @Override
            public void sure(String jobType, String minWage, String maxWage, String experience, String education, String industry) {
                // Each callback starts a new FliterParmsBean so no field of an earlier filter
                // carries over, then refreshes only the child page now shown; the cast holds
                // because initFragment fills the list with CompanyHomeChildFragment only.
                fliterParmsBean = new FliterParmsBean();
                minwage = minWage;
                maxwage = maxWage;
                exp = experience;
                edu = education;
                mIndustry = industry;
                // Wages arrive in thousands and are scaled here: "5" becomes "5000". A value that
                // is not an integer string makes Integer.valueOf throw NumberFormatException; an
                // empty value leaves the bean's wage unset.
                if (!Utils.isEmpty(minwage)) {
                    fliterParmsBean.setMinwage((Integer.valueOf(minwage) * 1000) + "");
                }
                if (!Utils.isEmpty(maxwage)) {
                    fliterParmsBean.setMaxwage((Integer.valueOf(maxwage) * 1000) + "");
                }
                fliterParmsBean.setExp(exp);
                fliterParmsBean.setEdu(edu);
                fliterParmsBean.setJobType(jobType);
                fliterParmsBean.setHy(mIndustry);
                ((CompanyHomeChildFragment) fragments.get(mViewpager.getCurrentItem())).refresh(fliterParmsBean);
            }

            @Override
            public void cancel(String jobType, String minWage, String maxWage, String experience, String education, String industry) {
                // Unlike sure, this passes the wage strings through unscaled, so "5" stays "5".
                fliterParmsBean = new FliterParmsBean();
                minwage = minWage;
                maxwage = maxWage;
                exp = experience;
                edu = education;
                mIndustry = industry;
                fliterParmsBean.setMinwage(minwage);
                fliterParmsBean.setMaxwage(maxwage);
                fliterParmsBean.setExp(exp);
                fliterParmsBean.setEdu(edu);

                fliterParmsBean.setHy(industry);
                fliterParmsBean.setJobType(jobType);
                ((CompanyHomeChildFragment) fragments.get(mViewpager.getCurrentItem())).refresh(fliterParmsBean);
            }

            @Override
            public void halfSure(String jobType,String experience, String education, String industry) {
                // Used for the second page ("half"), whose filter has no wage range, so the bean
                // gets no wage fields.
                fliterParmsBean = new FliterParmsBean();
                exp = experience;
                edu = education;
                mIndustry = industry;
                fliterParmsBean.setExp(exp);
                fliterParmsBean.setEdu(edu);
                fliterParmsBean.setHy(mIndustry);
                fliterParmsBean.setJobType(jobType);
                ((CompanyHomeChildFragment) fragments.get(mViewpager.getCurrentItem())).refresh(fliterParmsBean);
            }

            @Override
            public void halfCancel(String jobType,String experience, String education, String industry) {
                fliterParmsBean = new FliterParmsBean();
                exp = experience;
                edu = education;
                mIndustry = industry;
                fliterParmsBean.setExp(exp);
                fliterParmsBean.setEdu(edu);
                fliterParmsBean.setJobType(jobType);
                fliterParmsBean.setHy(mIndustry);
                ((CompanyHomeChildFragment) fragments.get(mViewpager.getCurrentItem())).refresh(fliterParmsBean);
            }
        });
    }

    /**
     * Anchors the prompt at the city label; when the user agrees, the popup calls Location() to
     * start the permission request and the fix.
     */
    public void showLocationPermissionDialog(){
        LocationPermissionPopup expireDialog = new LocationPermissionPopup(requireContext());
        expireDialog.setPermissionListener(this::Location);
        new XPopup.Builder(getContext())
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(tvArea).offsetX(20).hasShadowBg(false)
                .asCustom(expireDialog)
                .show();
    }

    @Override
    public void initView() {

    }

    /**
     * Creates exactly two child pages whose "type" argument is "1" for page 0 and "2" for page 1,
     * so the list index always equals the ViewPager page.
     */
    private void initFragment() {
        for (int i = 0; i < 2; i++) {
            CompanyHomeChildFragment childFragment = new CompanyHomeChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", (i + 1) + "");
            childFragment.setArguments(bundle);
            fragments.add(childFragment);
        }
        mViewpager.setAdapter(new MainViewPagerAdapter(getChildFragmentManager(), fragments));
        mViewpager.addOnPageChangeListener(new MyOnPageChangeListener());
    }


    @Override
    public int bindLayout() {
        return R.layout.frag_home_company;
    }

    /**
     * Tab taps restyle the header and move the pager; swipes reach the same styling through
     * MyOnPageChangeListener.
     */
    @OnClick({R.id.tvRelease, R.id.lyNew, R.id.lySelected, R.id.lyFliter, R.id.tv_search, R.id.lyLocation})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.lySelected:
                changeView(tvSelected, viewSelected);
                mViewpager.setCurrentItem(0);
                break;
            case R.id.lyNew:
                changeView(tvNew, viewNew);
                mViewpager.setCurrentItem(1);
                break;
            case R.id.lyFliter:
                // When the config is judged empty, the tap re-requests it and returns without
                // showing the popup; the user has to tap again after it loads.
                if (Utils.isEmpty(configSelectBean + "")) {
                    filterAllData();
                    return;
                }
                homeFilterPop.showAsDropDown(lyFliter);
                // Page 0 uses the full filter ("all") and page 1 the part-time one ("half"), which
                // selects the sure/cancel or halfSure/halfCancel callbacks.
                if (mViewpager.getCurrentItem() == 0) {
                    homeFilterPop.setFromType("all");
                } else {
                    homeFilterPop.setFromType("half");
                }
                break;
            case R.id.tv_search:
                MyApplication.openActivity(getActivity(), CompSearchActivity.class);
                break;
            case R.id.tvRelease:
                checkVip();
                break;
            case R.id.lyLocation:
                // The label still reads "定位" while no city is known, so the tap starts locating
                // instead of opening the city list.
                if (tvArea.getText().equals("定位")){
                    Location();
                    return;
                }
                // Request code 10 is the one onActivityResult checks for the chosen city.
                MyApplication.openActivityForResult(getActivity(),CityChooseActivity.class,10);
                break;
        }

    }

    /**
     * Resets both tabs to grey 14sp with hidden underlines, then highlights the given one at 16sp
     * with its underline, so exactly one tab looks selected.
     */
    private void changeView(TextView tv, View view) {
        tvSelected.setTextColor(0xff666666);
        tvNew.setTextColor(0xff666666);
        tvNew.setTextSize(14);
        tvSelected.setTextSize(14);
        viewSelected.setVisibility(View.INVISIBLE);
        viewNew.setVisibility(View.INVISIBLE);
        tv.setTextColor(0xff333333);
        tv.setTextSize(16);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Step one of posting a job: fetches the VIP info, stores the status ("" when there is no VIP
     * block) and then calls getData. On error or failure nothing happens and no popup appears.
     */
    private void checkVip() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.COMP_VIP_INFO);
        BaseOkHttpClient client = builder.post().json().build();
        client.notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                UserVipInfoBean vipInfo = JSONUtils.jsonString2Bean(data, UserVipInfoBean.class);
                if (Utils.isEmpty(vipInfo.getVipinfo() + "")) {
                    AccountManger.getInstance().setVipStatus("");
                } else {
                    AccountManger.getInstance().setVipStatus(vipInfo.getVipinfo().getStatus() + "");
                }
                getData();
            }

            @Override
            public void onError(int errCode, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

        });
    }

    /**
     * Step two: fetches the company info. Audit value 1 opens the job-type chooser; any other
     * value asks whether to open CompanyInfoActivity to view the audit.
     */
    private void getData() {
        RequestUtils.getComInfo(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                CompanyInfoBean companyInfoBean = JSONUtils.jsonString2Bean(data, CompanyInfoBean.class);
                if (companyInfoBean == null) {
                    return;
                }
                if (companyInfoBean.getAudit() == 1) {
                    // Read back from AccountManger, where checkVip stored it just before this
                    // request.
                    String vipStatus = AccountManger.getInstance().getVipStatus() + "";
                    showReleasePop(vipStatus);
                } else {
                    HistoryDeletePop deletePop = new HistoryDeletePop(getActivity(), "公司资料尚未完成审核,是否前去查看？", "2");
                    deletePop.dialog();
                    deletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                        @Override
                        public void ok() {
                            // CompanyInfoActivity receives comp_state "1" together with the
                            // current audit value and reason.
                            String state = "1";
                            Bundle bundle = new Bundle();
                            bundle.putString("comp_state", state);
                            bundle.putString("comp_audit", companyInfoBean.getAudit() + "");
                            bundle.putString("audit_reason", companyInfoBean.getAudit_reason());
                            MyApplication.openActivity(getActivity(), CompanyInfoActivity.class, bundle);
                        }

                        @Override
                        public void cancel() {

                        }
                    });

                }

            }

            @Override
            public void onError(int errCode, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private List<AreaBean> areaList;
    AreaBean.LocationCity locationCity;

    /**
     * Scans every province's children and returns the first child whose name contains the label
     * text; label "AB" matches a child named "AB" or "ABC" but not "A". An empty label or no match
     * returns an empty LocationCity.
     */
    private AreaBean.LocationCity getLocationCity() {
        locationCity = new AreaBean.LocationCity();
            for (AreaBean b : areaList) {
                for (AreaBean.ChildBeanX c : b.getChild()) {
                    if (!TextUtils.isEmpty(tvArea.getText().toString())) {
                        if (c.getCategoryname().contains(tvArea.getText().toString())) {
                            locationCity.setId(c.getId());
                            locationCity.setCity(c.getCategoryname());
                            return locationCity;
                        }
                    }
                }
            }
        return locationCity;
    }

    /**
     * Keeps the header tabs in step with swipes; only pages 0 and 1 exist, so other indices are
     * ignored.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            if (i == 0) {
                changeView(tvSelected, viewSelected);

            } else if (i == 1) {
                changeView(tvNew, viewNew);

            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * The privacy flags are set before any client is created, since the location service needs
     * them in place before it starts.
     */
    private void Location() {
        /**
         * 设置是否提示用户隐私协议，如果已经弹窗提醒并取得用户同意需要设置为true，且必须设置在定位服务开启调用之前。
         */
        //定位地址
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        // Everything below runs only once permission is granted.
        PermissionTool.getInstance().requestLocationPermission(requireContext(), () -> {
            try {
                releaseLocationClient();
                mLocationClient = new AMapLocationClient(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot, high-accuracy fix with no cached result; the address is needed because the
            // listener reads loc.getCity(). The HTTP timeout is 20000 ms.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setHttpTimeOut(20000);
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
        );


    }

    /**
     * Returns the id from the last fix or city choice; it stays "" until one of them arrives.
     */
    public String getCityId() {
        return cityId;
    }

    @Override
    public void onDestroy() {
        // Clearing the field afterwards makes a later releaseLocationClient a no-op.
        releaseLocationClient();
        mLocationClient = null;
        super.onDestroy();
    }

    /** Stops and frees the location client of an earlier request, if there is one. */
    private void releaseLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Fetches the filter options; the response goes to ConfigBaseCallBack.
     */
    private void filterAllData() {
        RequestUtils.getConfig(ctx, new ConfigBaseCallBack());
    }

    CompHomeFilterPop homeFilterPop;

    private class ConfigBaseCallBack extends BaseCallBack<String> {

        /**
         * Shares the parsed config with the application and fills the filter popup with it.
         */
        @Override
        public void onSuccess(String data, String s) {
            configSelectBean = JSONUtils.jsonString2Bean(data, ConfigSelectBean.class);
            MyApplication application = (MyApplication) MyApplication.getContext();
            application.setConfigBean(configSelectBean);
            homeFilterPop.setData(configSelectBean);
        }

        @Override
        public void onError(int errCode, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }


    /**
     * Opens ReleasePosActivity with jobType "all" or "half" depending on the choice; the shared
     * bundle field is replaced on each choice.
     */
    private void showReleasePop(String vip) {
        ReleaseChoseTypePop alertPop = new ReleaseChoseTypePop(getContext());
        alertPop.dialog();
        alertPop.setOnAlertListener(new ReleaseChoseTypePop.AlertListener() {

            @Override
            public void allJob() {
                bundle = new Bundle();
                bundle.putString("jobType", "all");

                    MyApplication.openActivity(ctx, ReleasePosActivity.class, bundle);

            }

            @Override
            public void halfJob() {
                bundle = new Bundle();
                bundle.putString("jobType", "half");

                    MyApplication.openActivity(ctx, ReleasePosActivity.class, bundle);

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * On confirm, posts TO_VIP on EventBus.
     */
    private void showExitPop(String content) {
        SystemPop systemPop = new SystemPop(ctx).setContent(content).setNagtive("取消").setPositive("去购买");
        systemPop.setOnConfirmListener(new SystemPop.OnConfirmListener() {
            @Override
            public void onConfirm() {
                EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.TO_VIP));
            }
        }).setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Returns the filter last built by a popup callback; it is a new object after each popup
     * action.
     */
    public FliterParmsBean getParms() {
        return fliterParmsBean;
    }

    /**
     * Sends the installed version code with "1" and offers only the first returned entry, and only
     * when its version is higher than the installed one.
     */
    private void checkVer() {
        RequestUtils.getAndroidUpdate(ctx, AppUtils.getVersionCode(ctx) + "", "1",new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                Log.e("ywh","1111");
                List<UpdateBean> bean = JSONUtils.jsonString2Beans(data, UpdateBean.class);
                // An empty update response means there is nothing to offer.
                if (bean == null || bean.isEmpty()) {
                    return;
                }
                Log.e("ywh","sss----"+bean.get(0).getTitle()+"  "+bean.get(0).getVersion());
               UpdateBean update = bean.get(0);
                int versionCode = AppUtils.getVersionCode(ctx);
                if (versionCode >= update.getVersion()) {
                } else {
                    boolean b = true;
                    // A nonzero is_force makes the update forced; zero leaves it optional.
                    if (!(update.getIs_force() != 0)) {
                        b = false;
                    }
                    Log.e("ywh", "isForce---" + b);
                    // With server version 5, the local-version value becomes the string "51"
                    // (concatenation) and the server-version value becomes "7" (5 + 2, then to a
                    // string).
                    CheckVersionRunnable checkVersionRunnable = CheckVersionRunnable.from(ctx)
                            .setHandleQzgx(b)
                            .setDownLoadUrl(update.getDowload())
                            .setServerUpLoadLocalVersion(update.getVersion() + "1")
                            .setServerVersion(update.getVersion() + 2 + "")
                            .setUpdateMsg(update.getContent())
                            .isUseCostomDialog(true)
                            .setNotifyTitle(getResources().getString(R.string.app_name))
                            .setVersionShow("版本号" + update.getVersion());
                    // The check and download run on the thread pool, not on the main thread.
                    ThreadPoolUtils.newInstance().execute(checkVersionRunnable);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request code 10 with RESULT_OK; the chosen city comes from the "city" and
        // "id" extras and is saved to AccountManger like a location fix.
        if(requestCode == 10 && resultCode == Activity.RESULT_OK){
            cityName = data.getStringExtra("city");
            tvArea.setText(data.getStringExtra("city"));
            cityId = data.getStringExtra("id");
            AccountManger.getInstance().setCityId(cityId);
            // Event REFRESH_POSTION is posted here without a city name, while the location listener posts it
            // with one. Receivers must accept both forms.
            EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.REFRESH_POSTION));
        }
    }
}
