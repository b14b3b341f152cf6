package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.manager.AccountManger;

/**
 * Account security: the bound phone (masked), and the ways to change the login password, the
 * phone and the pay password.
 */
public class AccountSecurityActivity extends BaseActivity {
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected String getActTitle() {
        return "账号与安全";
    }

    @Override
    protected void initData() {
        String phone = AccountManger.getInstance().getUserPhone();
        tvPhone.setText(phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
    }

    @OnClick({R.id.lyPassword, R.id.lyPhone, R.id.lyPayPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyPassword:
                MyApplication.openActivity(this, ChangePassWordByOldPassActivity.class);
                break;
            case R.id.lyPhone:
                MyApplication.openActivity(this, ChangeBindPhoneStep01Activity.class);
                break;
            case R.id.lyPayPassword:
                MyApplication.openActivity(this, ChangePayPassChoseTypeActivity.class);
                break;
            default:
                break;
        }
    }
}
