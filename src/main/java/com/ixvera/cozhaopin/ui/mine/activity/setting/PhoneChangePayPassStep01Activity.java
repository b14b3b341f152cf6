/*
 * First step of changing the pay password by SMS. The screen shows the account phone number
 * masked, requests a code for it from GET_CODE, and sends the typed code to CHECK_CODE. On a
 * successful check it opens SettingOrChangePayPassActivity at step 2 with the returned
 * session_key. A 60-second CountDownTimer keeps the code button disabled after a send, and
 * onDestroy cancels it. The screen closes when a GeneralMessageEvent with code SET_PAY_PASSWORD is
 * posted, so it leaves the stack with the later steps.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.widget.PasswordInputView;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneChangePayPassStep01Activity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.piv_passworder)
    PasswordInputView codeEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepaypass;
    }

    @Override
    protected void initData() {
        initTitle("修改支付密码");
        // Keeps the first three characters and everything from index 7, e.g. 12345678901 becomes
        // 123****8901. The phone string must be at least 7 characters long or substring throws.
        tvPhone.setText(AccountManger.getInstance().getUserPhone().substring(0, 3) + "****" + AccountManger.getInstance().getUserPhone().substring(7));
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next,})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The same type value "2" is sent to both GET_CODE and CHECK_CODE, so the check
                // matches the code that was requested.
                getCode(AccountManger.getInstance().getUserPhone(), "2");
                break;
            case R.id.tv_next:
                String mCode = codeEditText.getText().toString();
                // Only an empty input is rejected here; any length or content check is left to
                // CHECK_CODE.
                if (mCode.isEmpty()) {
                    ToastUtils.show(this, "请输入验证码");
                    return;
                }
                check(mCode, AccountManger.getInstance().getUserPhone(), "2");
                break;
        }
    }

    private void getCode(String phone, String type) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CODE)
                .addParam("is_test", 0)
                .addParam("mobile", phone)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(PhoneChangePayPassStep01Activity.this, "验证码已成功发送");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button enabled for an immediate retry.
                        countDownTimer.start();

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

    private void check(String mCode, String phoneNum, String type) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CHECK_CODE)
                .addParam("code", mCode)
                .addParam("mobile", phoneNum)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Bundle bundle = new Bundle();
                        // The session_key from the check response is forwarded under the same key;
                        // step 2 skips the old pay password, which the code check replaces.
                        bundle.putString("session_key", JSONUtils.getNoteJson(data, "session_key"));
                        bundle.putString("step", "2");
                        // This screen is not finished here. It stays under step 2 until the
                        // SET_PAY_PASSWORD event closes it, so pressing back returns to the code
                        // entry.
                        MyApplication.openActivity(PhoneChangePayPassStep01Activity.this, SettingOrChangePayPassActivity.class, bundle);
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

    /**
     * 60000 ms with 1000 ms ticks. Each tick disables the button and shows the whole seconds left,
     * e.g. 42000 ms shows "42S". onFinish restores the label and re-enables the button. The timer
     * is created with the activity but only touches tvGetCode from its callbacks, which run after
     * binding.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops ticks from updating tvGetCode after the screen
        // is torn down.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinsh(GeneralMessageEvent generalMessageEvent) {
        // Only event code SET_PAY_PASSWORD closes this screen, and other codes are ignored.
        if (generalMessageEvent.getCode() == BaseAppConfig.SET_PAY_PASSWORD) {
            finish();
        }
    }
}
