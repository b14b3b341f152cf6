/*
 * Lets a user reset a forgotten password by phone. Tapping the code link checks the phone number,
 * asks the server for a verification code, and starts a countdown on that link once the code is
 * sent. Tapping confirm checks the phone, the code and the new password, then posts all three to
 * the reset endpoint. Clicks from the four bound views all arrive in onViewClicked, which sends
 * them down these paths or switches password masking. A successful reset shows a toast and closes
 * the screen, and onDestroy cancels any running countdown.
 */
package com.ixvera.cozhaopin.ui.login;

import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;

import java.io.IOException;

import okhttp3.Call;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.edt_confirm_new_password)
    EditText edtConfirmNewPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_pwd_cover)
    ImageView iv_pwd_cover;

    private boolean isVisible = false;
    /**
     * Tracks whether the new-password field currently shows its text; it starts false, meaning
     * masked.
     */
    private boolean isCover = false;
    /**
     * Holds the timer returned by RequestUtils.startCountDown after a code is sent, so onDestroy
     * can cancel it; it is null until then.
     */
    private CountDownTimer mCountDownTimer;

    @OnClick({R.id.rl_back, R.id.tv_get_verification_code, R.id.btn_confirm, R.id.iv_pwd_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
            // Toggle trace: with isCover false, the first tap switches to the visible-password
            // input type and the pwd_cover icon, then sets isCover to true. The next tap restores
            // the masked type and the pwd_unvisible icon.
            case R.id.iv_pwd_cover:
                if (isCover) {
                    iv_pwd_cover.setImageResource(R.mipmap.pwd_unvisible);
                    edtConfirmNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    edtConfirmNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_pwd_cover.setImageResource(R.mipmap.pwd_cover);
                }
                isCover = !isCover;
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops, so only a fully valid
     * form reaches forgetCheck. All three values are trimmed first, so an input of only spaces
     * counts as empty.
     */
    private void confirm() {
        String phone = edtLoginAccount.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        String password = edtConfirmNewPassword.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
        } else if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
        } else if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
        } else if (StringUtils.isEmpty(password)) {
            toast("请输入密码");
        } else if (password.length() < 6) {
            toast("请输入6~12位密码");
        } else if (!InputCheckUtil.isLetterDigit(password)) {
            toast("请输入数字和字母6~12位密码");
        } else {
            forgetCheck(phone, code, password);
        }
    }

    //信息确认修改
    private void forgetCheck(String phone, String code, String password) {
        // Posts mobile, code and password as parameters. StringBaseCallBack handles the reply and
        // finishes the activity on success.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORGET_PWD)
                .addParam("mobile", phone)
                .addParam("code", code)
                .addParam("password", password)
                .post()
                .build()
                .enqueue(ctx, new StringBaseCallBack());
    }

    /**
     * Runs the same two phone checks as confirm before requesting a code. The countdown is started
     * only in onSuccess, so an error or network failure leaves the link free to tap again.
     */
    private void getVerificationCode() {
        String phone = edtLoginAccount.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
        } else if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
        } else {
            RequestUtils.getCode(ctx, phone, 2, "", new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    toast("验证码已成功发送");
                    mCountDownTimer = RequestUtils.startCountDown(ctx, tvGetVerificationCode);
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

    /**
     * Handles the reset reply: success toasts and finishes, a server error toasts the server's
     * message, and onFailure has an empty body.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onSuccess(String data, String msg) {
            toast("修改成功");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the screen is destroyed; the null check
        // covers the case where no code was ever sent.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
