/*
 * Receives WeChat's answer through the app-wide wx_Api, which calls back onResp. Pay answers
 * become EventBus events or a toast, and the screen finishes after any answer.
 */
package com.ixvera.cozhaopin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's callback screen: success is event 1016 and cancel 1017, which the paying screens
 * wait for; any other answer is a failed payment.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the launching intent and calls onResp on this activity.
        MyApplication.wx_Api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest WeChat answer when the activity is
        // reused.
        setIntent(intent);
        MyApplication.wx_Api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Answers of other types post nothing and only close the screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new GeneralMessageEvent(1016));
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new GeneralMessageEvent(1017));
            } else {
                ToastUtils.show(this, "支付失败");
            }
        }
        // Finishing after every answer keeps this screen from staying open once WeChat returns.
        finish();
    }
}
