package com.ixvera.cozhaopin;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown after a paid order (VIP, points, top). It announces the payment with event PAY_SUCCESS, on which
 * the VIP, points and release screens reload.
 */
public class PayResultActivity extends BaseActivity {
    @BindView(R.id.tvPayType)
    TextView tvPayType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected String getActTitle() {
        return "支付结果";
    }

    @Override
    protected void initData() {
        // payType "0" is WeChat Pay, "2" Alipay.
        tvPayType.setText("2".equals(getIntent().getStringExtra("type")) ? "支付方式：支付宝" : "支付方式：微信");
        EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.PAY_SUCCESS));
    }

    @OnClick(R.id.tvFinish)
    public void onViewClicked(View view) {
        finish();
    }
}
