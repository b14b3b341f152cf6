/*
 * Signs in job-seeker and company accounts, either by phone with a password or SMS code or through
 * WeChat authorization. Clicks go to onViewClicked, which checks the fields and the agreement flag
 * before sending the login request. Each path that yields a RegisterBean copies it into the
 * AccountManger singleton, then fetches personal or company info by utype to open the main screen
 * or a first-time profile screen. WeChat login is a callback chain: SDK request, a broadcast
 * carrying the code, token exchange, user-info fetch, then a server check. The registerBean field
 * carries the latest result across these asynchronous steps.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.Gravity;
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
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.CompanyMainActivity;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.BindPhonePop;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout swaps between a password row and an SMS-code row, and the text of tvCode doubles as
 * the mode flag: it names the mode the user can switch to, not the one on screen.
 */
public class LoginActivity extends BaseActivity {
    private static final String TAG = LoginActivity.class.getName();
    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.rlAgree)
    RelativeLayout rlAgree;
    @BindView(R.id.imgAgree)
    ImageView imgAgree;
    /**
     * Agreement flag kept as the string "0" or "1" and toggled by the rlAgree row. Both the phone
     * login and the WeChat login refuse to start while it is "0".
     */
    private String ifAgree = "0";
    private int GO_REGISTER = 101;
    private int GO_FORGET_PASSWORD = 102;
    /**
     * Latest login result, written by StringBaseCallBack, checkWx and the bind popup. The
     * profile-setup screens receive it as a Serializable extra, so it must be set before
     * getPersonalInfo or getComInfo report an unfinished profile.
     */
    private RegisterBean registerBean;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.layout_pass)
    LinearLayout layoutPass;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.iv_pwd_cover)
    ImageView iv_pwd_cover;
    /**
     * True while the password is shown in plain text; iv_pwd_cover flips it after each change to
     * the input type.
     */
    private boolean isCover = false;
    private int type = 1;
    private CountDownTimer mCountDownTimer;

    private long exitTime = 0;
    private int Utype = 1;
    private String from = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

        from = getIntent().getStringExtra("from");
        this.needStatusBarDarkText();
        this.setStatusBar();


        // The receiver is registered for the whole life of the activity and removed in onDestroy.
        // Its action string must match the one used by whatever broadcasts the WeChat auth code.
        myReceive = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("third_broad_cast_info");

        // From API 26 the receiver is registered with the not-exported flag. Older versions use
        // the two-argument call, which has no such flag.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(myReceive, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceive, intentFilter);
        }

    }

    private MyReceiver myReceive;

    /**
     * Takes the "wx_code" extra from the auth broadcast and starts the token exchange. A missing
     * extra is passed on as null without a check.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String code = intent.getStringExtra("wx_code");

            wxLogin(code);

        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * A single handler covers every clickable view, dispatched on view id; ids not listed in the
     * annotation never reach it.
     */
    @OnClick({R.id.tv_forget_password, R.id.tv_register_account, R.id.btn_login, R.id.rlAgree, R.id.tvUserAgree, R.id.tvPrivacy, R.id.iv_wechat_login, R.id.tv_code, R.id.tv_get_verification_code, R.id.iv_pwd_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget_password:
                Intent intent5 = new Intent(this, ForgetPwdActivity.class);
                startActivityForResult(intent5, GO_FORGET_PASSWORD);
                break;
            case R.id.tv_register_account:
                MyApplication.openActivity(this, ChoseRoleActivity.class);
                break;
            case R.id.iv_wechat_login:
                thirdLog();

                break;
            case R.id.rlAgree:
                if (ifAgree.equals("0")) {
                    ifAgree = "1";
                    imgAgree.setBackgroundResource(R.mipmap.ic_agree_selected);
                } else {
                    ifAgree = "0";
                    imgAgree.setBackgroundResource(R.mipmap.ic_check_unselected);
                }
                break;
            case R.id.tvUserAgree:
                //用户协议
                Bundle bundle = new Bundle();
                bundle.putString("type", "userAgree");
                MyApplication.openActivity(this, WithdrawTipsActivity.class, bundle);
                break;
            case R.id.tvPrivacy:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "privacy");
                MyApplication.openActivity(this, WithdrawTipsActivity.class, bundle1);
                //隐私政策
                break;
            case R.id.tv_code:
                // Reading "密码登录" (password login) on the label means the code row is visible. So
                // this branch switches to the password row and sets the label to offer code login;
                // the else branch does the reverse.
                if ("密码登录".equals(tvCode.getText().toString())) {
                    layoutPass.setVisibility(View.VISIBLE);
                    layoutCode.setVisibility(View.GONE);
                    tvCode.setText(R.string.code_login);
                } else {
                    layoutPass.setVisibility(View.GONE);
                    layoutCode.setVisibility(View.VISIBLE);
                    tvCode.setText(R.string.pass_login);
                }
                break;

            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;

            case R.id.iv_pwd_cover:
                // When the password is shown, restore the masked text-password type; otherwise use
                // the visible-password variation. Either way the flag is flipped afterwards, so
                // the next tap undoes this one.
                if (isCover) {
                    iv_pwd_cover.setImageResource(R.mipmap.pwd_unvisible);
                    edtLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    edtLoginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_pwd_cover.setImageResource(R.mipmap.pwd_cover);
                }
                isCover = !isCover;
                break;
        }
    }

    /**
     * Starts WeChat authorization only after the agreement box is ticked and the WeChat app is
     * installed. The result does not return here; it arrives later through MyReceiver.
     */
    private void thirdLog() {


        if (ifAgree.equals("0")) {
            toast("请先阅读并同意用户协议与隐私政策");
            return;
        }

        boolean isInstalled_qq = MyApplication.wx_Api.isWXAppInstalled();
        if (!isInstalled_qq) {
            toast("请先安装微信");
        } else {
            // Requests the snsapi_userinfo scope, so the later token can be used to read nickname
            // and avatar in getUserInfo. The state value goes with the request to WeChat.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "dis_app_weixin";
            MyApplication.wx_Api.sendReq(req);
        }
    }


    /**
     * Shows a centred phone-binding popup for a WeChat identity. When binding succeeds, the
     * popup's callback stores the returned RegisterBean in the shared field.
     */
    private void showBindPop(String openid, String nikeName, String headimgeurl) {
        BindPhonePop bindPhonePop = new BindPhonePop(ctx, openid, nikeName, headimgeurl, new BindPhonePop.OnBindListener() {
            @Override
            public void onBind(RegisterBean registerBean) {
                LoginActivity.this.registerBean = registerBean;
            }
        });
        bindPhonePop.setPopupGravity(Gravity.CENTER);
        bindPhonePop.showPopupWindow();

    }


    /**
     * Checks the phone number (non-empty, then format) before asking the server for an SMS code of
     * type 3. Only a successful send starts the countdown on the "get code" button.
     */
    private void getVerificationCode() {
        String phone = edtLoginAccount.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.enter_the_phone_number));
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }

        RequestUtils.getCode(ctx, phone, 3, "", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast("验证码已成功发送");
                // The returned timer is kept so onDestroy can cancel it; a second successful send
                // replaces the reference to the first timer.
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

    /**
     * Checks run in a fixed order and stop at the first failure: phone present, phone format, then
     * the field for the current mode, then the agreement flag. For example, entering "12345" in
     * the password row fails the length check at 5 < 6 before the agreement is looked at.
     */
    private void login() {
        String phone = edtLoginAccount.getText().toString().trim();
        String password = edtLoginPassword.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        KeyboardUtils.hideSoftInput(this);

        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(phone)) {

            toast("请输入正确的手机号");
            return;
        }

        // Label "密码登录" means the code row is on screen, so only the SMS code is required here; the
        // password field is ignored in this mode.
        if ("密码登录".equals(tvCode.getText().toString())) {
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }

        }

        // Label "验证码登录" (code login) means the password row is on screen. The password must be
        // non-empty and at least 6 characters; no upper bound is checked.
        if ("验证码登录".equals(tvCode.getText().toString())) {
            if (StringUtils.isEmpty(password)) {
                toast("请输入密码");
                return;
            }
            if (password.length() < 6) {
                toast("请输入6~12位密码");
                return;
            }
        }


        if (ifAgree.equals("0")) {
            toast("请先阅读并同意用户协议与隐私政策");
            return;
        }

        KeyboardUtils.hideSoftInput(btnLogin);

        // The same label test picks the endpoint. Any other label text falls through to password
        // login.
        if ("密码登录".equals(tvCode.getText().toString())) {
            loginCodeImp(phone, code);

        } else {
            loginImp(phone, password);

        }
    }


    /**
     * Posts mobile and code as JSON to the code-login endpoint. Its response is handled by the
     * same StringBaseCallBack as password login, so both modes finish identically.
     */
    private void loginCodeImp(final String phone, String code) {

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LOGIN_CODE)
                .addParam("mobile", phone)
                .addParam("code", code)
                .post()
                .json()
                .build()
                .enqueue(ctx, new StringBaseCallBack());

    }


    /**
     * Posts mobile and password as JSON to the password-login endpoint; results go to
     * StringBaseCallBack.
     */
    private void loginImp(final String phone, final String password) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LOGIN)
                .addParam("mobile", phone)
                .addParam("password", password)
                .post()
                .json()
                .build()
                .enqueue(ctx, new StringBaseCallBack());
    }

    /**
     * Shared result handler for both phone login modes. Server errors are shown as the server's
     * message, and network failures as a fixed toast.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {

        @Override
        public void onSuccess(String data, String msg) {
            // A response that cannot be parsed into RegisterBean ends the flow silently, with no
            // toast and no navigation.
            registerBean = JSONUtils.jsonString2Bean(data, RegisterBean.class);
            if (registerBean == null) {
                return;
            }

            //求职端
            if (registerBean.getUtype() == 1) {

                // Utype 1 marks a job seeker. The session fields are stored before
                // getPersonalInfo, since that request runs right after and decides where to
                // navigate.
                AccountManger.getInstance().setUserToken(registerBean.getToken());
                AccountManger.getInstance().setUserId(registerBean.getId());
                AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                AccountManger.getInstance().setUserName(registerBean.getUsername());
                AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                AccountManger.getInstance().setHr(registerBean.getIs_hr());
                AccountManger.getInstance().setComId(registerBean.getComid());
                getPersonalInfo();


            } else {//招聘端

                // Any utype other than 1 is treated as a company account. It stores the same
                // fields, then checks the company profile instead.
                AccountManger.getInstance().setUserToken(registerBean.getToken());
                AccountManger.getInstance().setUserId(registerBean.getId());
                AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                AccountManger.getInstance().setUserName(registerBean.getUsername());
                AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                AccountManger.getInstance().setHr(registerBean.getIs_hr());
                AccountManger.getInstance().setComId(registerBean.getComid());
                getComInfo();

            }
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);


        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络连接失败，请稍后重试");
        }
    }

    /**
     * First WeChat step: trades the auth code for access_token and openid through the server, then
     * fetches the user profile. Errors and failures at this step are ignored without feedback.
     */
    private void wxLogin(String code) {
        RequestUtils.getThirdAuth(ctx, code, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                // Both values are read by key from the raw JSON. If a key is absent, whatever the
                // helper returns for it is passed on unchecked.
                String accessToken = JSONUtils.getNoteJson(data, "access_token");

                String openid = JSONUtils.getNoteJson(data, "openid");

                getUserInfo(accessToken, openid);


            }


            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Second WeChat step: reads nickname and avatar URL with the token and openid, then asks the
     * server whether this WeChat identity already has an account.
     */
    private void getUserInfo(String accessToken, String openid) {
        RequestUtils.getThirdUserInfo(ctx, accessToken, openid, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                String nikeName = JSONUtils.getNoteJson(data, "nickname");

                String headimgurl = JSONUtils.getNoteJson(data, "headimgurl");

                checkWx(nikeName, openid, headimgurl);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Final WeChat step. Success logs the user in like phone login, with a branch by utype. Error
     * code 1000 means the identity has no bound phone, so the user is sent to the bind-phone
     * screen with the WeChat data.
     */
    private void checkWx(String nikeName, String openid, String headimgurl) {
        RequestUtils.checkWx(ctx, nikeName, openid, headimgurl, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                registerBean = JSONUtils.jsonString2Bean(data, RegisterBean.class);
                if (registerBean == null) {
                    return;
                }

                //求职端 普通用户
                if (registerBean.getUtype() == 1) {

                    AccountManger.getInstance().setUserToken(registerBean.getToken());
                    AccountManger.getInstance().setUserId(registerBean.getId());
                    AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                    AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                    AccountManger.getInstance().setUserName(registerBean.getUsername());
                    AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                    AccountManger.getInstance().setHr(registerBean.getIs_hr());
                    AccountManger.getInstance().setComId(registerBean.getComid());

                    getPersonalInfo();

                } else {

                    // Only the company branch posts the LOG_SUCCESS event, and it does so before
                    // the account fields below are stored.
                    EventBus.getDefault().post(new GeneralMessageEvent<String>(BaseAppConfig.LOG_SUCCESS));

                    AccountManger.getInstance().setUserToken(registerBean.getToken());
                    AccountManger.getInstance().setUserId(registerBean.getId());
                    AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                    AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                    AccountManger.getInstance().setUserName(registerBean.getUsername());
                    AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                    AccountManger.getInstance().setHr(registerBean.getIs_hr());
                    AccountManger.getInstance().setComId(registerBean.getComid());

                    getComInfo();
                }


            }

            @Override
            public void onError(int code, String msg) {
                if (code == 1000) {
                    ToastUtils.show(LoginActivity.this, "请绑定手机号码");

                    Bundle bundle = new Bundle();
                    bundle.putString("openid", openid);
                    bundle.putString("nikeName", nikeName);
                    bundle.putString("headimgurl", headimgurl);
                    // Utype is never changed from its initial 1 in this activity, so the bind
                    // screen always receives "1".
                    bundle.putString("Utype", Utype + "");

                    MyApplication.openActivity(LoginActivity.this, LoginBindPhoneActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Extras for the profile-setup screens, rebuilt on each "please set up profile first" error
     * before it is passed on.
     */
    Bundle bundle;

    /**
     * Checks whether the job seeker's profile exists. Parsed data leads to the seeker main screen;
     * the server error "请先设置资料" (please set up profile first) opens resume setup with
     * registerBean; any other error, and an unparsable response, does nothing.
     */
    private void getPersonalInfo() {
        RequestUtils.getUserInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                HunterInfoBean hunterInfoBean = JSONUtils.jsonString2Bean(data, HunterInfoBean.class);
                if (hunterInfoBean == null) {
                    return;
                }

                // The back stack is cleared before the main screen opens, so back from there
                // cannot return to this login screen.
                ActivityUtils.finishAllActivities();
                MyApplication.openActivity(ctx, HunterMainActivity.class);

            }

            @Override
            public void onError(int code, String msg) {

                if (msg.equals("请先设置资料")) {

                    bundle = new Bundle();
                    bundle.putString("from","first");
                    bundle.putSerializable("registerBean", registerBean);
                    MyApplication.openActivity(LoginActivity.this, EditAndAddResumeInfoActivity.class, bundle);

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Company version of getPersonalInfo. Any success opens the company main screen without
     * parsing the data, and the set-up-profile error opens the company info screen.
     */
    private void getComInfo() {
        RequestUtils.getComInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                ActivityUtils.finishAllActivities();
                MyApplication.openActivity(ctx, CompanyMainActivity.class);

            }

            @Override
            public void onError(int code, String msg) {
                if (msg.equals("请先设置资料")) {

                    bundle = new Bundle();
                    bundle.putString("from","first");
                    bundle.putSerializable("registerBean", registerBean);
                    MyApplication.openActivity(LoginActivity.this, CompanyInfoActivity.class, bundle);

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * The receiver is unregistered and the timer cancelled so that neither outlives the activity;
     * the timer would otherwise keep updating the button of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myReceive != null)
            unregisterReceiver(myReceive);
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();


    }

    /**
     * Closes the login screen when another screen posts FINISH_LOGIN_ACTIVITY; events with any
     * other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinsh(GeneralMessageEvent generalMessageEvent) {
        if (generalMessageEvent.getCode() == BaseAppConfig.FINISH_LOGIN_ACTIVITY) {
            finish();
        }
    }

    /**
     * Returning true opts this activity into the base class's event bus handling, which toFinsh
     * needs in order to receive events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
