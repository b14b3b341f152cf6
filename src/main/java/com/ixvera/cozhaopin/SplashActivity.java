/*
 * Launch screen that, one second after its views are found, decides where the app goes next. On
 * the first run it shows a WornPopup consent dialog. Accepting stores the first-in flag, device id
 * and agreement, opens LoginActivity, then starts the SDKs and vendor push registration; any
 * dismissal finishes the screen. On later runs the SDKs and push start at once. A stored user
 * token then picks a profile request by user type, and its callbacks open the matching main screen
 * or LoginActivity; with no token it goes straight to LoginActivity.
 */
package com.ixvera.cozhaopin;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.WornPopup;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.utils.BrandUtil;
import com.ixvera.cozhaopin.utils.DeviceIdUtil;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.progressbar.CircleProgressbar;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tencent.qcloud.tim.uikit.thirdpush.OPPOPushImpl;
import com.tencent.qcloud.tim.uikit.thirdpush.ThirdPushTokenMgr;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import java.io.IOException;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {
    private CircleProgressbar mCircleProgressbar;
    /**
     * Kept in a field so the popup's own callbacks can dismiss it.
     */
    private WornPopup mWornPopup;


    private static final String TAG = SplashActivity.class.getName();
    /**
     * Root layout, used as the anchor view when the consent popup is shown.
     */
    private LinearLayout ly;

    @Override
    protected int getLayoutId() {
        // Window cutout and layout flags are applied as a side effect of supplying the layout id.
        setBar();
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        mCircleProgressbar = (CircleProgressbar) findViewById(R.id.circle_progress_bar);
        ly = (LinearLayout) findViewById(R.id.ly);
        // Handler() binds to the calling thread's looper, here the UI thread, so toMainPager runs
        // there after 1000 ms, keeping the splash layout on screen for one second.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toMainPager();

            }
        },1000);


    }

    public void setBar(){
        // Cutout mode needs API 28; on older releases nothing here runs and the window keeps its
        // default layout.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // SHORT_EDGES lets the window draw into the display cutout on the short edges, so with
            // the transparent colour from getStatusBarColor the layout can reach the top edge.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            //  内容延伸到状态栏下方
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 获取厂商推送token，并传入TIMSDK
     */
    private void prepareThirdPushToken() {
        // Hands any token already saved in ThirdPushTokenMgr to the TIM SDK before the brand
        // checks; a device matched by no branch below gets only this call.
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        if (BrandUtil.isBrandHuawei()) {
            // 华为离线推送token
            new Thread() {
                @Override
                public void run() {
                    // HmsInstanceId.getToken is a blocking call, so the lookup runs on its own
                    // thread, and the token is saved and passed on from that thread.
                    try {
                        String appId = AGConnectServicesConfig.fromContext(ctx).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(ctx).getToken(appId, "HCM");
                        Log.i(TAG, "huawei get token:" + token);
                        // A null or empty token is ignored, leaving any earlier saved token in
                        // place.
                        if(!TextUtils.isEmpty(token)) {
                            // 保存厂商token
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                            //将厂商token传入TIMSDK
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        }
                    } catch (ApiException e) {
                        // Failure is only logged; no retry is made.
                        Log.e(TAG, "huawei get token failed, " + e);
                    }
                }
            }.start();
        } else if (BrandUtil.isBrandVivo()) {
            Log.i(TAG, "vivo support push: " + PushClient.getInstance(getApplicationContext()).isSupport());
            PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // State 0 means switching push on succeeded; only then is the registration id
                    // read, saved and passed on.
                    if (state == 0) {
                        String regid = PushClient.getInstance(getApplicationContext()).getRegId();
                        Log.i(TAG, "vivopush open vivo push success regId = " + regid);
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regid);
                        //将厂商token传入TIMSDK
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else {
                        Log.i(TAG, "vivopush open vivo push fail state = " + state);
                    }
                }
            });
        } else if (HeytapPushManager.isSupportPush(this)) {
            OPPOPushImpl oppoPush = new OPPOPushImpl();
            oppoPush.createNotificationChannel(this);
            HeytapPushManager.register(this, "", "",oppoPush);
        }
    }

    private void toMainPager() {
        // First-run branch, taken while the stored first-in value reads as empty, meaning the
        // consent popup has not yet been accepted.
        if(Utils.isEmpty(AccountManger.getInstance().getFirstIn()+"")){
            try {
                // On the first run, the flags and the device id are stored before initSDK and
                // prepareThirdPushToken run, so SDK and push set-up wait for consent.
                mWornPopup = new WornPopup(ctx, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                AccountManger.getInstance().setFirstIn("1");
                                AccountManger.getInstance().setDeviecd(DeviceIdUtil.getDeviceId(SplashActivity.this));
                                MyApplication.mPreferenceProvider.setIsAgree("1");
                                Intent intent = new Intent(ctx, LoginActivity.class);
                                startActivity(intent);
                                // Dismissing also fires the dismiss listener set below, which
                                // finishes this screen.
                                mWornPopup.dismiss();
                                MyApplication.getInstance().initSDK();
                                prepareThirdPushToken();
                                finish();
                            }

                            @Override
                            public void cancel() {
                                // Declining only dismisses; the dismiss listener then finishes the
                                // screen without opening login, and since no flag was stored the
                                // popup shows again on the next launch.
                                mWornPopup.dismiss();
                            }
                        });
                mWornPopup.setTitle("");
                mWornPopup.showAtLocation(ly, Gravity.CENTER, 0,0);
                // Set after the popup is shown; any dismissal, accepted or not, ends in finish().
                mWornPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
            }catch (Exception e){
                // A failure creating or showing the popup is only printed, leaving the splash on
                // screen.
                e.printStackTrace();
            }
        }else {
            // Later runs start the SDKs and push registration before any network check, since
            // consent was stored earlier.
            MyApplication.getInstance().initSDK();
            prepareThirdPushToken();
            if (!Utils.isEmpty(AccountManger.getInstance().getUserToken())) {
                // User type "1" takes the personal profile request; any other value takes the
                // company one.
                if (AccountManger.getInstance().getUserType().equals("1")){
                    getPersonalInfo();
                }else {
                    getComInfo();
                }
            } else {
                startActivity(new Intent(ctx, LoginActivity.class));
                finish();
            }
        }

    }

    private void getPersonalInfo() {
        // Checks the stored token by fetching the personal profile; which callback fires picks the
        // next screen.
        RequestUtils.getUserInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String o, String msg) {
                HunterInfoBean hunterInfoBean = JSONUtils.jsonString2Bean(o, HunterInfoBean.class);
                // If the data cannot be parsed, the method returns without opening a screen or
                // finishing, so the splash stays shown.
                if (hunterInfoBean == null) {
                    return;
                }
                MyApplication.openActivity(ctx, HunterMainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(SplashActivity.this,"登录已失效，请重新登录");
                // Clearing the token makes the next launch take the LoginActivity path instead of
                // repeating this request.
                AccountManger.getInstance().setUserToken("");
                MyApplication.openActivity(ctx, LoginActivity.class);
                finish();
            }

            // A network failure keeps the token and opens the main screen, which loads its own data.
            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
                MyApplication.openActivity(ctx, HunterMainActivity.class);
                finish();
            }
        });
    }

    private void getComInfo(){
        // Company counterpart of getPersonalInfo; success opens CompanyMainActivity without
        // parsing the returned data.
        RequestUtils.getComInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String o, String msg) {
                MyApplication.openActivity(ctx, CompanyMainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                MyApplication.openActivity(ctx, LoginActivity.class);
                // The token is cleared after LoginActivity is started, so later launches go
                // straight to login.
                AccountManger.getInstance().setUserToken("");
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // As on the personal path, a network failure keeps the token and still opens the
                // main screen.
                toast("网络异常，请稍后重试");
                MyApplication.openActivity(ctx, CompanyMainActivity.class);
                finish();
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        // Transparent, so content laid out under the status bar by setBar's flags stays visible.
        return R.color.transparent;
    }
}
