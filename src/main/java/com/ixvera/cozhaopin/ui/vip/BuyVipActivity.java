/*
 * Pays for the order named by orderSn through either WeChat Pay or Alipay, then moves to a result
 * screen. initData reads the order details from the intent and starts the countdown, the two
 * method rows set payType, and the pay button fetches signed payment parameters from the server
 * for that method. The Alipay SDK call runs on a worker thread and posts its result to mHandler on
 * the main thread. weChatPayResult reacts to event codes 1016, 1017 and 1027. Both success paths
 * choose the result screen from form and then finish this activity.
 */
package com.ixvera.cozhaopin.ui.vip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.PayResultActivity;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.CompanyInfoBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.activity.developresume.DevelopResumePayResultActivity;
import com.ixvera.cozhaopin.ui.vip.bean.PayBean;
import com.ixvera.cozhaopin.utils.PayResult;
import com.ixvera.cozhaopin.widget.AuctionCountDownLL;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class BuyVipActivity extends BaseActivity {
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.iv_select_wxpay)
    ImageView ivSelectWxpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_select_alipay)
    ImageView ivSelectAlipay;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.countdown)
    AuctionCountDownLL countdown;


    private String order_money;
    private String orderSn;
    private String cancelTime;//支付剩余时间

    private String yu_e = "";//余额
    /**
     * The selected method is "0" for WeChat and "2" for Alipay. It is also forwarded to the result
     * screens as "type".
     */
    private String payType = "0";


    CompanyInfoBean companyInfoBean;

    //    支付宝相关标识
    private String orderInfo;


    /**
     * Message code for the Alipay result. payRunnable sets what to the literal 2, which must stay
     * equal to this constant for handleMessage to match it.
     */
    public static final int ZFBPAY = 2;
    /**
     * Chooses the result screen: "team" or "simple" leads to DevelopResumePayResultActivity with
     * imgUrl and wechat, and anything else leads to PayResultActivity.
     */
    private String form = "";//支付来源

    private String imgUrl = "";
    private String wechat = "";

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle("立即支付");
        // The intent must carry order_money. Every ".00" is removed for display, so "99.00" shows
        // as 99 while "12.50" is unchanged.
        this.order_money = getIntent().getStringExtra("order_money").replace(".00", "");
        this.orderSn = getIntent().getStringExtra("orderSn");
        this.cancelTime = getIntent().getStringExtra("cancelTime");
        this.form = getIntent().getStringExtra("form");
        this.imgUrl = getIntent().getStringExtra("imgUrl");
        this.wechat = getIntent().getStringExtra("wechat");
        tvMoney.setText("￥" + order_money);
        // cancelTime is handed to the countdown widget as the remaining time to pay.
        countdown.start(cancelTime);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyvip;
    }

    @OnClick({R.id.rl_wxpay, R.id.btn_pay, R.id.rl_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wxpay:
                ivSelectWxpay.setImageResource(R.mipmap.icon_select_theme);
                ivSelectAlipay.setImageResource(R.mipmap.icon_select_no);
                payType = "0";
                break;
            case R.id.rl_alipay:
                ivSelectAlipay.setImageResource(R.mipmap.icon_select_theme);
                ivSelectWxpay.setImageResource(R.mipmap.icon_select_no);
                payType = "2";

                break;
            case R.id.btn_pay:
                // payType only ever holds one of these two values, so a single tap sends exactly
                // one request.
                if (payType.equals("0")) {
                    getWeChatParms();
                }
                if (payType.equals("2")) {
                    getAliParms();
                }
                break;
        }
    }

    /**
     * 获取微信支付参数
     */
    private void getWeChatParms() {
        // Shows a loading dialog that every callback dismisses, posts order_sn as JSON and passes
        // the parsed PayBean to wxpay.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WECHAT_PAY)
                .addParam("order_sn", orderSn)
                .post()
                .json()
                .build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String o, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                PayBean payBean = JSONUtils.jsonString2Bean(o, PayBean.class);
                wxpay(payBean);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("服务器异常");
            }
        });
    }

    /**
     * Builds a PayReq from the server-signed fields and sends it through the registered WeChat
     * API. packageValue is the fixed value the WeChat SDK expects for app payments.
     */
    private void wxpay(PayBean payBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        final PayReq req = new PayReq();
        req.appId = payBean.getAppid();//这里是微信开放平台得到的appid
        req.partnerId = payBean.getPartnerid();//微信支付分配的商户号
        req.prepayId = payBean.getPrepayid();//预支付订单的id
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payBean.getNoncestr();//随机字符串
        req.timeStamp = payBean.getTimestamp();//时间戳
        req.sign = payBean.getSign();
        api.sendReq(req);//将请求参数传给微信
    }

    /**
     * 获取支付宝支付
     */
    private void getAliParms() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALI_PAY)
                .addParam("order_sn", orderSn)
                .post()
                .json()
                .build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String o, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response body is used unchanged as the Alipay order string. It is kept in a
                // field because payRunnable reads it on another thread.
                orderInfo = o;
                // payV2 blocks until the payment ends, so it has to run off the main thread.
                new Thread(payRunnable).start();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("服务器异常");
            }
        });
    }


    /**
     * Handles the Alipay result on the main thread. Status "9000" opens the result screen and
     * finishes this activity, and any other status shows a failure toast.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFBPAY://阿里支付
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        Bundle bundle = new Bundle();
                        bundle.putString("type", payType);
                        bundle.putString("form", form);
                        // form must be non-null here, because equals is called on it.
                        if (form.equals("team") || form.equals("simple")) {
                            bundle.putString("imgUrl", imgUrl);
                            bundle.putString("wechat", wechat);
                            MyApplication.openActivity(BuyVipActivity.this, DevelopResumePayResultActivity.class, bundle);
                        } else {
                            MyApplication.openActivity(BuyVipActivity.this, PayResultActivity.class, bundle);

                        }

                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(BuyVipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * 支付宝支付业务
     */
    private Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps the SDK's result map in a message for mHandler, since the result screen and
            // the toast must be shown from the main thread.
            PayTask alipay = new PayTask(BuyVipActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 2;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };




    /**
     * 查询微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatPayResult(GeneralMessageEvent eventMsg) {
        // Code 1016 makes the same result-screen choice as the Alipay success path, then finishes
        // this activity.
        if (eventMsg.getCode() == 1016) {

            Bundle bundle = new Bundle();
            bundle.putString("type", payType);
            bundle.putString("form", form);
            if (form.equals("team") || form.equals("simple")) {
                bundle.putString("imgUrl", imgUrl);
                bundle.putString("wechat", wechat);

                MyApplication.openActivity(BuyVipActivity.this, DevelopResumePayResultActivity.class, bundle);
            } else {
                MyApplication.openActivity(BuyVipActivity.this, PayResultActivity.class, bundle);

            }


            finish();
        } else if (eventMsg.getCode() == 1017) {
            // Code 1017 only shows a cancel toast and leaves the screen open so the user can pay
            // again.
            ToastUtils.show(this, "取消支付");
        } else if (eventMsg.getCode() == 1027) {

            // Code 1027 shows a popup asking the user to order again. Confirming and dismissing
            // both call finish, so the screen closes however the popup goes away.
            SystemPop systemPop = new SystemPop(this);
            systemPop.setContent("订单已超时，请重新下单")
                    .setPositive("确定")
                    .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
            systemPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
            systemPop.setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }

    }



}
