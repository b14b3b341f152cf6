/*
 * Builds the job seeker's four tabs and, unless location was refused before, asks for location
 * permission and takes a single AMap fix. The fix's city is matched against the bundled area list
 * to find a city id, which is stored in AccountManger and posted with REFRESH_POSTION. cityId
 * starts from the stored value and is replaced by a fix or by a chooser result on request 30, and
 * getCityId exposes it to the tabs.
 */
package com.ixvera.cozhaopin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;



import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.LocationBean;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.message.MessageFragment;
import com.ixvera.cozhaopin.ui.mine.fragment.MineFragment;
import com.ixvera.cozhaopin.ui.position.PositionFragment;
import com.ixvera.cozhaopin.ui.talk.TalkFragment;
import com.ixvera.cozhaopin.utils.Util;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Job seeker's main screen: the tabs 职位, 圈子, 消息 and 我的. It locates the user once and tells
 * the position pages the city with event REFRESH_POSTION, and hands activity results on to its tabs.
 */
public class HunterMainActivity extends MainTabsActivity {

    private String cityId = "";
    /**
     * Kept so onDestroy can release it; it stays null when permission is refused or construction
     * throws.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected void initData() {
        cityId = AccountManger.getInstance().getCityId();
        fragments.add(new PositionFragment());
        fragments.add(new TalkFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());
        setUpTabs("职位", "圈子", "消息", "我的");
        // "1" means the user refused location before; the city chooser still offers it.
        if (!"1".equals(AccountManger.getInstance().getRefuse())) {
            location();
        }
    }

    @Override
    public void onTabClick(View view) {
        super.onTabClick(view);
        // A click on tvTab3 also posts MINE, after the base handling has run.
        if (view.getId() == R.id.tvTab3) {
            EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.MINE));
        }
    }

    /**
     * The city the position lists ask for: the located one, or the one chosen with request 30.
     */
    public String getCityId() {
        return cityId;
    }

    private void location() {
        // The privacy show and agree flags are set before any client is created, as the AMap SDK
        // requires.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        PermissionTool.getInstance().requestLocationPermission(this, new PermissionTool.OnPermissionListener() {
            @Override
            public void agreePermission() {
                // "0" records the consent, so initData asks and locates again on the next launch.
                AccountManger.getInstance().setRefuse("0");
                try {
                    // If construction throws, no location is attempted and the client stays null.
                    mLocationClient = new AMapLocationClient(HunterMainActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // A single fix with the address included, so getCity is filled, and a 20-second
                // HTTP timeout.
                option.setOnceLocation(true);
                option.setNeedAddress(true);
                option.setHttpTimeOut(20000);
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(HunterMainActivity.this::onLocated);
                mLocationClient.startLocation();
            }

            @Override
            public void refusePermission() {
                // "1" stops initData from asking on later launches.
                AccountManger.getInstance().setRefuse("1");
            }
        });
    }

    private void onLocated(AMapLocation loc) {
        // Failed fixes and fixes without a city are ignored, leaving cityId as it was.
        if (loc.getErrorCode() != 0 || TextUtils.isEmpty(loc.getCity())) {
            return;
        }
        AccountManger.getInstance().setLat(loc.getLatitude() + "");
        AccountManger.getInstance().setLnt(loc.getLongitude() + "");
        // The area list names the cities; its id is what the position lists filter on.
        List<AreaBean> areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);
        for (AreaBean b : areaList) {
            for (AreaBean.ChildBeanX c : b.getChild()) {
                // Matching by containment either way lets "杭州市" match "杭州"; the first match in
                // list order wins and ends the search.
                if (c.getCategoryname().contains(loc.getCity()) || loc.getCity().contains(c.getCategoryname())) {
                    cityId = c.getId();
                    AccountManger.getInstance().setCityId(cityId);
                    LocationBean locationBean = new LocationBean();
                    locationBean.setId(cityId);
                    locationBean.setName(c.getCategoryname());
                    EventBus.getDefault().post(new GeneralMessageEvent<LocationBean>(BaseAppConfig.REFRESH_POSTION, locationBean));
                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data replaces cityId, and it is not written to AccountManger
        // here.
        if (requestCode == 30 && resultCode == Activity.RESULT_OK && data != null) {
            cityId = data.getStringExtra("id");
        }
        // super runs for every result, so the tabs still receive their own results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A client exists only if permission was granted and construction succeeded.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
