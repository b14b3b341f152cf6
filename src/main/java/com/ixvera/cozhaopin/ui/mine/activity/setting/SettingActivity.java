/*
 * Drives the settings screen. On start it shows the app version and the image cache size. One
 * click handler sends each settings row either to another screen or to one of four actions: a
 * cancellation-status request that picks between two follow-up screens, a confirm dialog that logs
 * out, an update check that hands a task to a thread pool, and a confirm dialog that clears the
 * cache. Server calls go through RequestUtils, and their callbacks show server errors as a toast.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.UpdateBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.im.RegisterIM;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.ChangeRolePop;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.ixvera.cozhaopin.ui.mine.activity.BlackListActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CancellationActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MessageNoticeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.PermissionActivity;
import com.ixvera.cozhaopin.ui.mine.activity.RecommendSettingActivity;
import com.ixvera.cozhaopin.ui.mine.activity.logout.LogoutRiskActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;
import com.ixvera.cozhaopin.utils.ImageFileCache;
import com.ixvera.cozhaopin.utils.Utils;
import com.zjn.updateapputils.util.CheckVersionRunnable;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SettingActivity extends BaseActivity {

    /**
     * Views are bound by id from the layout; of these, this class writes only tvCacheSize and
     * tv_version.
     */
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.rl_delete_cache)
    RelativeLayout rlDeleteCache;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_account_salf)
    TextView tv_account_salf;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tvTuiJian)
    TextView tvTuiJian;

    @Override
    protected String getActTitle() {
        return "设置";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Fills the labels once per creation; the version name gets a "V" prefix, e.g. version name
     * 2.3.1 shows "V2.3.1".
     */
    @Override
    protected void initData() {
        initTitle("" + getString(R.string.setting));
        //界面显示
        tv_version.setText("V" + Utils.getVersionName(this));

        // Reading the cache size can throw; the exception is only printed, and the cache label
        // keeps whatever text the layout gives it.
        try {

            String totalCacheSize = ImageFileCache.getTotalCacheSize(ctx);
            tvCacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Every id listed here must also have a case in the switch; an id listed but not handled falls
     * to default and does nothing.
     */
    @OnClick({R.id.tv_about_us, R.id.lyNewVersion, R.id.rl_delete_cache, R.id.tv_exit, R.id.tv_publicity, R.id.tv_user,
            R.id.tv_permission, R.id.tv_notice_setting, R.id.lyzhuxiao, R.id.tv_black_list, R.id.tvTuiJian, R.id.tv_account_salf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTuiJian:
                MyApplication.openActivity(ctx, RecommendSettingActivity.class);
                break;
            case R.id.tv_account_salf:
                MyApplication.openActivity(this, AccountSecurityActivity.class);
                break;
            case R.id.tv_black_list:
                MyApplication.openActivity(ctx, BlackListActivity.class);
                break;
            // This row does not open a screen directly; the status the server returns decides
            // which screen follows.
            case R.id.lyzhuxiao:
                getAccountStatus();
                break;
            // The two legal-text rows share WithdrawTipsActivity and differ only in the "type"
            // extra, "privacy" or "userAgree".
            case R.id.tv_publicity:
                Bundle intent4 = new Bundle();
                intent4.putString("type", "privacy");
                MyApplication.openActivity(this, WithdrawTipsActivity.class, intent4);
                break;
            case R.id.tv_user:
                Bundle intent5 = new Bundle();
                intent5.putString("type", "userAgree");
                MyApplication.openActivity(this, WithdrawTipsActivity.class, intent5);
                break;
            case R.id.tv_permission:
                MyApplication.openActivity(ctx, PermissionActivity.class);
                break;
            case R.id.tv_notice_setting:
                MyApplication.openActivity(ctx, MessageNoticeActivity.class);
                break;
            case R.id.tv_about_us:
                MyApplication.openActivity(this, AboutUsActivity.class);
                break;
            case R.id.lyNewVersion:
                checkVer();
                break;
            case R.id.tv_exit:
                showExitPop();

                break;

            case R.id.rl_delete_cache:
                clearCache();
                break;
            default:
                break;
        }
    }


    /**
     * Asks the server for the account's cancellation state and routes on the "status" field of the
     * returned JSON.
     */
    private void getAccountStatus() {
        RequestUtils.getCancellationStatus(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                String status = JSONUtils.getNoteJson(data, "status");
                String reason = JSONUtils.getNoteJson(data, "unset_reason");
                // Status "-1" or "2" opens CancellationActivity with no extras. Any other value
                // opens LogoutRiskActivity carrying both status and unset_reason; e.g. status "1"
                // goes to the risk screen.
                if (status.equals("-1") || status.equals("2")) {
                    MyApplication.openActivity(SettingActivity.this, CancellationActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("status", status);
                    bundle.putString("reason", reason);
                    MyApplication.openActivity(SettingActivity.this, LogoutRiskActivity.class, bundle);
                }

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            // Transport failures show nothing; only errors the server reports reach the user, as a
            // toast.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Asks for confirmation before logging out; nothing changes unless ok() runs.
     */
    private void showExitPop() {
        HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "确认退出登录吗？", "2");
        historyDeletePop.dialog();
        historyDeletePop.setButtonText("取消", "确认");
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                // Order: the token is cleared and the IM session ended first, then all open
                // activities are finished. The login screen is started last, which keeps it out of
                // the batch being finished.
                AccountManger.getInstance().setUserToken("");
                RegisterIM.imLogout();
                AppManager.getInstance().finishAllActivity();
                MyApplication.openActivity(ctx, LoginActivity.class);

            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * Sends the installed version code and the fixed value "1" to the update endpoint; the
     * response is parsed as a JSON list of UpdateBean.
     */
    private void checkVer() {
        RequestUtils.getAndroidUpdate(ctx, AppUtils.getVersionCode(SettingActivity.this) + "", "1", new BaseCallBack<String>() {


            @Override
            public void onSuccess(String data, String message) {
                List<UpdateBean> updateBeans = JSONUtils.jsonString2Beans(data, UpdateBean.class);
                // Only the first entry is read. An empty response means no update is published.
                if (updateBeans == null || updateBeans.isEmpty()) {
                    Toast.makeText(ctx, "已是最新版本", Toast.LENGTH_SHORT).show();
                    return;
                }
                UpdateBean updateBean = updateBeans.get(0);
                // An update is offered only when the server version is strictly greater. E.g.
                // local code 15 against server 16 offers it, while 16 against 16 shows the
                // up-to-date toast.
                if (AppUtils.getVersionCode(SettingActivity.this) < updateBean.getVersion()) {
                    //需要更新
                    boolean isForce = false;//是否是强制更新
                    // Any non-zero is_force makes the update mandatory; the flag is passed on
                    // through setHandleQzgx.
                    if (updateBean.getIs_force() != 0) {
                        isForce = true;
                    }
                    CheckVersionRunnable checkVersionRunnable = CheckVersionRunnable.from(SettingActivity.this)
                            .setDownLoadUrl(updateBean.getDowload())
                            .setServerUpLoadLocalVersion(updateBean.getVersion() + "1")
                            .setServerVersion(updateBean.getVersion() + 1 + 1 + "")
                            .setUpdateMsg(updateBean.getContent())
                            .isUseCostomDialog(true)
                            .setNotifyTitle(getResources().getString(R.string.app_name))
                            .setHandleQzgx(isForce)
                            .setVersionShow("版本号" + updateBean.getVersion());

                    // The runnable is built on the calling thread but runs on the pool, so its
                    // work stays off the screen's main thread.
                    ThreadPoolUtils.newInstance().execute(checkVersionRunnable);
                } else {
                    Toast.makeText(ctx, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }

    ChangeRolePop changeRolePop;

    //清除缓存
    public void clearCache() {
        // Uses the same confirm dialog class as logout, here with cancel and clear buttons.
        HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "是否清除缓存", "2");
        historyDeletePop.dialog();
        historyDeletePop.setButtonText("取消", "清除");
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                ImageFileCache.clearAllCache(SettingActivity.this);
                toast("清除成功");
                // The label is set to "0M" directly instead of measuring the cache again after
                // clearing.
                tvCacheSize.setText("0M");
            }

            @Override
            public void cancel() {

            }
        });




    }

}
