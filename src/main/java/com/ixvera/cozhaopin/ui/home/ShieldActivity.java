/*
 * Does all its work on the tvShield click; initData is intentionally empty. The click posts the
 * "id" extra as "uid" in a JSON request to TO_BLACK_COMP. On success it shows the server's
 * message, broadcasts the refresh event and closes. Errors and network failures only show a toast
 * and keep the screen open, so the user can tap again.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;

/**
 * Shields the company (extra "id", its uid) from the job seeker's resume, or lifts that: the
 * server toggles it and says which. Event REFRESH_COLLECTION_COMPANY refreshes the company lists.
 */
public class ShieldActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shield;
    }

    @Override
    protected String getActTitle() {
        return "屏蔽公司";
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tvShield)
    public void onViewClicked(View view) {
        // The extra is read at click time; if it is missing, "uid" is sent as null.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TO_BLACK_COMP)
                .addParam("uid", getIntent().getStringExtra("id"))
                .post().json().build().enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The server's own message is shown because only the server knows whether
                        // this call shielded or lifted the block.
                        ToastUtils.show(ShieldActivity.this, msg);
                        // The event is posted before finish, so open company lists refresh even
                        // though this screen closes.
                        EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.REFRESH_COLLECTION_COMPANY));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Unlike the interview screen, a network failure here is reported to the
                        // user.
                        toast("网络连接失败，请稍后重试");
                    }
                });
    }
}
