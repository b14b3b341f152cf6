/*
 * Drives the first step of changing the bound phone. It shows the account's current number masked,
 * requests a verification code for that number, and sends the code the user types to be checked
 * before moving on. getCode and check both post to the server through BaseOkHttpClient with the
 * same number and the type value "4". A successful request starts the shared countdown timer that
 * locks the get-code button, and a successful check opens ChangeBindPhoneStep02Activity. The timer
 * is cancelled in onDestroy.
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
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.widget.PasswordInputView;

import java.io.IOException;

import okhttp3.Call;

/**
 * 更改认证手机号
 */
public class ChangeBindPhoneStep01Activity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.piv_passworder)
    PasswordInputView codeEditText;

    @Override
    protected void initData() {
        // Keeps the first three characters and everything from the eighth on, so "13812345678"
        // becomes "138****5678"; the stored number needs at least seven characters or substring
        // throws.
        tvPhone.setText(
                AccountManger.getInstance().getUserPhone().substring(0, 3) + "****" + AccountManger.getInstance().getUserPhone().substring(7));

        initTitle("修改绑定手机号");
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onClickView(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_get_code:
                //获取验证码
                getCode(AccountManger.getInstance().getUserPhone(), "4");
                break;
            case R.id.tv_next:
                //下一步
                String code = codeEditText.getText().toString();
                // An empty code stops here with a toast, so no check request is sent.
                if (code.isEmpty()) {
                    ToastUtils.show(this, "请输入验证码");
                    return;
                }
                check(code, AccountManger.getInstance().getUserPhone(), "4");
                break;
        }
    }

    /**
     * Runs for 60 seconds with a tick each second, and it is only started from a successful
     * getCode response.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button and shows the whole seconds left, e.g. 42000 ms
            // remaining shows "42S".
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // When the minute is up, the label and clickability are restored so a new code can be
            // requested.
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };

    /**
     * 获取验证码
     *
     * @param phone
     * @param type  验证码类型
     */
    private void getCode(String phone, String type) {
        // The timer starts only after the server accepts the request; on an error code or a
        // network failure it is not started and the button stays usable.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CODE)
                .addParam("is_test", 0)
                .addParam("mobile", phone)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBean, String msg) {
                        ToastUtils.show(ChangeBindPhoneStep01Activity.this, "验证码已成功发送");
                        countDownTimer.start();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络连接失败，请稍后重试");
                    }
                });
    }

    /**
     * 验证验证码
     *
     * @param phone
     * @param type  验证码类型
     */
    private void check(String code, String phone, String type) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHECK_CODE)
                .addParam("code", code)
                .addParam("mobile", phone)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBean, String msg) {
                        // Pulls the "code" field out of the response JSON and hands it to step two
                        // in the bundle under the key "code".
                        Bundle bundle = new Bundle();
                        bundle.putString("code", JSONUtils.getNoteJson(responseBean, "code"));
                        MyApplication.openActivity(ChangeBindPhoneStep01Activity.this, ChangeBindPhoneStep02Activity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络连接失败，请稍后重试");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changebindphonestep01;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer first so its ticks end once the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
