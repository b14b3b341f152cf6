package com.ixvera.cozhaopin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.Utils;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.manager.PreferenceProvider;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: navigation helpers, the saved preferences, and the SDKs that may only start
 * once the user has agreed to the terms (initSDK, called by the splash).
 */
public class MyApplication extends Application {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static MyApplication instance;

    public static PreferenceProvider mPreferenceProvider = new PreferenceProvider();

    /** The WeChat API, registered by initSDK; LoginActivity signs in with it. */
    public static IWXAPI wx_Api;

    /** The CONFIG answer, kept in memory once a screen has loaded it. */
    private ConfigSelectBean configBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** Starts what needs the user's consent: utilcode, AMap's privacy consent and WeChat. */
    public void initSDK() {
        Utils.init(this);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        wx_Api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wx_Api.registerApp(WX_APP_ID);
    }

    public ConfigSelectBean getConfigBean() {
        return configBean;
    }

    public void setConfigBean(ConfigSelectBean configBean) {
        this.configBean = configBean;
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        openActivityForResult(activity, cls, null, requestCode);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
