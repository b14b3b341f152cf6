/*
 * Form for resetting the password of an existing HR sub-account picked on the list screen.
 * initData shows the phone passed in and keeps the uid. submit checks that both fields are
 * non-empty, then sends only the uid and the new password, so the displayed phone is never sent.
 * Success posts the list refresh event and closes; errors and network failures are shown as toasts
 * and keep the form open.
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
 * 账号编辑
 */
public class HrAccountEditActivity extends BaseActivity {

    @BindView(R.id.edt_login_account)
    TextView edt_login_account;
    @BindView(R.id.edt_login_password)
    EditText edt_login_password;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hraccountedit;
    }

    private String phone = "";
    private String uid = "";

    @Override
    protected void initData() {
        initTitle("账号编辑");
        // getStringExtra returns null when the extra is absent, replacing the empty defaults; a
        // null phone shows as empty text and then fails the account check in submit.
        phone = getIntent().getStringExtra("phone");
        uid = getIntent().getStringExtra("uid");
        edt_login_account.setText(phone);
        tvSubmit.setOnClickListener(v -> {
            submit();
        });
    }

    public void submit() {
        String account = edt_login_account.getText().toString().trim();
        String password = edt_login_password.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(HrAccountEditActivity.this, edt_login_account.getHint().toString().trim());
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(HrAccountEditActivity.this, edt_login_password.getHint().toString().trim());
            return;
        }
        // The account text is checked only to be non-empty; the request identifies the account by
        // uid alone.
        RequestUtils.editCompanyHr(this, uid, password, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(HrAccountEditActivity.this, msg);
                //更新账号列表
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_REFRESH_ACCOUNT_LIST));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }
        });

    }
}
