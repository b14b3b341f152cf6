/*
 * Binds a phone number using the openid, nickname, avatar URL and user type passed in the starting
 * intent, then signs the user in and routes them by user type. The user first requests an SMS
 * code, which starts a countdown on the code button. They then submit phone and code through
 * bindWx. A successful bind stores the returned RegisterBean in AccountManger and fetches either
 * hunter or company info. If that fetch succeeds, the activity stack is cleared and the matching
 * main screen opens; the "请先设置资料" error opens a profile setup screen instead.
 */
package com.ixvera.cozhaopin.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class LoginBindPhoneActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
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
    private boolean isCover = false;
    private String openid = "";
    private String nikeName = "";
    private String headimgurl = "";
    private String Utype = "";//用户类型(1.猎头 2.企业)
    //验证码定时器
    private CountDownTimer mCountDownTimer;
    /**
     * Rebuilt on each profile-setup redirect, carrying "from" set to "first" and the RegisterBean.
     */
    private Bundle bundle;
    /**
     * Set only when bindWx succeeds and the body parses. Both info callbacks later put it into the
     * redirect bundle.
     */
    RegisterBean registerBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    /**
     * Cancels a running code countdown so it stops updating the button once the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for an absent extra, so these fields can end up null rather
        // than keeping their empty defaults.
        openid = getIntent().getStringExtra("openid");
        nikeName = getIntent().getStringExtra("nikeName");
        headimgurl = getIntent().getStringExtra("headimgurl");
        Utype = getIntent().getStringExtra("Utype");


    }

    /**
     * Every bound clickable view arrives here; the iv_pwd_cover case does nothing.
     */
    @OnClick({R.id.rl_back, R.id.tv_get_verification_code, R.id.btn_confirm,R.id.iv_pwd_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pwd_cover:
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;
            case R.id.btn_confirm:
                submit();
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // An empty phone is checked first, then its format. Either failure shows a toast and sends
        // no request.
        String mobile = edtLoginAccount.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号");
            return;
        }

        // The countdown starts only in onSuccess and its timer is kept for onDestroy; an error or
        // network failure only shows a toast and starts no countdown.
        RequestUtils.getCode(ctx, mobile, 5, "", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                //开启倒计时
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
     * Validates phone emptiness, then phone format, then code emptiness, stopping at the first
     * failure with a toast.
     */
    private void submit() {
        String account = edtLoginAccount.getText().toString().trim();

        if (StringUtils.isEmpty(account)) {
            ToastUtils.show(LoginBindPhoneActivity.this, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(account)) {
            ToastUtils.show(LoginBindPhoneActivity.this, "请输入正确的手机号");
            return;
        }
        // The code is only checked for being non-empty, not for its length or format.
        String code = edtVerificationCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(LoginBindPhoneActivity.this, "请输入验证码");
            return;
        }

        // The four intent values go to bindWx together with the entered phone and code.
        RequestUtils.bindWx(this, openid, nikeName, account, code, headimgurl, Utype, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                // If parsing yields null, the flow stops silently: no account data is saved and no
                // screen opens.
                registerBean =com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data,RegisterBean.class);
                if (registerBean==null){
                    return;
                }

                // The session is saved before either info request is sent. utype is stored as
                // text, so 2 becomes "2".
                AccountManger.getInstance().setUserToken(registerBean.getToken());
                AccountManger.getInstance().setUserId(registerBean.getId());
                AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                AccountManger.getInstance().setUserName(registerBean.getUsername());
                AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                AccountManger.getInstance().setHr(registerBean.getIs_hr());
                AccountManger.getInstance().setComId(registerBean.getComid());
                ToastUtils.show(LoginBindPhoneActivity.this, "绑定成功");
                // Only utype 1 takes the hunter path; any other value, such as 2, fetches company
                // info.
                if (registerBean.getUtype() == 1) {//猎头
                    getPersonalInfo();
                } else {
                    getComInfo();
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.toastShortMessage("网络异常，请稍后重试");
            }
        });
    }


    //获取猎头信息
    private void getPersonalInfo() {
        // A null parse result stops here with no navigation. Otherwise finishAllActivities closes
        // the whole stack, this screen included, before the hunter main screen opens.
        RequestUtils.getUserInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                HunterInfoBean headHunterBean = JSONUtils.jsonString2Bean(data, HunterInfoBean.class);
                if (headHunterBean==null){
                    return;
                }

                ActivityUtils.finishAllActivities();
                MyApplication.openActivity(ctx, HunterMainActivity.class);

            }

            @Override
            public void onError(int code, String msg) {

                // Only this exact message triggers the setup redirect; any other error is ignored.
                // This activity stays open beneath the setup screen.
                if (msg.equals("请先设置资料")){
                    bundle=new Bundle();
                    bundle.putString("from","first");
                    bundle.putSerializable("registerBean", registerBean);

                    MyApplication.openActivity(LoginBindPhoneActivity.this, EditAndAddResumeInfoActivity.class, bundle);

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //获取企业信息
    private void getComInfo() {
        // Unlike the hunter path, the response body is not parsed; any success clears the stack
        // and opens the company main screen.
        RequestUtils.getComInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                ActivityUtils.finishAllActivities();
                MyApplication.openActivity(ctx, CompanyMainActivity.class);

            }

            @Override
            public void onError(int code, String msg) {

                // Uses the same exact-message check as the hunter path, but redirects to
                // CompanyInfoActivity with the same bundle contents.
                if (msg.equals("请先设置资料")){
                    bundle=new Bundle();
                    bundle.putString("from","first");
                    bundle.putSerializable("registerBean", registerBean);

                    MyApplication.openActivity(LoginBindPhoneActivity.this, CompanyInfoActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


}
