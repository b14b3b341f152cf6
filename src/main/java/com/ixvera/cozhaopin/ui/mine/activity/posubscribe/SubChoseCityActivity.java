/*
 * Lets the user pick cities for a job subscription from a two-pane list: the left pane lists
 * AreaBean categories, the right pane their cities, and a horizontal strip holds the current
 * picks. initData loads the area list from local JSON and recent cities from preferences, then
 * getHot fetches hot cities and inserts a "常用" category at index 0 of that same list. After
 * location permission is granted, one location fix fills that entry's location city. Scrolling the
 * right pane moves the left pane's checked item, and tapping a left item scrolls the right pane to
 * that section.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixvera.cozhaopin.ui.mine.adapter.SelectCityAdapter;
import com.ixvera.cozhaopin.ui.mine.adapter.SubMyRightAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SelectCityBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * City picker for the job subscription. The user can select up to 5 cities, and "确定" posts them in
 * event EVENT_SELECT_AREA.
 */
public class SubChoseCityActivity extends BaseActivity {

    @BindView(R.id.rv_left)
    RecyclerView rvLeft; // 左边的RecyclerView
    @BindView(R.id.rv_right)
    RecyclerView rvRight; // 右边的RecyclerView
    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.recycle_select_address)
    RecyclerView recycleSelectAddress;

    /**
     * Parsed from local JSON in initData; once getHot succeeds, index 0 holds the "常用" entry and
     * both pane adapters are refreshed from this same list, so their positions line up.
     */
    private List<AreaBean> areaList;  // 城市列表
    private MyLeftAdapter myLeftAdapter;  // 适配器
    private SubMyRightAdapter myRightAdapter;// 右边的适配器

    private SelectCityAdapter selectCityAdapter; // 选择城市的适配器
    private LinearLayoutManager selectLocationManager;
    /**
     * City name from the last successful fix; null until one arrives, and getLocationCity matches
     * area city names against it by substring.
     */
    private String currentCity;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    //高德定位监听
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 means a usable fix; any other code is only logged and leaves the list
            // untouched.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息

                currentCity = aMapLocation.getCity();
                Log.e("devlog", "onLocationChanged----currentCity---" + currentCity);
                // Replaces the "常用" entry that getHot puts at index 0, reusing the same areaBean.
                // It expects getHot to have finished first.
                // Without it, getHot applies currentCity when it adds the entry.
                if (areaBean != null) {
                    areaList.remove(0);
                    // getLocationCity returns a LocationCity with no id or city when nothing
                    // matches, and the entry is still replaced in that case.
                    areaBean.setLocationCity(getLocationCity());
                    areaList.add(0, areaBean);
                    // Both adapters get the same list so left category n and right section n keep
                    // referring to the same AreaBean.
                    myLeftAdapter.refreshList(areaList);
                    myRightAdapter.refreshList(areaList);
                }

            } else {
                //定位失败时，记录错误码和错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subchosesity;
    }

    @Override
    protected void initAdapter() {
        // getLocation runs only when Utils.isEmpty reports the stored flag as non-empty; the
        // permission callbacks in getLocation write "0" on grant and "1" on refusal.
        String refuse = AccountManger.getInstance().getRefuse();
        //选择地址默认定位城市
        if (!Utils.isEmpty(refuse)) {
            getLocation();
        }
        //rv_left
        initLeftAdapter();
        // rv_right
        initRightAdapter();
    }

    @Override
    protected String getActTitle() {
        return "选择城市";
    }

    /*** 标题栏 **/
    @Override
    protected void initData() {
        rightTitle.setText("确定");
        rightTitle.setTextColor(getResources().getColor(R.color.color_39A8A1));
        rightTitle.setOnClickListener(v -> {
            // The strip adapter's data is the one record of picked cities; the right adapter only
            // receives removals and counts from it.
            List<SelectCityBean> data = selectCityAdapter.getData();
            if (data.size() <= 0) {
                ToastUtils.show(this, "请选择地区");
                return;
            }
            // An empty selection is blocked above, so event EVENT_SELECT_AREA always carries at least one city.
            EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_SELECT_AREA, data));
            finish();
        });

        // recentCityList is a static list on MyRightAdapter, so it is emptied before refilling,
        // otherwise entries from an earlier visit would be added again.
        MyRightAdapter.recentCityList.clear();
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);
        String recentCity = MyApplication.mPreferenceProvider.getRecentCity();
        if (!Utils.isEmpty("" + recentCity)) {
            // Recent cities are stored as a JSON array of RecentCityBean; they are added only when
            // the parse gives a non-empty list.
            final List<AreaBean.RecentCityBean> areaBeans = JSONUtils.jsonString2Beans(recentCity, AreaBean.RecentCityBean.class);
            if (Util.noEmpty(areaBeans)) {
                MyRightAdapter.recentCityList.addAll(areaBeans);
            }
        }
        /***选择地区**/
        initSelectLocationRecycle();
        // Runs after areaList is loaded because its success handler inserts into areaList and
        // refreshes both adapters.
        getHot(); // 获取热门城市
    }

    /**
     * 选择地址列表
     **/
    private void initSelectLocationRecycle() {
        selectLocationManager = new LinearLayoutManager(SubChoseCityActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recycleSelectAddress.setLayoutManager(selectLocationManager);

        selectCityAdapter = new SelectCityAdapter();
        recycleSelectAddress.setAdapter(selectCityAdapter);

        //删除选定的地区
        selectCityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // data is the adapter's live list, so its size read after remove is already the new
            // count, e.g. 3 picks become "已选(2/5)"; the right adapter gets both the removed city
            // and that count.
            if (view.getId() == R.id.but_delete_city) {
                List<SelectCityBean> data = selectCityAdapter.getData();
                SelectCityBean selectCityBean = data.get(position);
                selectCityAdapter.remove(selectCityBean);
                myRightAdapter.removeSelectItem(selectCityBean);
                tvSelectAddress.setText("已选(" + data.size() + "/5)");

                myRightAdapter.setSelectNum(data.size());
            }
        });
    }


    /**
     * 获取定位信息
     */
    private void getLocation() {
        // Privacy consent flags are set on AMapLocationClient before agreePermission constructs
        // the client.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        PermissionTool.getInstance().requestLocationPermission(this, new PermissionTool.OnPermissionListener() {
            @Override
            public void agreePermission() {
                //权限同意
                AccountManger.getInstance().setRefuse("0");

                try {
                    //初始化定位
                    mlocationClient = new AMapLocationClient(SubChoseCityActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //设置定位回调监听
                mlocationClient.setLocationListener(mLocationListener);
                //初始化AMapLocationClientOption对象
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                //设置只定位一次
                mLocationOption.setOnceLocation(true);
                mLocationOption.setOnceLocationLatest(true);
                //设置返回地址信息
                mLocationOption.setNeedAddress(true);
                //设置定位请求超时时间，单位是毫秒
                mLocationOption.setHttpTimeOut(20000);
                //关闭缓存机制
                mLocationOption.setLocationCacheEnable(false);
                //给定位客户端对象设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                //启动定位
                mlocationClient.startLocation();
            }

            @Override
            public void refusePermission() {
                // A refusal is stored as "1", which is non-empty, so initAdapter calls getLocation
                // again on the next visit.
                AccountManger.getInstance().setRefuse("1");
            }
        });
    }

    /**
     * 获取热门城市
     */
    private void getHot() {
        RequestUtils.getHotCity(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                // Builds the "常用" category from the hot cities plus the shared recent-city list,
                // checked by default; its location city is set here only if a fix arrived first,
                // otherwise the location callback fills it later.
                List<HotCityBean> hotCityBeans = JSONUtils.jsonString2Beans(response, HotCityBean.class);
                areaBean = new AreaBean();
                areaBean.setCategoryname("常用");
                areaBean.setIs_check(true);
                areaBean.setHotCity(hotCityBeans);
                areaBean.setRecentCity(MyRightAdapter.recentCityList);
                if (!TextUtils.isEmpty(currentCity)) {
                    areaBean.setLocationCity(getLocationCity());
                }
                // Inserting at index 0 shifts every province by one in both adapters alike,
                // keeping left and right positions equal for click and scroll sync.
                areaList.add(0, areaBean);
                myLeftAdapter.refreshList(areaList);
                myRightAdapter.refreshList(areaList);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络请求失败");
            }
        });
    }


    /**
     * The "常用" entry created by getHot; stays null until that request succeeds, and the location
     * callback checks it before replacing index 0.
     */
    private AreaBean areaBean;

    /**
     * 头部添加定位城市
     */
    private AreaBean.LocationCity getLocationCity() {
        // Scans each area's child cities in order and stops at the first whose name is contained
        // in currentCity, e.g. a located "杭州市" matches a child named "杭州"; with no match or no
        // currentCity the result has neither id nor city set.
        AreaBean.LocationCity childBeanX = new AreaBean.LocationCity();
        outer:
        for (AreaBean areaBeans : areaList) {
            List<AreaBean.ChildBeanX> child = areaBeans.getChild();
            for (AreaBean.ChildBeanX child1 : child) {
                if (!TextUtils.isEmpty(currentCity) && currentCity.contains(child1.getCategoryname())) {
                    childBeanX.setId(child1.getId());
                    childBeanX.setCity(child1.getCategoryname());
                    break outer;
                }
            }
        }
        return childBeanX;
    }


    // 初始化左边的适配器 点击事件
    private void initLeftAdapter() {
        rvLeft.setLayoutManager(new LinearLayoutManager(ctx));
        myLeftAdapter = new MyLeftAdapter(ctx);
        rvLeft.setAdapter(myLeftAdapter);

        myLeftAdapter.setOnItemClickListener(new LeftBeanOnItemClickListener());
    }

    private LinearLayoutManager mManagerRight;
    private boolean mIsFromClick;


    // 右边的选择城市适配器加载
    private void initRightAdapter() {
        mManagerRight = new LinearLayoutManager(ctx);
        rvRight.setLayoutManager(mManagerRight);
        // Toggles a city: a picked one is removed, a new one is put first unless five are already
        // picked, in which case only a toast appears; e.g. with 5 picks a sixth tap changes
        // nothing, tapping a picked one drops the count to 4. Membership uses List.contains, so
        // SelectCityBean equality decides what counts as already picked.
        myRightAdapter = new SubMyRightAdapter(SubChoseCityActivity.this, selectCityBean -> {
            List<SelectCityBean> data = selectCityAdapter.getData();
            if (data.contains(selectCityBean)) {
                selectCityAdapter.remove(selectCityBean);
            } else {
                if (data.size() >= 5) {
                    ToastUtils.show(SubChoseCityActivity.this, "最多只能选择5个城市");
                    return;
                }
                selectCityAdapter.addData(0, selectCityBean);
            }
            // New picks go to the front, so the strip scrolls back to its start to show them.
            selectLocationManager.scrollToPositionWithOffset(0, 0);
            int size = selectCityAdapter.getData().size();
            tvSelectAddress.setText("已选(" + size + "/5)");
            // The right adapter gets the new count after every toggle, including rejected-free
            // removals.
            myRightAdapter.setSelectNum(size);
        });
        rvRight.setAdapter(myRightAdapter);
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                changePosition();
            }

            /**
             * 当右边的RecyclerView滚动的时候，要修改左边的RecyclerView被选中的位置，以及背景
             */
            private void changePosition() {
                // Uses the first visible right item as the left index, relying on right item n
                // belonging to left category n, the same mapping the left click uses.
                int firstPosition = mManagerRight.findFirstVisibleItemPosition();
                if (myLeftAdapter.mCheckedPosition != firstPosition) {
                    myLeftAdapter.mCheckedPosition = (firstPosition);
                    // Redraws the left list only when the index changes, since onScrolled fires on
                    // every scroll step.
                    myLeftAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭高德定位
        if (!Utils.isEmpty("" + mlocationClient)) {
            mlocationClient.onDestroy();
        }
    }

    // 左边的点击事件
    // 右边滚动到对应的position
    private class LeftBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<AreaBean> {

        @Override
        public void onItemClick(View v, int position, AreaBean bean) {
            // Marks the tapped category and scrolls the right pane so its section starts at the
            // top.
            myLeftAdapter.mCheckedPosition = (position);
            myLeftAdapter.notifyDataSetChanged();
            mIsFromClick = true;
            mManagerRight.scrollToPositionWithOffset(position, 0);
            mIsFromClick = false;
        }

        @Override
        public void onItemLongClick(View v, int position, AreaBean leftBean) {
        }
    }
}
