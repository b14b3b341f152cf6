/*
 * Lets the user replace the stored mobile number. initData shows the current number from
 * preferences. Tapping tv_code requests a verification code for the typed number and starts a
 * countdown on that view, and tapping submit posts the new number with the code. On success the
 * new number is written back to preferences and the screen closes. The countdown timer is the only
 * state kept across calls, and onDestroy cancels it.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.tencent.qcloud.tim.uikit.component.photoview.Util;

import java.io.IOException;

import okhttp3.Call;

public class UpdatePhoneActivity extends BaseActivity {
    /**
     * Number the last code request was sent for; exchangePhone reads the phone field again and
     * does not consult this value.
     */
    private String phone;
    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Null until a code request succeeds, then replaced on each later success.
     */
    private CountDownTimer mCountDownTimer;


    /**
     * Read from preferences in initData and used only for the current-number display.
     */
    private String mPhone = "";

    @Override
    protected void initData() {
        // The displayed text goes through Util.phoneReplaceWithStar rather than showing mPhone as
        // is.
        mPhone = MyApplication.mPreferenceProvider.getMobile();
        tv_current.setText(Util.phoneReplaceWithStar(mPhone));
    }

    @OnClick({R.id.tv_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                getVerificationCode();
                break;
            case R.id.btn_submit:
                exchangePhone();
                break;
        }
    }

    /**
     * Checks the phone first, then the code, so if both are empty only the phone prompt appears.
     * Input that is only spaces counts as empty after trim.
     */
    private void exchangePhone() {
        String strPhone = edtPhone.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(strPhone)){
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)){
            toast("请输入验证码");
            return;
        }
        change(strPhone,code);
    }

    /**
     * Sends step 2 with type 1 to the modify-phone endpoint. The callback keeps the submitted
     * number so that success stores exactly what was sent.
     */
    private void change(String strPhone, String code) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MODIFY_PHONE)
                .addParam("mobile",strPhone)
                .addParam("step",2)
                .addParam("code",code)
                .addParam("type",1).post().build().enqueue(ctx,new StringBaseCallBack(strPhone));
    }

    /**
     * Requires a non-empty number. The countdown starts only after the server accepts the request,
     * so a rejected or failed request starts no timer and shows a toast instead.
     */
    private void getVerificationCode() {
        phone = edtPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        }
        RequestUtils.getCode(ctx, phone,1, "", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The returned timer is kept so onDestroy can cancel it.
                mCountDownTimer = RequestUtils.startCountDown(ctx,tvCode);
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
    protected String getActTitle() {
        return "绑定手机";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating tvCode after the activity is gone; the null
        // check covers a screen where no code was ever requested.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Holds the number that was submitted, so onSuccess saves that value and not whatever the
     * field shows when the response arrives.
     */
    private class StringBaseCallBack extends BaseCallBack<String>{
        private final String mobile;

        StringBaseCallBack(String mobile) {
            this.mobile = mobile;
        }

        @Override
        public void onSuccess(String data, String msg) {
            // Preferences are updated before finish, so a screen that reads getMobile afterwards
            // sees the new number.
            MyApplication.mPreferenceProvider.setMobile(mobile);
            finish();
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }

}
