package com.ixvera.cozhaopin.ui.mine.activity.logout;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First screen of the account-cancellation flow. It opens LogoutReasonActivity and stays in the
 * back stack until a code CANCELACCOUNTS event closes it.
 */
public class LogoutActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView center_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        center_title.setText("注销账号");
    }

    @OnClick({R.id.tv_next})
    public void click(View view) {
        if (view.getId() == R.id.tv_next) {
            MyApplication.openActivity(this,LogoutReasonActivity.class);
        }
    }

    /**
     * LogoutRiskActivity posts code CANCELACCOUNTS once its cancel request succeeds, so this screen finishes
     * then. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancel(GeneralMessageEvent receiverEvent) {
        if (receiverEvent.getCode() == BaseAppConfig.CANCELACCOUNTS) {
            finish();
        }
    }

}
