package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.ui.mine.activity.logout.LogoutReasonActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Entry screen for account cancellation. It stays open after starting LogoutReasonActivity and
 * closes only when an event with code CANCELACCOUNTS arrives.
 */
public class CancellationActivity extends BaseActivity {


    @BindView(R.id.tv_exit)
    TextView tvExit;
    private String reason = "";

    @Override
    protected void initData() {
        initTitle("注销账号");
        // getStringExtra returns null when the intent has no "reason", which replaces the ""
        // default.
        reason = getIntent().getStringExtra("reason");
    }

    @OnClick({R.id.tv_exit, R.id.img_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                MyApplication.openActivity(this, LogoutReasonActivity.class);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    /**
     * 退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancel(GeneralMessageEvent event) {
        // Only code CANCELACCOUNTS closes this screen; every other code is ignored. The handler runs on the
        // main thread, so finish() is called there.
        switch (event.getCode()) {
            case BaseAppConfig.CANCELACCOUNTS:
                finish();
                break;
            default:
                break;
        }
    }

}
