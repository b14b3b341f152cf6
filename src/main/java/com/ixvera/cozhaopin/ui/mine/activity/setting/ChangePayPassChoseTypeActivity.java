/*
 * Chooser screen for changing the pay password. The password row opens
 * SettingOrChangePayPassActivity, the phone row opens ChangePayPassByPhone01Activity, and the back
 * row finishes. Clicks on all three arrive through setclick, which the view binding wires up. The
 * screen stays open under the flow it launched, and it closes when a GeneralMessageEvent with code
 * SET_PAY_PASSWORD is posted.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePayPassChoseTypeActivity extends BaseActivity {
    @BindView(R.id.ll_passChange)
    LinearLayout ll_passChange;
    @BindView(R.id.ll_phoneChange)
    LinearLayout ll_phoneChange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepaypasschosetype;
    }

    @Override
    protected void initData() {
        initTitle("修改支付密码");
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinsh(GeneralMessageEvent generalMessageEvent) {
        // Only event code SET_PAY_PASSWORD closes this screen, and every other code is ignored. It is
        // delivered on the main thread, so finish() runs on the UI thread.
        if (generalMessageEvent.getCode() == BaseAppConfig.SET_PAY_PASSWORD) {
            finish();
        }
    }

    @OnClick({R.id.rl_back, R.id.ll_passChange, R.id.ll_phoneChange})
    public void setclick(View view) {
        // Dispatches on the clicked view's id. Only these three ids are bound to this method, so
        // no default case is needed.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_passChange:
                Bundle bundle = new Bundle();
                bundle.putString("step", "1");
                MyApplication.openActivity(this, SettingOrChangePayPassActivity.class);
                break;
            case R.id.ll_phoneChange:

                // Opened without extras; that screen reads the phone number from its own source.
                MyApplication.openActivity(this, ChangePayPassByPhone01Activity.class);
                break;

        }
    }
}
