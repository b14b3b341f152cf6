/*
 * Runs a step-by-step pay password flow on one PasswordView. Step "1" checks the old password with
 * the server, step "2" takes the new one, and step "3" asks for it again and submits. The step
 * field holds the current stage, and each completed entry in passwordComplete moves it on, except
 * step 1, which moves on only when the server check succeeds. A caller can start at step 2 through
 * the "step" extra, and a "session_key" extra decides whether the final request sends that key.
 * Both submit paths post a SET_PAY_PASSWORD event and close the screen on success.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.bean.PayPassStatusBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.PasswordView;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SettingOrChangePayPassActivity extends BaseActivity {
    @BindView(R.id.et_text)
    PasswordView etText;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.view02)
    View view02;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_tips_1)
    TextView tv_tips_1;

    /**
     * Current stage, "1", "2" or "3". It is set from the intent in initData and moved forward by
     * passwordComplete and the check callback.
     */
    private String step = "1";
    private String flag = "0";
    /**
     * Empty means a first-time set; a value means a change, and the value is sent with the new
     * password.
     */
    private String session_key;
    /**
     * oldPwd, newPwd and pwd hold the three entries: the old password, the first new entry and the
     * confirmation.
     */
    private String oldPwd;
    private String newPwd;
    private String pwd;

    @Override
    protected int getLayoutId() {
        return R.layout.settingorchangepaypassactivity;
    }

    @Override
    protected void initData() {
        // Unless Utils.isEmpty reports the extra as empty, it replaces the default step "1".
        if (!Utils.isEmpty(getIntent().getStringExtra("step"))) {
            step = getIntent().getStringExtra("step");
        }
        session_key = getIntent().getStringExtra("session_key");
        initTitle("");
        // Starting at step 2 skips the old-password check and marks step two as selected in the
        // indicator from the start.
        if ("2".equals(step)) {//设置
            newPwd = etText.getPassword();
            etText.clearPassword();
            tv_tips_1.setText("设置支付密码");
            tvHint.setText("请设置新支付密码");
            view01.setBackgroundColor(0xFF39A8A1);
            tvTwo.setBackgroundResource(R.drawable.shape_step_select);
            flag = "1";
        }

        // Only passwordComplete acts; the other callbacks are empty, so partial input, clearing
        // and the enter key change nothing.
        etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void passwordComplete() {
                // Step 1 does not advance here; the step becomes "2" only in CheckPayPass's
                // success callback.
                if (("1").equals(step)) {
                    tvOne.setBackgroundResource(R.drawable.shape_step_select);
                    //校验旧密码
                    oldPwd = etText.getPassword();
                    CheckPayPass(oldPwd);
                } else if ("2".equals(step)) {
                    view01.setBackgroundColor(0xFF39A8A1);
                    view02.setBackgroundColor(0xFF39A8A1);
                    // The first new entry is kept in newPwd and the box is cleared so that the
                    // same view can take the confirmation.
                    newPwd = etText.getPassword();
                    etText.clearPassword();
                    tvTwo.setBackgroundResource(R.drawable.shape_step_select);
                    tvThree.setBackgroundResource(R.drawable.shape_step_select);
                    tv_tips_1.setText("设置支付密码");
                    tvHint.setText("请再次输入新支付密码");
                    step = "3";
                } else if ("3".equals(step)) {
                    view01.setBackgroundColor(0xFF39A8A1);
                    view02.setBackgroundColor(0xFF39A8A1);
                    tv_tips_1.setText("设置支付密码");
                    tvHint.setText("请再次输入新支付密码");
                    tvThree.setBackgroundResource(R.drawable.shape_step_select);
                    pwd = etText.getPassword();
                    // On a mismatch the step stays "3", so the next completed entry is compared
                    // again with the same newPwd; e.g. 123456 then 654321 shows the toast and
                    // waits.
                    if (!newPwd.equals(pwd)) {
                        toast("两次密码不一致");
                        return;
                    }
                    // An empty session_key sends only the password; otherwise the key goes too.
                    // Both calls go to URL_SET_PAYPASS.
                    if (Utils.isEmpty(session_key)) {
                        setPayPass(pwd);//设置支付密码
                    } else {
                        changePayPass(pwd, session_key);
                    }
                }
            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String password, boolean isEnter) {

            }
        });
    }

    /*
    * 校验支付密码
    * */

    private void CheckPayPass(String oldPass) {
        // Posts the entered old password as pay_password; the result arrives later, on the
        // callback bound to this activity.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_CHECK_PAYPASS)
                .addParam("pay_password", oldPass)
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        PayPassStatusBean checkPayPassBean = JSONUtils.jsonString2Bean(data, PayPassStatusBean.class);

                        // getFalg() equal to 1 means the password was verified: the box is cleared
                        // and the step set to "2". Any other value leaves the step at "1" with the
                        // entry still in the box.
                        if (checkPayPassBean.getFalg() == 1) {
                            toast("校验成功");
                            etText.clearPassword();
                            view01.setBackgroundColor(0xFFFE7E3E);
                            view02.setBackgroundColor(0xFFFE7E3E);
                            tvTwo.setBackgroundResource(R.drawable.shape_step_select);
                            tvHint.setText("请设置新支付密码");
                            step = "2";
                        } else {
                            toast("旧支付密码错误");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows a fixed network-error toast, while server
                        // errors show the server's own message.
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    /*
     * 设置支付密码
     * */
    private void setPayPass(String payPass) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_SET_PAYPASS)
                .addParam("set_pay_password", payPass)
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast("操作成功");
                        // Event code SET_PAY_PASSWORD is posted before finishing, so subscribers hear of the
                        // new password while this screen closes.
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.SET_PAY_PASSWORD));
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
    /*
     * 修改支付密码
     * */
    private void changePayPass(String setPayPass, String sessionKey) {
        // Uses the same endpoint and parameter as setPayPass, plus session_key.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_SET_PAYPASS)
                .addParam("set_pay_password", setPayPass)
                .addParam("session_key", sessionKey)
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast("操作成功");
                        // Posts the same event as the set path, so listeners receive
                        // SET_PAY_PASSWORD for both a first-time set and a change.
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.SET_PAY_PASSWORD));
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
