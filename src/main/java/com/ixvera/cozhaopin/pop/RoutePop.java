/*
 * Shows a bottom popup that offers to start driving directions to a fixed point in one of three
 * map apps. The constructor shows each app's row only if that app's package is installed. A tap
 * builds that app's URI with the destination coordinates and the encoded address, and starts it
 * through an ACTION_VIEW intent. Each launch method checks the package again and shows a short
 * toast if it is missing. Every tap, cancel included, dismisses the popup.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

public class RoutePop extends BasePopupWindow {

    @BindView(R.id.tv_gd_map)
    TextView tv_gd_map;
    @BindView(R.id.tv_bd_map)
    TextView tv_bd_map;
    @BindView(R.id.tv_tencent_map)
    TextView tv_tencent_map;
    /**
     * Destination coordinates, appended to every URI in latitude, longitude order.
     */
    private double lat, lon;
    /**
     * The destination's display name, percent-encoded by Uri.encode before it enters any URI.
     */
    private String address;

    public RoutePop(Context context, double lat, double lon, String address) {
        super(context);
        setContentView(R.layout.pop_route);
        ButterKnife.bind(this, getContentView());
        this.lat = lat;
        this.lon = lon;
        this.address = address;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        // Rows for apps that are not installed are hidden, so a missing app normally never reaches
        // the launch methods.
        if (checkMapAppsIsExist(context, "com.autonavi.minimap")) {//高德
            tv_gd_map.setVisibility(View.VISIBLE);
        } else {
            tv_gd_map.setVisibility(View.GONE);
        }
        if (checkMapAppsIsExist(context, "com.baidu.BaiduMap")) {//百度
            tv_bd_map.setVisibility(View.VISIBLE);
        } else {
            tv_bd_map.setVisibility(View.GONE);
        }
        if (checkMapAppsIsExist(context, "com.tencent.map")) {//腾讯
            tv_tencent_map.setVisibility(View.VISIBLE);
        } else {
            tv_tencent_map.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_gd_map, R.id.tv_bd_map, R.id.tv_tencent_map, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gd_map:
                goNaviByGaoDeMap(getContext(), lat, lon, address);
                break;
            case R.id.tv_bd_map:
                openBaiduMap(getContext(), lat, lon, address);
                break;
            case R.id.tv_tencent_map:
                openTencent(getContext(), lat, lon, address);
                break;
        }
        // Runs after any tap, so the popup closes even when a launch method only shows a toast.
        dismiss();
    }

    private static void openBaiduMap(Context context, double lat, double lon, String address) {
        if (checkMapAppsIsExist(context, "com.baidu.BaiduMap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Doubles are joined with Java's default formatting; for example, lat 31.23 and lon
            // 121.47 give "latlng:31.23,121.47". The address is percent-encoded so characters such
            // as | or & cannot split the query.
            intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + Uri.encode(address) + "|latlng:" + lat + "," + lon + "&mode=driving&sy=3&index=0&target=1"));
            context.startActivity(intent);
        } else {
            ToastUtil.toastShortMessage("百度地图未安装");
        }
    }


    /**
     * 检查地图应用是否安装
     */
    public static boolean checkMapAppsIsExist(Context context, String mapPackageName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent. The catch
            // leaves packageInfo null, so the method returns false. Flag 0 asks for no extra
            // package data.
            packageInfo = context.getPackageManager().getPackageInfo(mapPackageName, 0);
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    private static void goNaviByGaoDeMap(Context context, double lat, double lon, String address) {
        if (checkMapAppsIsExist(context, "com.autonavi.minimap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setPackage limits the intent to that one app, while the other two launchers rely on
            // the URI scheme alone.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // dlat and dlon carry the destination, and the start is given only as a name with no
            // coordinates.
            String uri = "androidamap://route?sourceApplication=CO直聘&sname=" + "我的位置" + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        } else {
            ToastUtil.toastShortMessage("高德地图未安装");
        }
    }


    private static void openTencent(Context context, double lat, double lon, String address) {
        if (checkMapAppsIsExist(context, "com.tencent.map")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            StringBuilder builder = new StringBuilder();
            builder.append("qqmap://map/routeplan?type=drive");
            builder.append("&from=").append("我的位置");
            builder.append("&fromcoord=").append("0,0");
            builder.append("&to=").append(Uri.encode(address));
            // tocoord takes "lat,lon", the same order that the other two URIs use.
            builder.append("&tocoord=").append(lat + "," + lon);
            builder.append("&policy=").append(1);
            builder.append("&referer=").append("myapp");
            intent.setData(Uri.parse(builder.toString()));
            context.startActivity(intent);
        } else {
            ToastUtil.toastShortMessage("腾讯地图未安装");
        }

    }


}
