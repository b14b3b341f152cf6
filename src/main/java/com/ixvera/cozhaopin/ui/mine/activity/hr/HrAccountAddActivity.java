/*
 * Form for creating a new HR sub-account from a login account and password. On submit it trims
 * both inputs and stops at the first empty one, showing that field's hint as the message.
 * Otherwise it sends both inputs to the server. On success it tells the list screen to reload
 * through the event bus and closes; a server error is shown and the form stays open for another
 * try.
 */
package com.ixvera.cozhaopin.ui.mine.activity.hr;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加账号
 */
public class HrAccountAddActivity extends BaseActivity {

    @BindView(R.id.edt_login_account)
    EditText edt_login_account;
    @BindView(R.id.edt_login_password)
    EditText edt_login_password;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hraccountadd;
    }

    @Override
    protected void initData() {
        initTitle("添加账号");
        tvAdd.setOnClickListener(v -> {
            //添加账号
            String account = edt_login_account.getText().toString().trim();
            String password = edt_login_password.getText().toString().trim();

            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(HrAccountAddActivity.this, edt_login_account.getHint().toString().trim());
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(HrAccountAddActivity.this, edt_login_password.getHint().toString().trim());
                return;
            }
            RequestUtils.insertCompanyHr(this, account, password, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            toast(msg);
                            // Posted before finish so the list screen, which is still open
                            // underneath, reloads both its rows and the remaining quota.
                            EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_REFRESH_ACCOUNT_LIST));
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            toast(msg);
                        }

                        // A network failure shows no message and leaves the form open.
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }
                    }
            );
        });
    }
}
