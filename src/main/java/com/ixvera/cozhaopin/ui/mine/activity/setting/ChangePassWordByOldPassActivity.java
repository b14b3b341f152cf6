/*
 * Changes the password by using the old one. When the done button is pressed, the three fields are
 * validated in a fixed order, and if all checks pass, the old and new passwords are posted to the
 * modify-password endpoint. On success the stored token is emptied, the activities tracked by
 * AppManager are finished and LoginActivity is opened. Server errors are shown as toasts.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.InputCheckUtil;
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
 * 通过旧的密码进行修改  新密码
 */
public class ChangePassWordByOldPassActivity extends BaseActivity {
    @BindView(R.id.ed_old_pass_word)
    EditText ed_old_pass_word;
    @BindView(R.id.ed_new_pass_word)
    EditText ed_new_pass_word;
    @BindView(R.id.ed_sure_pass_word)
    EditText ed_sure_pass_word;

    @Override
    protected void initData() {
        initTitle("修改密码");
    }

    /**
     * Handles the back row, which just finishes the screen, and the done button.
     */
    @OnClick({R.id.rl_back, R.id.tv_done,})
    public void setclick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Checks stop at the first failure in this order: empty old, empty new, empty
            // confirmation, mismatch, length, then character mix. So a mismatch is reported before
            // a password that is too short.
            case R.id.tv_done:
                //完成修改
                if (Utils.isEmpty(ed_old_pass_word.getText().toString())) {
                    ToastUtils.show(this, "请输入旧密码");
                    return;
                }

                if (Utils.isEmpty(ed_new_pass_word.getText().toString())) {
                    ToastUtils.show(this, "请输入新密码");
                    return;
                }

                if (Utils.isEmpty(ed_sure_pass_word.getText().toString())) {
                    ToastUtils.show(this, "请再次输入新密码");
                    return;
                }

                if (!ed_new_pass_word.getText().toString().equals(ed_sure_pass_word.getText().toString())) {
                    ToastUtils.show(this, "两次输入的新密码不一致");
                    return;
                }

                // Lengths of six or more pass, so "abc12" is rejected here while "abc123" goes on
                // to the letter-digit check.
                if (ed_new_pass_word.getText().toString().length() < 6) {
                    ToastUtils.show(this, "密码需大于6位");
                    return;
                }

                // The final rule is whatever InputCheckUtil.isLetterDigit accepts for the new
                // password.
                if (!InputCheckUtil.isLetterDigit(ed_new_pass_word.getText().toString())) {
                    ToastUtils.show(this, "密码需为数字和字母的组合");
                    return;
                }

                commit(ed_old_pass_word.getText().toString(), ed_new_pass_word.getText().toString());
                break;
        }
    }

    private void commit(String old, String new_pass) {
        // The old password goes under "orgin_password" and the new one under "password"; the
        // confirmation is not sent.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MODIFY_PWD)
                .addParam("orgin_password", old)
                .addParam("password", new_pass)
                .post()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBean, String msg) {
                        // Empties the stored token before closing the tracked activities and
                        // opening the login screen.
                        AccountManger.getInstance().setUserToken("");
                        toast("修改成功,请重新登录");

                        AppManager.getInstance().finishAllActivity();
                        MyApplication.openActivity(ChangePassWordByOldPassActivity.this, LoginActivity.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepasswordbyoldpass;
    }
}
