/*
 * Edits the user's nickname: the field starts with the extra "name", and save sends the trimmed
 * text to the server. Only after the server accepts it does the code set the same nickname in the
 * Tencent IM profile, post a MINE event so the mine page reloads, and close the screen. A server
 * error shows its message and keeps the screen open for another try.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;

/**
 * Changes the nickname (extra "name") that the mine page and the chats show. Event MINE makes the
 * mine page reload.
 */
public class ChangeUserNameActivity extends BaseActivity {
    @BindView(R.id.etName)
    EditText etName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_user_name;
    }

    @Override
    protected String getActTitle() {
        return "修改昵称";
    }

    @Override
    protected void initData() {
        etName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.tvSave)
    public void onViewClicked(View view) {
        // The text is trimmed first, so input made only of spaces counts as empty and no request
        // is sent.
        String name = etName.getText().toString().trim();
        if (Utils.isEmpty(name)) {
            ToastUtils.show(this, "请输入昵称");
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TALK_HEADER)
                .addParam("username", name)
                .post().json().build().enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(ChangeUserNameActivity.this, "修改成功");
                        // The result of the IM profile update is ignored. If that update fails,
                        // the server has the new name but chat may still show the old one.
                        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                        info.setNickName(name);
                        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                        // Posted only after the server confirms, so the mine page never reloads
                        // for a name that was rejected.
                        EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.MINE));
                        finish();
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
}
