/*
 * Registers a new account with a phone number, SMS verification code, password and optional invite
 * code, then opens the next setup screen. The user type comes from the "utype" Intent extra. After
 * success, type "1" opens EditAndAddResumeInfoActivity and any other value opens
 * CompanyInfoActivity; both get from="first" and the parsed RegisterBean. Clicks go through
 * onViewClicked, and register validates locally before calling registerUser, which stores the
 * returned account data in AccountManger and then navigates. A code request starts a countdown on
 * the code button, and onDestroy cancels it.
 */
package com.ixvera.cozhaopin.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;
import com.blankj.utilcode.util.KeyboardUtils;

import java.io.IOException;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {


    private static final String TAG = "RegisterActivity_TAG";
    @BindView(R.id.lyLogin)
    LinearLayout lyLogin;
    @BindView(R.id.edt_invite_code)
    EditText edt_invite_code;
    @BindView(R.id.edt_register_phone)
    EditText edt_register_phone;
    @BindView(R.id.iv_pwd_cover)
    ImageView iv_pwd_cover;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.edt_register_password)
    EditText edtPwd;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.rlAgree)
    RelativeLayout rlAgree;
    @BindView(R.id.imgAgree)
    ImageView imgAgree;
    @BindView(R.id.tvUserAgree)
    TextView tvUserAgree;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;

    /**
     * Agreement state held as the string "0" (not agreed) or "1" (agreed); register refuses to
     * proceed while it is "0".
     */
    private String ifAgree = "0";
    /**
     * True while the password is shown as plain text; flipped on each tap of the eye icon.
     */
    private boolean isCover = false;

    /**
     * Read from the Intent in initData and parsed to an int for the register request, so it must
     * be a numeric string by then.
     */
    private String utype = "";
    /**
     * Holds the countdown started after a code is sent, so onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        utype = getIntent().getStringExtra("utype");

    }

    @OnClick({R.id.lyLogin, R.id.iv_pwd_cover, R.id.tv_get_verification_code,
            R.id.btn_register, R.id.rlAgree, R.id.tvUserAgree, R.id.tvPrivacy, R.id.rl_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // lyLogin and rl_back both just close the screen.
            case R.id.lyLogin:
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_pwd_cover:
                // isCover true means the text is visible now, so this branch hides it again and
                // shows the hidden-eye icon.
                if (isCover) {
                    iv_pwd_cover.setImageResource(R.mipmap.pwd_unvisible);
                    edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    edtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_pwd_cover.setImageResource(R.mipmap.pwd_cover);
                }
                isCover = !isCover;
                break;
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;
            case R.id.btn_register:               //注册
                KeyboardUtils.hideSoftInput(btnRegister);
                register();
                break;
            case R.id.rlAgree:
                // Tapping the row flips agreement between "0" and "1" and swaps the checkbox image
                // to match.
                if (ifAgree.equals("0")) {
                    ifAgree = "1";
                    imgAgree.setBackgroundResource(R.mipmap.ic_agree_selected);
                } else {
                    ifAgree = "0";
                    imgAgree.setBackgroundResource(R.mipmap.ic_check_unselected);
                }
                break;
            // Both links open WithdrawTipsActivity and differ only in the "type" value, "privacy"
            // or "userAgree".
            case R.id.tvPrivacy:
                Bundle bundle = new Bundle();
                bundle.putString("type", "privacy");
                MyApplication.openActivity(this, WithdrawTipsActivity.class, bundle);
                break;
            case R.id.tvUserAgree:
                bundle = new Bundle();
                bundle.putString("type", "userAgree");
                MyApplication.openActivity(this, WithdrawTipsActivity.class, bundle);
                break;
        }
    }

    /**
     * 获取手机验证码
     */
    private void getVerificationCode() {
        String phone = edt_register_phone.getText().toString().trim();
        // Only emptiness is checked here; the phone format check runs only in register.
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        RequestUtils.getCode(ctx, phone, 1, "", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                toast("验证码已成功发送");
                // The countdown starts only after the server confirms sending, so onError and
                // onFailure leave the button ready for another try.
                mCountDownTimer = RequestUtils.startCountDown(ctx, tvGetVerificationCode);
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            // A network failure shows a message and starts no countdown.
            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Reused for each navigation Bundle built in registerUser's success callback.
     */
    private Bundle bundle;

    /**
     * 注册
     */
    private void register() {
        String phone = edt_register_phone.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        String pwd = edtPwd.getText().toString().trim();
        // Checks run in a fixed order (empty phone, phone format, code, empty password, length,
        // letters and digits, then agreement), and the first failure shows its toast and returns.
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }

        if (StringUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        // Only the minimum is checked here: a 5-character password stops, a 6-character one
        // continues.
        if (pwd.length() < 6) {
            toast("请输入6~12位密码");
            return;
        }

        if (!InputCheckUtil.isLetterDigit(pwd)) {
            toast("请输入数字和字母6~12位密码");
            return;

        }

        // Agreement is checked last, so field errors are reported before the agreement prompt.
        if (ifAgree.equals("0")) {
            toast("请先阅读并同意用户协议与隐私政策");
            return;
        }

        registerUser(phone, code, pwd);
    }

    private void registerUser(String phone, String code, String pwd) {
        // The invite code is sent untrimmed and may be empty.
        String superiorCode = edt_invite_code.getText().toString();
        String appId = "";

        // utype is parsed with Integer.valueOf, which throws NumberFormatException for a
        // non-numeric string.
        RequestUtils.register(ctx, phone, code, pwd,
                superiorCode, appId, "", "", Integer.valueOf(utype),
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        RegisterBean registerBean = JSONUtils.jsonString2Bean(t, RegisterBean.class);
                        // If parsing yields null, nothing is stored and the screen stays open with
                        // no message.
                        if (registerBean == null) {
                            return;
                        }
                        // The session values are written before the next activity is started.
                        AccountManger.getInstance().setUserToken(registerBean.getToken());
                        AccountManger.getInstance().setUserId(registerBean.getId());
                        AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                        AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                        AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                        AccountManger.getInstance().setUserName(registerBean.getUsername());
                        AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                        AccountManger.getInstance().setHr(registerBean.getIs_hr());
                        AccountManger.getInstance().setComId(registerBean.getComid());
                        // utype "1" leads to resume editing and any other value leads to company
                        // info; both branches finish this screen, so going back does not return to
                        // registration.
                        if (utype.equals("1")) {
                            bundle = new Bundle();
                            bundle.putString("from", "first");
                            bundle.putSerializable("registerBean", registerBean);
                            MyApplication.openActivity(RegisterActivity.this, EditAndAddResumeInfoActivity.class, bundle);
                            finish();
                        } else {
                            bundle = new Bundle();
                            bundle.putString("from", "first");
                            bundle.putSerializable("registerBean", registerBean);
                            MyApplication.openActivity(RegisterActivity.this, CompanyInfoActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops further ticks of the timer started in getVerificationCode once the activity is
        // gone; null means no code was ever sent.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
