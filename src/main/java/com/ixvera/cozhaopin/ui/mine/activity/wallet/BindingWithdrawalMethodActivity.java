/*
 * Shows whether an Alipay account and a WeChat withdrawal account are bound, and opens the binding
 * screen for either. Each status comes from its own lookup: a stored QR code means bound, and none
 * means unbound. Both lookups run when the screen is created and again in onRestart, so a binding
 * made on the next screen shows on return.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.bean.BindAccountInfoBean;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;

import okhttp3.Call;

//提现账号绑定
public class BindingWithdrawalMethodActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_ali_status)
    TextView tv_ali_status;
    @BindView(R.id.tv_status_wechat)
    TextView tv_status_wechat;

    @Override
    protected void initData() {

        // The two requests run concurrently and each writes only its own label, so the order of
        // their replies does not matter.
        setBindStatus("1");
        setBindStatus02("2");
        centerTitle.setText("账号绑定");
    }


    @OnClick({R.id.rl_bind_ali, R.id.rl_bind_wechat, R.id.img_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The "type" extra sent here is "1" for Alipay and "2" for WeChat; the binding screen
            // treats any value other than "1" as WeChat.
            case R.id.rl_bind_ali://绑定支付宝
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                MyApplication.openActivity(BindingWithdrawalMethodActivity.this, BindWithdrawAccountActivity.class, bundle);
                break;
            case R.id.rl_bind_wechat://绑定微信
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "2");
                MyApplication.openActivity(BindingWithdrawalMethodActivity.this, BindWithdrawAccountActivity.class, bundle2);
                break;
        }
    }


    /**
     * Writes the Alipay label whatever type is passed, so it is called with "1" only.
     */
    private void setBindStatus(String type) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_BINDACCOUNT_INFO).addParam("account_type", type).post().json().build().enqueue(ctx,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        BindAccountInfoBean bean = JSONUtils.jsonString2Bean(json, BindAccountInfoBean.class);
                        // An empty qrcode in the reply is the only sign of an unbound account; the
                        // name is not checked.
                        if (Utils.isEmpty(bean.getQrcode())) {
                            tv_ali_status.setText("未绑定");
                        } else {
                            tv_ali_status.setText("已绑定");
                        }
                    }

                    // On error or network failure the label keeps whatever it showed before.
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    /**
     * Same lookup as setBindStatus, but it writes the WeChat label and is called with "2".
     */
    private void setBindStatus02(String type) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_BINDACCOUNT_INFO).addParam("account_type", type).post().json().build().enqueue(ctx,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        BindAccountInfoBean bean = JSONUtils.jsonString2Bean(json, BindAccountInfoBean.class);
                        if (Utils.isEmpty(bean.getQrcode())) {
                            tv_status_wechat.setText("未绑定");
                        } else {
                            tv_status_wechat.setText("已绑定");
                        }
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
     * onRestart runs when this screen comes back from a stopped state, for example after the
     * binding screen finishes, so both labels are refreshed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setBindStatus("1");
        setBindStatus02("2");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bzindingwithdrawalmethod;
    }
}
