/*
 * Sells resume-making products and handles their payment. initData loads the product list into
 * listData and preselects entry 0; the two option rows set product_id and the button price from
 * entries 0 and 1, and the payment rows set payType ("0" WeChat, "2" Alipay). Confirming creates
 * an order with order_type 5, keeps its order_sn, then fetches payment parameters for the chosen
 * channel. Alipay runs PayTask on a new thread and reports back through mHandler, while WeChat
 * results and the PAY_SUCCESS code arrive as GeneralMessageEvent on EventBus. A successful payment
 * opens DevelopResumePayResultActivity with the chosen entry's wechat and wechat_code.
 */
package com.ixvera.cozhaopin.ui.mine.activity.developresume;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.bean.DevelopResumeItemBean;
import com.ixvera.cozhaopin.ui.vip.bean.AddOrderBean;
import com.ixvera.cozhaopin.ui.vip.bean.PayBean;
import com.ixvera.cozhaopin.utils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 开发简历
 */
public class DevelopResumeActivty extends BaseActivity {

    /**
     * lySmaple and lyTeam carry the selection highlight; tapping one gives it the outlined
     * background and clears the other.
     */
    @BindView(R.id.lySmaple)
    LinearLayout lySmaple;
    @BindView(R.id.lyTeam)
    LinearLayout lyTeam;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_select_alipay)
    ImageView ivSelectAlipay;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.iv_select_wxpay)
    ImageView ivSelectWxpay;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    /**
     * Stays null until getMakeList succeeds or an option row is tapped with enough entries loaded;
     * addOrder sends whatever value it holds.
     */
    private String product_id;
    /**
     * Written by addOrder's success callback and read by both payment-parameter requests, so it
     * always names the most recently created order.
     */
    private String orderSn = "";
    /**
     * Used as msg.what to tag Alipay results so mHandler can recognise them.
     */
    public static final int ZFBPAY = 2; //支付宝支付
    /**
     * Defaults to "0", so WeChat is used if no payment row is tapped. addOrder treats any other
     * value as Alipay, and the value is also passed to the result screen as "type".
     */
    private String payType = "0";//	支付方式：0=微信APP支付 2=支付宝支付
    private String pos = "";
    /**
     * The Alipay order string returned by ALI_PAY, read by payRunnable on the worker thread.
     */
    private String orderInfo;
    /**
     * Replaced as a whole by getMakeList; entry 0 backs the lySmaple option and entry 1 backs the
     * lyTeam option.
     */
    List<DevelopResumeItemBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activty_developresume;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true registers this activity so weChatPayResult and refreshVip receive events.
        return true;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(ctx, false);
        getMakeList();
    }

    @OnClick({R.id.img_Close, R.id.lySmaple, R.id.lyTeam, R.id.rl_alipay, R.id.rl_wxpay, R.id.btn_confirm, R.id.tvRecord})
    public void onViewClicked(View view) {
        // Each bound id has its own case; with no default, any other id does nothing.
        switch (view.getId()) {
            case R.id.tvRecord://我的制作订单
                MyApplication.openActivity(this, DevelopResumeRecordActivity.class);
                break;
            case R.id.btn_confirm://立即购买
                addOrder();
                break;
            case R.id.img_Close://关闭
                finish();
                break;
            case R.id.lySmaple://简版制作
                lySmaple.setBackgroundResource(R.drawable.shape_white_line_16dp);
                lyTeam.setBackgroundResource(R.drawable.shap_touming);
                // The size check means a tap before the list loads only moves the highlight and
                // leaves product_id and the price text unchanged.
                if (listData.size() > 0) {
                    product_id = "" + listData.get(0).getId();
                    // The price is embedded in the button label, so a price of 99 shows
                    // "立即购买（￥99)".
                    btn_confirm.setText("立即购买（￥" + listData.get(0).getPrice() + ")");
                }
                pos = "alipay";
                break;
            case R.id.lyTeam: //团队制作
                lyTeam.setBackgroundResource(R.drawable.shape_white_line_16dp);
                lySmaple.setBackgroundResource(R.drawable.shap_touming);
                // With fewer than two entries the team row is highlighted but product_id still
                // points to entry 0.
                if (listData.size() > 1) {
                    product_id = "" + listData.get(1).getId();
                    btn_confirm.setText("立即购买（￥" + listData.get(1).getPrice() + ")");
                }
                pos = "1";
                break;
            case R.id.rl_alipay://支付宝支付
                ivSelectAlipay.setImageResource(R.mipmap.icon_select_theme);
                ivSelectWxpay.setImageResource(R.mipmap.icon_select_no);
                // Only the choice is stored; it takes effect on the next addOrder.
                payType = "2";
                break;
            case R.id.rl_wxpay: {//微信支付
                ivSelectWxpay.setImageResource(R.mipmap.icon_select_theme);
                ivSelectAlipay.setImageResource(R.mipmap.icon_select_no);
                payType = "0";
                break;
            }
        }
    }

    /**
     * 开发简历列表
     */
    private void getMakeList() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.MAKE_RESUME_LIST);
        builder.post().json().build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Only the simple option is highlighted and preselected; payType keeps its
                // default.
                listData = JSONUtils.jsonString2Beans(data, DevelopResumeItemBean.class);
                lySmaple.setBackgroundResource(R.drawable.shape_white_line_16dp);
                if (listData.size() > 0) {
                    product_id = "" + listData.get(0).getId();
                    btn_confirm.setText("立即购买（￥" + listData.get(0).getPrice() + ")");
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 创建订单
     */

    public void addOrder() {

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ADD_ORDER);
        // order_type is fixed at "5"; product_id is whichever option was selected last.
        builder.post().addParam("order_type", "5").addParam("product_id", product_id)
                .json().build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        AddOrderBean addOrderBean = JSONUtils.jsonString2Bean(data, AddOrderBean.class);
                        orderSn = addOrderBean.getOrder_sn();
                        // The channel is read after the order exists, so a payment row tapped
                        // while the request is in flight still applies.
                        if (payType.equals("0")) {
                            getWeChatParms();
                        } else {
                            getAliParms();
                        }
                    }

                    // A failed order is silent and no payment request follows.
                    @Override
                    public void onError(int errorCode, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 微信支付
     */
    private void getWeChatParms() {
        // The loading dialog shown here is dismissed in every one of the three callbacks.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WECHAT_PAY)
                .addParam("order_sn", orderSn)
                .post()
                .json()
                .build()
                .notEnqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        PayBean payBean = JSONUtils.jsonString2Bean(data, PayBean.class);
                        wxpay(payBean);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast("服务器异常");
                    }
                });
    }

    private void wxpay(PayBean payBean) {
        IWXAPI api = null;
        //APP_id替换为你的应用从官方网站申请到的合法appId
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        // WeChat's app pay expects the fixed package value "Sign=WXPay"; the other fields are
        // copied as received because the server's sign covers them.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        // sendReq only hands the request to WeChat; the outcome arrives later as a
        // GeneralMessageEvent in weChatPayResult.
        api.sendReq(req);
    }

    /**
     * 支付宝支付
     */
    private void getAliParms() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALI_PAY)
                .addParam("order_sn", orderSn)
                .post()
                .json()
                .build()
                .notEnqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // orderInfo is set before the thread starts, so payRunnable reads this
                        // order's string.
                        orderInfo = data;
                        // payV2 waits until the Alipay flow finishes, so it runs on a new thread;
                        // each confirm starts another thread with the same runnable.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast("服务器异常");
                    }
                });
    }

    private Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(DevelopResumeActivty.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = ZFBPAY;
            msg.obj = result;
            // Posting to mHandler moves the result off the worker thread to the thread that
            // created mHandler, the main thread that builds the activity.
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Declared after payRunnable but only used when run executes, by which point it has been
     * initialised.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFBPAY:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resutlstus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resutlstus, "9000")) {
                        // The bundle carries payType as "type" plus one listData entry's
                        // wechat_code and wechat for the result screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", payType);
                        if (payRunnable.equals("1")) {
                            bundle.putString("form", "team");
                            bundle.putString("imgUrl", listData.get(0).getWechat_code());
                            bundle.putString("wechat", listData.get(0).getWechat());
                        } else {
                            bundle.putString("imgUrl", listData.get(1).getWechat_code());
                            bundle.putString("wechat", listData.get(1).getWechat());
                            bundle.putString("form", "simple");
                        }
                        MyApplication.openActivity(DevelopResumeActivty.this, DevelopResumePayResultActivity.class, bundle);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Toast.makeText(DevelopResumeActivty.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };


    //微信支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatPayResult(GeneralMessageEvent event) {

        // Code 1016 opens the result screen and closes this one; 1017 and 1027 are handled below,
        // and any other code is ignored here.
        if (event.getCode() == 1016) {//支付成功
            Bundle bundle = new Bundle();
            bundle.putString("type", payType);
            if (payType.equals("0")) {
                bundle.putString("form", "team");
                bundle.putString("imgUrl", listData.get(0).getWechat_code());
                bundle.putString("wechat", listData.get(0).getWechat());
            } else {
                bundle.putString("imgUrl", listData.get(1).getWechat_code());
                bundle.putString("wechat", listData.get(1).getWechat());
                bundle.putString("form", "simple");
            }
            MyApplication.openActivity(DevelopResumeActivty.this, DevelopResumePayResultActivity.class, bundle);
            finish();
        } else if (event.getCode() == 1017) {//支付取消
            com.ixvera.commoncore.utils.ToastUtils.show(this, "取消支付");
        } else if (event.getCode() == 1027) {//支付超时
            // Confirming or dismissing the popup closes this screen, so the user must start a new
            // order.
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
            systemPop.setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }

    /**
     * Every GeneralMessageEvent reaches both subscribers; code PAY_SUCCESS closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVip(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.PAY_SUCCESS) {
            finish();
        }
    }
}
