/*
 * Shows a two-pane city picker in which the left list holds area sections and the right list holds
 * the same sections with their cities, both fed from one areaList so their indices match. initData
 * parses the area sections from a local JSON string, loads cached recent cities into the static
 * MyRightAdapter.recentCityList, and calls getHot, which inserts a "常用" section holding hot,
 * recent and located cities at index 0. A one-shot AMap location runs after the permission is
 * granted and writes currentCity. Whichever of the hot-city reply and the location result arrives
 * second fills in the located city via getLocationCity. Clicking a left row scrolls the right
 * list, and scrolling the right list moves the left selection.
 */
package com.ixvera.cozhaopin.ui.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyLeftAdapter;
import com.ixvera.cozhaopin.adapter.MyRightAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.HotCityBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityChooseActivity extends BaseActivity {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;

    /**
     * Holds the local area sections, with the common section at index 0 once getHot succeeds; left
     * and right adapters both display this same list.
     */
    private List<AreaBean> areaList;
    private MyLeftAdapter myLeftAdapter;
    private MyRightAdapter myRightAdapter;
    private LinearLayoutManager mManagerRight;
    private boolean mIsFromClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected String getActTitle() {
        return "选择城市";
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initAdapter() {
        initLeftAdapter();
        initRightAdapter();

        // A refuse flag of "0" or "1" is stored only after the permission prompt has been
        // answered, so any non-empty value starts location at once; otherwise location waits for a
        // TO_LOCATION event.
        if(!Utils.isEmpty(AccountManger.getInstance().getRefuse())){//已询问过定位权限
            getLocation();
        }
    }

    @Override
    protected void initData() {
        // recentCityList is static on MyRightAdapter, so clearing it first keeps an earlier
        // opening of this screen from leaving duplicate recent cities.
        MyRightAdapter.recentCityList.clear();

        // Each parsed AreaBean carries a child list of cities, which getLocationCity scans by
        // name.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);

        String cacheRecent = MyApplication.mPreferenceProvider.getRecentCity();
        if (!Utils.isEmpty(""+cacheRecent)) {
            // The cache is a JSON array of recent-city beans; an empty parse result adds nothing.
            List<AreaBean.RecentCityBean> bean = JSONUtils.jsonString2Beans(cacheRecent, AreaBean.RecentCityBean.class);
            if (Util.noEmpty(bean)) {
                MyRightAdapter.recentCityList.addAll(bean);
            }
        }

        getHot();
    }


    /**
     * Created only inside agreePermission and released in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    private void getLocation() {//要定位，动态申请一下权限
        // 隐私接口须在定位初始化之前设置
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        PermissionTool.getInstance().requestLocationPermission(this, new PermissionTool.OnPermissionListener() {
            @Override
            public void agreePermission() {
                // Storing "0" makes the next opening of this screen locate without waiting for an
                // event.
                AccountManger.getInstance().setRefuse("0");

                try {
                    // The AMapLocationClient constructor declares a checked exception, hence the
                    // try block.
                    mlocationClient = new AMapLocationClient(CityChooseActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mlocationClient.setLocationListener(mLocationListener);
                // Because once-location is set, the listener below receives a single result per
                // startLocation, and every call to getLocation builds a new client and option.
                mLocationOption = new AMapLocationClientOption();
                // 设置定位模式为高精度模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置只定位一次
                mLocationOption.setOnceLocation(true);
                // 单次定位时返回最新的定位结果
                mLocationOption.setOnceLocationLatest(true);
                /**
                 * 设置返回地址信息
                 */
                mLocationOption.setNeedAddress(true);
                /**
                 * 设置定位请求超时时间为20秒
                 */
                mLocationOption.setHttpTimeOut(20000);

                /**
                 * 关闭定位缓存
                 */
                mLocationOption.setLocationCacheEnable(false);

                //给定位客户端对象设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                //启动定位
                mlocationClient.startLocation();
            }

            @Override
            public void refusePermission() {
                AccountManger.getInstance().setRefuse("1");//记录拒绝定位
            }
        });
    }

    // 声明AMapLocationListener 回调定位信息
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // An error code of 0 is AMap's success value; any other code carries a reason in
            // getErrorInfo.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                int locationType = amapLocation.getLocationType();
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                float accuracy = amapLocation.getAccuracy();//获取精度信息
                // Kept in a field so that getHot can still fill the located city if its reply
                // arrives after this result.
                currentCity = amapLocation.getCity();
                Log.e("devuser","onLocationChanged----currentCity---"+currentCity);
                // When getHot has already put areaBean at index 0, the entry is taken out
                // before the search, so getLocationCity only scans the city sections, and is then
                // put back with the located city. Otherwise getHot sets it when the section is built.
                if (areaBean != null) {
                    areaList.remove(0);
                    areaBean.setLocationCity(getLocationCity());//存入定位城市
                    areaList.add(0, areaBean);
                    // Both adapters get the same list so a left index and a right position keep
                    // naming the same section.
                    myLeftAdapter.refreshList(areaList);
                    myRightAdapter.refreshList(areaList);
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    };
    /**
     * Stays null until the hot-city reply arrives; the location listener treats non-null as proof
     * that the common section sits at index 0.
     */
    private AreaBean areaBean;
    private String  currentCity;//定位到的城市中文名称

    /**
     * Builds the common section from the hot-city reply and puts it in front of the area sections,
     * then refreshes both panes.
     */
    private void getHot() {
        RequestUtils.getHotCity(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                List<HotCityBean> bean = JSONUtils.jsonString2Beans(result, HotCityBean.class);

                areaBean = new AreaBean();
                areaBean.setCategoryname("常用");
                areaBean.setIs_check(true);
                areaBean.setHotCity(bean);
                areaBean.setRecentCity(MyRightAdapter.recentCityList);
                // If location already finished, the located city is resolved here, because the
                // listener found areaBean null and skipped it.
                if (!TextUtils.isEmpty(currentCity)) {
                    areaBean.setLocationCity(getLocationCity());//存入定位城市
                }

                // Index 0 is the position the location listener removes and re-inserts, and the
                // left click scrolls the right list to the same index.
                areaList.add(0, areaBean);

                myLeftAdapter.refreshList(areaList);
                myRightAdapter.refreshList(areaList);
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            // On transport failure no common section is added, so both panes show only the local
            // area sections.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Walks the sections in list order and each section's children in order; the first child whose
     * name is contained in currentCity wins, e.g. "Hangzhou City" matches a child named
     * "Hangzhou". With no match or an empty currentCity, an empty LocationCity with id and city
     * unset is returned.
     */
    private AreaBean.LocationCity getLocationCity() {
        AreaBean.LocationCity bean = new AreaBean.LocationCity();
        // The label lets the match leave both loops at once, so later sections cannot overwrite
        // the first hit.
        outer:
        for (AreaBean o : areaList) {
            List<AreaBean.ChildBeanX> child = o.getChild();
            for (AreaBean.ChildBeanX childBeanX : child) {
                if (!TextUtils.isEmpty(currentCity)&&currentCity.contains(childBeanX.getCategoryname())) {
                    bean.setId(childBeanX.getId());
                    bean.setCity(childBeanX.getCategoryname());
                    break outer;
                }
            }
        }
        return bean;
    }

    /**
     * Uses the tapped index for both panes, which holds only because both adapters show the same
     * areaList.
     */
    private class LeftBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<AreaBean> {

        @Override
        public void onItemClick(View view, int i, AreaBean data) {
            myLeftAdapter.mCheckedPosition = i;
            myLeftAdapter.notifyDataSetChanged();
            // 滑动右侧列表到指定位置
            mIsFromClick = true;
            // An offset of 0 places section i at the top edge of the right list, which is also
            // what the scroll listener reads back as the first visible position.
            mManagerRight.scrollToPositionWithOffset(i, 0);
            mIsFromClick = false;
        }

        @Override
        public void onItemLongClick(View view, int i, AreaBean data) {

        }
    }

    private void initLeftAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        rvLeft.setLayoutManager(layoutManager);
        rvLeft.setAdapter(myLeftAdapter = new MyLeftAdapter(ctx));

        myLeftAdapter.setOnItemClickListener(new LeftBeanOnItemClickListener());
    }

    /**
     * Keeps the left selection equal to the right list's first visible section while the user
     * scrolls.
     */
    private class RightBeanOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            changePosition();
        }

        // 根据右侧滑动位置改变左侧位置
        private void changePosition() {
            // RecyclerView returns NO_POSITION (-1) when nothing is laid out, which leaves no left
            // row selected.
            int firstPosition = mManagerRight.findFirstVisibleItemPosition();
            // Refreshing only on a change avoids rebinding the whole left list on every scroll
            // step.
            if (myLeftAdapter.mCheckedPosition != firstPosition) {
                myLeftAdapter.mCheckedPosition = firstPosition;
                myLeftAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initRightAdapter() {
        // Kept as a field because both the left click handler and the scroll listener query or
        // move the right list through it.
        mManagerRight = new LinearLayoutManager(ctx);
        rvRight.setLayoutManager(mManagerRight);
        rvRight.setAdapter(myRightAdapter = new MyRightAdapter(ctx));
        rvRight.addOnScrollListener(new RightBeanOnScrollListener());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!Utils.isEmpty(""+mlocationClient)){
            // Releases the AMap client created when the permission was granted.
            mlocationClient.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLoaction(GeneralMessageEvent event) {
        // Code TO_LOCATION starts the permission request and location on the main thread, because the
        // permission prompt needs this activity.
        if (event.getCode() == BaseAppConfig.TO_LOCATION) {
            getLocation();
        }
    }
}
