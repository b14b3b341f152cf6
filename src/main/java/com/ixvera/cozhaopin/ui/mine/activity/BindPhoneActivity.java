/*
 * Screen for entering a phone number and a verification code. The code button checks the phone
 * field and then starts a countdown on tvCode. The submit button checks that both fields have
 * text.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.utils.TimerUtil;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected void initData() {
        initTitle("" + getString(R.string.binding_exchange_phone));
    }

    /**
     * Both ids share one handler, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                sendMessage();

                break;
            case R.id.btn_submit:
                exchangePhone();
                break;
        }
    }

    private void exchangePhone() {
        // Input is trimmed first, so a field holding only spaces counts as empty and shows the
        // prompt.
        String phone = edtPhone.getText().toString().trim();
        String verificationCode = edtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            toast("请输入验证码");
            return;
        }
    }

    private void sendMessage() {
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        // A new TimerUtil is built around tvCode for each click that passes the phone check.
        new TimerUtil(tvCode).timers();

    }

    @Override
    protected void setStatusBar() {
        // The base setup runs first, so the theme colour set next is the one that stays.
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.theme);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }
}
