/*
 * Lets the user pick a coin recharge package from a three-column grid and pay for it with WeChat
 * Pay or Alipay. getScorList loads the packages, preselects the first and stores its id in
 * product_id, and item clicks move that selection. Tapping recharge copies the radio choice into
 * payType, then addOrder creates an order, saves its order_sn and asks the server for signed
 * payment parameters on the chosen channel. The Alipay result comes back from a worker thread
 * through mHandler, while the WeChat outcome arrives later as a GeneralMessageEvent handled by
 * weChatPayResult; a success on either path opens PayResultActivity.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.CoinsRechargeAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.CoinsRechareListBean;
import com.ixvera.cozhaopin.ui.vip.bean.AddOrderBean;
import com.ixvera.cozhaopin.ui.vip.bean.PayBean;
import com.ixvera.cozhaopin.utils.PayResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 积分充值
 */
public class CoinsRechargeActivity extends BaseActivity {
    @BindView(R.id.rlv_list)
    RecyclerView rlv_list;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rb_wx_chat)
    RadioButton rb_wx_chat;
    @BindView(R.id.rb_ali)
    RadioButton rb_ali;
    /**
     * Id of the selected package, sent as product_id by addOrder; it stays empty until a list load
     * or an item click sets it.
     */
    private String product_id = "";
    /**
     * Order number saved by addOrder's success callback; both parameter requests read it from
     * here, so they only run after that callback has set it.
     */
    private String orderSn = "";
    /**
     * "1" sends addOrder's success callback to the WeChat branch, and any other value sends it to
     * Alipay; each recharge tap sets it again.
     */
    private String payType = "1";
    /**
     * Raw data string from the ALI_PAY request, passed unchanged to payV2; it is assigned before
     * the worker thread starts, so the thread reads the current order's value.
     */
    private String orderInfo;

    CoinsRechargeAdapter coinsRechargeAdapter;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coinsrecharge;
    }

    @Override
    protected void initData() {
        initTitle("充值");
        // Only pull-to-refresh is used, because one request returns the whole package list.
        sml.setEnableLoadMore(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlv_list.setLayoutManager(gridLayoutManager);
        coinsRechargeAdapter = new CoinsRechargeAdapter();
        rlv_list.setAdapter(coinsRechargeAdapter);
        coinsRechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every item's chose flag is cleared and then only the tapped
                // one is set, so tapping position 2 leaves just item 2 marked and makes product_id
                // its id.
                for (int i = 0; i < coinsRechargeAdapter.getData().size(); i++) {
                    coinsRechargeAdapter.getData().get(i).setChose(false);
                }
                coinsRechargeAdapter.getData().get(position).setChose(true);

                coinsRechargeAdapter.notifyDataSetChanged();
                product_id = coinsRechargeAdapter.getData().get(position).getId();
            }
        });
        // Pull-to-refresh reruns the same list request, which selects the first package again.
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getScorList();
            }
        });
        getScorList();
    }

    @OnClick({R.id.tv_recharge})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                // Any state where the WeChat button is not checked, including neither button
                // checked, is treated as Alipay.
                if (rb_wx_chat.isChecked()) {
                    payType = "1";
                } else {
                    payType = "2";
                }
                addOrder();
                break;
        }
    }

    /**
     * 获取积分充值列表
     */
    private void getScorList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CODE_RECHARGE_LIST)
                .addParam("group", "0")
                .post()
                .json()
                .build()
                .enqueue(CoinsRechargeActivity.this, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        List<CoinsRechareListBean> codeListBeans = JSONUtils.jsonString2Beans(data, CoinsRechareListBean.class);
                        // The first package is marked chosen and its id becomes product_id, so a
                        // recharge tap works without an item click; on an empty list no flag is
                        // set and product_id keeps its previous value.
                        for (int i=0;i<codeListBeans.size();i++){
                            if(i==0){
                                product_id=codeListBeans.get(0).getId()+"";
                                codeListBeans.get(i).setChose(true);
                            }else {
                                codeListBeans.get(i).setChose(false);
                            }

                        }
                        coinsRechargeAdapter.addNewData(codeListBeans);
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


    /**
     * 创建订单
     */
    public void addOrder() {
        // Creates an order of type "2" for the selected package; payType is read when the reply
        // arrives, so it decides which parameter request follows.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ADD_ORDER);
        builder.post()
                .addParam("order_type", "2")
                .addParam("product_id", product_id)
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        AddOrderBean addOrderBean = JSONUtils.jsonString2Bean(data, AddOrderBean.class);
                        orderSn = addOrderBean.getOrder_sn();
                        if (payType.equals("1")) {
                            getWeChatParms();
                        } else {
                            getAliParms();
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
     * 获取微信支付所需参数
     */
    private void getWeChatParms() {
        // The loading dialog is dismissed in all three callbacks, so it closes on success, on a
        // server error and on a network failure.
        StyledDialogUtils.getInstance().loading(CoinsRechargeActivity.this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WECHAT_PAY)
                .addParam("order_sn", orderSn)
                .post()
                .json()
                .build()
                .enqueue(CoinsRechargeActivity.this, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        PayBean payBean = JSONUtils.jsonString2Bean(data, PayBean.class);
                        // The server's signed fields are handed straight to wxpay, which launches
                        // the WeChat app.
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
     * 微信支付
     */
    private void wxpay(PayBean payBean) {
        // The PayReq fields come from the server's PayBean, except packageValue, which is the
        // fixed "Sign=WXPay"; sendReq only launches payment, and the outcome arrives through
        // weChatPayResult.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID"); //微信appid
        PayReq request = new PayReq(); //调起微信的参数
        request.appId = payBean.getAppid(); //appid
        request.partnerId = payBean.getPartnerid();
        request.prepayId = payBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payBean.getNoncestr();
        request.timeStamp = payBean.getTimestamp();
        request.sign = payBean.getSign();
        api.sendReq(request); //发起支付
    }

    /**
     * 获取支付宝支付所需参数
     */
    private void getAliParms() {
        // Same dialog handling as the WeChat request: each callback dismisses it.
        StyledDialogUtils.getInstance().loading(CoinsRechargeActivity.this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALI_PAY)
                .addParam("order_sn", orderSn)
                .post()
                .json()
                .build()
                .enqueue(CoinsRechargeActivity.this, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        orderInfo = data;
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                        // instead of the main thread.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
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
     * 支付宝支付
     */
    private Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(CoinsRechargeActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // what = 2 tags the result so mHandler can recognise it; the result map travels in
            // obj.
            Message msg = new Message();
            msg.what = 2;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage can show toasts and open screens.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" is taken as success; any other status, including null, which
                // TextUtils.equals accepts, shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(CoinsRechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    // Passes type "1" for the Alipay path, while the WeChat path passes "0".
                    MyApplication.openActivity(CoinsRechargeActivity.this, PayResultActivity.class, bundle);
                } else {
                    Toast.makeText(CoinsRechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * 微信支付成功后跳转到充值成功页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatPayResult(GeneralMessageEvent messageEvent) {
        // Code 1016 opens the result page with type "0", 1017 shows a cancel toast and 1027 shows
        // the order-timeout popup; any other code is ignored.
        if (messageEvent.getCode() == 1016) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            MyApplication.openActivity(this, PayResultActivity.class, bundle);
        } else if (messageEvent.getCode() == 1017) {
            ToastUtils.show(this, "取消支付");
        } else if (messageEvent.getCode() == 1027) {
            SystemPop systemPop = new SystemPop(this);
            systemPop.setContent("订单已超时，请重新下单")
                    .setPositive("确定")
                    .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
            // Both confirming and dismissing finish the activity, so closing the timeout popup in
            // any way also leaves this screen.
            systemPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
            systemPop.setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }
}
