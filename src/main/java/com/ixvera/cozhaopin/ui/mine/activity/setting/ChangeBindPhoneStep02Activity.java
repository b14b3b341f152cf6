/*
 * Drives the second step of changing the bound phone. The user enters a new number, requests a
 * code for it with type "5", and submits the number and code to the modify-phone endpoint. A
 * successful request starts the countdown timer that locks the code button for a minute. A
 * successful submission clears the saved token, closes the activities tracked by AppManager and
 * opens LoginActivity. The timer is cancelled in onDestroy.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Second screen of the bound-phone change, opened by step one after its code check passes.
 */
public class ChangeBindPhoneStep02Activity extends BaseActivity {

    @BindView(R.id.edt_modify_new_phone)
    EditText edt_modify_new_phone;
    @BindView(R.id.edt_modify_code)
    EditText edt_modify_code;
    @BindView(R.id.tv_modify_confirm)
    TextView tv_modify_confirm;

    @BindView(R.id.tv_modify_code)
    TextView tv_modify_code;

    /**
     * Same one-minute timer as in step one: each second it disables tv_modify_code and shows the
     * seconds left (e.g. 30000 ms as "30S"), then it restores the label and enables the button.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tv_modify_code.setEnabled(false);
            tv_modify_code.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            tv_modify_code.setText("获取验证码");
            tv_modify_code.setEnabled(true);
        }
    };


    @Override
    protected void initData() {
        initTitle("绑定新手机");
    }

    @OnClick({R.id.tv_modify_confirm, R.id.tv_modify_code})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_code:
                // A code is only requested once Utils.isEmpty reports the new number field as
                // non-empty.
                if (Utils.isEmpty(edt_modify_new_phone.getText().toString())) {
                    toast("请输入新手机号");
                    return;
                }
                // 验证码类型 5
                getCode(edt_modify_new_phone.getText().toString(), "5");
                break;
            case R.id.tv_modify_confirm:
                // Confirm checks the number first, then the code, and shows a toast for the first
                // one that is missing without sending anything.
                if (Utils.isEmpty(edt_modify_new_phone.getText().toString())) {
                    toast("请输入新手机号");
                    return;
                }

                if (Utils.isEmpty(edt_modify_code.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }

                commit(edt_modify_new_phone.getText().toString(), edt_modify_code.getText().toString());
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param type  验证码类型
     */
    private void getCode(String phone, String type) {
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
                        ToastUtils.show(ChangeBindPhoneStep02Activity.this, "验证码已成功发送");
                        // Only a successful response starts the timer, so a failed request leaves
                        // the button usable.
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

    private void commit(String phone, String code) {
        // Sends step 2 and type 5 as numbers, while getCode sends the type as the string "5".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MODIFY_PHONE)
                .addParam("mobile", phone)
                .addParam("step", 2)
                .addParam("code", code)
                .addParam("type", 5)
                .post()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBean, String msg) {
                        // Empties the stored token, then finishes the tracked activities and opens
                        // the login screen, which matches the toast asking for a new login.
                        AccountManger.getInstance().setUserToken("");
                        toast("修改成功,请重新登录");

                        AppManager.getInstance().finishAllActivity();
                        MyApplication.openActivity(ChangeBindPhoneStep02Activity.this, LoginActivity.class);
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

    @Override
    protected void onDestroy() {
        // Cancelled before the superclass teardown so no tick runs after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changebindphonestep02;
    }
}
