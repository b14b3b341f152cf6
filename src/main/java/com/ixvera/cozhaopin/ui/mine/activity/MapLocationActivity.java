/*
 * Lets the user pick a place on a map and hands it back to the calling screen as result extras.
 * Once the location permission callback runs, a one-shot location fix sets up the map, records the
 * city and installs a camera listener. From then on, each time the camera settles, a nearby POI
 * search around the map centre refills the shared addBeans list shown in the recycler view.
 * Pressing search in the text box fills the same list with input tips limited to the recorded city
 * instead. Tapping a row makes it the single selected bean and recentres the map, and the confirm
 * title returns that bean.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyPosAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.AddBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapLocationActivity extends BaseActivity {
    @BindView(R.id.rv_pos)
    RecyclerView rvPos;

    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Only assigned when the first location fix arrives, so code that can run earlier must not
     * rely on it; the item click handler checks it for null.
     */
    private AMap aMap;
    //定位客户端
    AMapLocationClient mLocationClient;

    //定位参数设置
    AMapLocationClientOption mLocationOption;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.edt_search)
    EditText edt_search;
    private PoiSearch poiSearch;

    /**
     * Only read when building the nearby query, and nothing here changes it, so every nearby
     * search asks for page 1.
     */
    private int page = 1;
    private MyPosAdapter myAdapter;
    private String cityName;
    private InputtipsQuery inputquery;
    private Inputtips inputTips;
    private MyLocationStyle myLocationStyle;
    /**
     * Shared by both search listeners and the click handler; the adapter is always refreshed from
     * this list, so a clicked row's position indexes straight into it.
     */
    private ArrayList<AddBean> addBeans = new ArrayList<>();
    /**
     * The currently selected place; it starts as an empty AddBean, so confirming before any row is
     * tapped shows the toast instead of returning.
     */
    private AddBean bean = new AddBean();
    /**
     * Set after a row tap moves the camera, so the next camera-settled callback skips its nearby
     * search and keeps the list the user is choosing from.
     */
    private boolean isClick = false;

    @OnClick({R.id.right_title})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // An untitled selection counts as no choice; otherwise the selected bean's
                // coordinates, title and address parts go back under the keys lat, long, text,
                // province, city, district and street.
                if (Utils.isEmpty(bean.getTitle())) {
                    ToastUtils.show(this, "请选择地址");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("lat", bean.getLatitude());
                    intent.putExtra("long", bean.getLongitude());
                    intent.putExtra("text", bean.getTitle());
                    intent.putExtra("province", bean.getProvinceName());
                    intent.putExtra("city", bean.getCityName());
                    intent.putExtra("district", bean.getAdName());
                    intent.putExtra("street", bean.getSnippet());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initAdapter() {
        rvPos.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rvPos, R.color.gray_line, 0.5f);
        myAdapter = new MyPosAdapter(ctx);
        rvPos.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new PoiItemOnItemClickListener());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        right_title.setText("确认");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before the map is used; the matching
        // onResume, onPause, onSaveInstanceState and onDestroy forwards are further down.
        mapView.onCreate(savedInstanceState);
        // The list stays disabled until the map's loaded callback below enables it.
        this.rvPos.setEnabled(false);
        Location();
        edt_search.setOnEditorActionListener(new MyOnEditorActionListener());
    }


    /**
     * 定位
     */
    private void Location() {
        // 设置好隐私政策状态
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // Both privacy flags are set before any location client is constructed inside the
        // permission callback; construction can throw, which is why it sits in the try block.
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The lambda is handed to PermissionTool as the work for the location permission request;
        // mLocationClient stays null until it runs, which the null check in onDestroy allows for.
        PermissionTool.getInstance().requestLocationPermission(this, () -> {
            try {
                //初始化定位
                mLocationClient = new AMapLocationClient(this);
                //设置定位回调监听
                mLocationClient.setLocationListener(mLocationListener);
                //初始化AMapLocationClientOption对象
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //获取一次定位结果
                mLocationOption.setOnceLocation(true);
                //获取最近一次精度最高的定位结果
                mLocationOption.setOnceLocationLatest(true);
                //返回地址信息
                mLocationOption.setNeedAddress(true);
                //设置联网超时时间，单位为毫秒
                mLocationOption.setHttpTimeOut(8000);
                //关闭定位缓存
                mLocationOption.setLocationCacheEnable(false);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
                /**
                 * 地图加载完成
                 */
                mapView.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                    @Override
                    public void onMapLoaded() {
                        rvPos.setEnabled(true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace(); }
        });
    }

    /**
     * 搜索地址
     *
     * @param keyWord 搜索关键字
     */
    private void search(String keyWord) {
        // Tips are limited to cityName, the city taken from the location fix; results arrive
        // asynchronously in MyInputtipsListener.
        inputquery = new InputtipsQuery(keyWord, cityName);
        inputquery.setCityLimit(true);
        inputTips = new Inputtips(ctx, inputquery);
        inputTips.setInputtipsListener(new MyInputtipsListener());
        inputTips.requestInputtipsAsyn();
    }

    /**
     * 地图定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // With setOnceLocation(true) a single fix is requested; this sets up the map, zooms to
            // level 18 and installs the camera listener, so nearby searches only start after a fix
            // has arrived.
            aMap = mapView.getMap();
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
            mUiSettings.setZoomControlsEnabled(false); //放大缩小控件
            mUiSettings.setMyLocationButtonEnabled(true); //设置默认定位按钮是否显示
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，单位为毫秒。
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18)); //设置地图缩放级别
            myLocationStyle.myLocationType(2);//设置定位蓝点模式
            aMap.setOnCameraChangeListener(new MyOnCameraChangeListener());
            // This city is what search() later uses as its city limit.
            cityName = amapLocation.getCity();
        }
    };

    /**
     * 地图位置变化监听
     */
    private class MyOnCameraChangeListener implements AMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition position) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition position) {
            // A camera move caused by a row tap is consumed here: the flag is cleared and no
            // search runs, so the tapped row stays in the list.
            if (isClick) {
                isClick = false;
                return;
            }
            // Empty keyword, type and city combined with the bound set below make this a search
            // around a point rather than a text search, with up to 500 results per page.
            PoiSearch.Query query = new PoiSearch.Query("", "", "");
            query.setPageSize(500);
            query.setPageNum(page);
            /**
             * 搜索位置
             */
            LatLng center = getMapCenterPoint();
            try {
                poiSearch = new PoiSearch(ctx, query);
                //设置周边搜索的中心点以及区域
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(center.latitude, center.longitude), 50000));
                poiSearch.setOnPoiSearchListener(new MyOnPoiSearchListener());
                // Results arrive in MyOnPoiSearchListener, which rebuilds addBeans.
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取地图中心点坐标
     */
    private LatLng getMapCenterPoint() {
        // Centre of the map view in its own coordinates. For example, with width 1080 and height
        // 1200, the centre is (540, 600).
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 获得中心点的屏幕坐标
        int centerX = (right - left) / 2;
        int centerY = (bottom - top) / 2;
        // The view-local centre is converted to a map coordinate through the current projection;
        // aMap is already set here because this is only called from the camera listener installed
        // after it.
        return aMap.getProjection().fromScreenLocation(new Point(centerX, centerY));
    }


    /**
     * 附近位置监听
     */
    private class MyOnPoiSearchListener implements PoiSearch.OnPoiSearchListener {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            ArrayList<PoiItem> list = poiResult.getPois();
            // The old rows are cleared only when new results exist; with an empty result the loop
            // adds nothing and the adapter is refreshed with the previous rows.
            if (Util.noEmpty(list)) {
                addBeans.clear();
            }
            for (PoiItem item : list) {
                // Each POI becomes a new AddBean holding its address parts, distance and
                // coordinates, appended in result order.
                AddBean bean = new AddBean();
                bean.setAdName(item.getAdName());
                bean.setCityName(item.getCityName());
                bean.setProvinceName(item.getProvinceName());
                bean.setDistance(item.getDistance());
                bean.setSnippet(item.getSnippet());
                bean.setTitle(item.getTitle());
                LatLonPoint latLonPoint = item.getLatLonPoint();
                double latitude = latLonPoint.getLatitude();
                double longitude = latLonPoint.getLongitude();
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                addBeans.add(bean);
            }
            myAdapter.refreshList(addBeans);
        }


        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    }

    /**
     * 输入提示监听
     */
    private class MyInputtipsListener implements Inputtips.InputtipsListener {
        @Override
        public void onGetInputtips(List<Tip> list, int i) {
            // Same rule as the nearby search: an empty tip list leaves the current rows in place.
            if (Util.noEmpty(list)) {
                addBeans.clear();
            }
            for (Tip item : list) {
                // Tips without a district are dropped, so the list can be shorter than the tips
                // returned; coordinates are copied only when the tip carries a point.
                if (!Utils.isEmpty(item.getDistrict())) {
                    AddBean bean = new AddBean();
                    bean.setAdName(item.getDistrict());
                    bean.setSnippet(item.getAddress());
                    bean.setTitle(item.getName());
                    LatLonPoint latitude = item.getPoint();
                    if ((latitude != null)) {
                        double latitude1 = latitude.getLatitude();
                        double longitude = latitude.getLongitude();
                        bean.setLatitude(latitude1);
                        bean.setLongitude(longitude);
                    }
                    addBeans.add(bean);
                }
            }
            myAdapter.refreshList(addBeans);
        }
    }

    /**
     * 附近位置 点击事件
     */
    private class PoiItemOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener <AddBean>{
        @Override
        public void onItemClick(View view, int position, AddBean item) {
            // Unchecking every row first keeps exactly one row checked; the bean field then
            // becomes the tapped row, which is what confirm returns.
            for (AddBean bean : addBeans) {
                bean.setCheck(false);
            }
            bean = addBeans.get(position);
            bean.setCheck(true);
            myAdapter.refreshList(addBeans);
            // A row whose latitude is 0.0 is still selected, but the camera does not move and
            // isClick stays false.
            if (!(item.getLatitude() == 0.0d)) {
                if (aMap != null && !(item.getLatitude() == 0.0d)) {
                    LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    // Makes the camera-settled callback from this move skip its nearby search.
                    isClick = true;
                }
            }
        }

        @Override
        public void onItemLongClick(View view, int position, AddBean item) {
        }
    }

    /**
     * 输入框搜索监听
     */
    private class MyOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search action starts a
            // search; returning true consumes it, and every other action is left to the default
            // handling.
            if (i == 3) {
                ScreenUtils.closeKeybord(edt_search, ctx);
                //隐藏软键盘
                search(edt_search.getText().toString().trim());
                return true;
            }
            return false;
        }
    }

    /**
     * 不要忘记调用以下的生命周期管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 不要忘记调用以下的生命周期管理
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 不要忘记调用以下的生命周期管理
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 不要忘记调用以下的生命周期管理
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client exists only if the permission callback ran; it is stopped, detached from the
        // listener and destroyed, in that order.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected String getActTitle() {
        return "地图选点";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_map ;
    }


}
