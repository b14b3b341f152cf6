/*
 * Lets the user change the password. The button click checks three text fields, asks for
 * confirmation in a centred popup, and then posts the old and new passwords. Only a confirmed
 * popup sends the request, and only a successful reply opens the login screen and closes this one.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;

import okhttp3.Call;

public class UpdatePassword extends BaseActivity {
    @BindView(R.id.edt_old_pwd)
    EditText edt_old_pwd;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void initData() {
        initTitle(""+getString(R.string.password_update));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                updateCheck();
                break;

        }
    }

    /**
     * Each field is trimmed before checking, so input of only spaces counts as empty and the
     * passwords sent never carry spaces at either end. Checks run in the order old, new, confirm
     * and stop at the first empty field; the empty new and empty confirm cases share one message.
     */
    private void updateCheck() {
        String oldPwd = edt_old_pwd.getText().toString().trim();
        String newPwd = edt_pwd.getText().toString().trim();
        String confirmPwd = edt_confirm_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            toast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            toast("请输入新密码");
            return;
        }
        // Equal new and confirm values lead to the popup, and any difference shows
        // password_not_same and sends nothing. The old password is not compared with the new one
        // here.
        if (newPwd.equals(confirmPwd)) {
            new SystemPop(ctx).setContent("是否重新登录?").setOnConfirmListener(new SystemPop.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    update(oldPwd, newPwd);
                }
            }).setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        } else {
            toast(getString(R.string.password_not_same));
        }
    }

    /**
     * Sent as a plain POST without the json() call that the company list uses, with the old
     * password under orgin_password and the new one under password.
     */
    private void update(String oldPwd, String newPwd) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MODIFY_PWD)
                .addParam("orgin_password",oldPwd)
                .addParam("password",newPwd)
                .post().build().enqueue(ctx, new StringBaseCallBack());

    }

    private class StringBaseCallBack extends BaseCallBack<String> {

        /**
         * Success opens the login screen and then finishes this activity; onError shows the
         * server's message as a toast.
         */
        @Override
        public void onSuccess(String data, String message) {
            MyApplication.openActivity(ctx, LoginActivity.class);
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
