/*
 * Shows one value-added service package and lets the user buy it with points. initData reads type,
 * addedId and titleBar from the launching Intent, sets the title and requests the service detail
 * for addedId. That response fills optimizeResumeBean, loads its thumbnail and enables or disables
 * the buy button. Tapping buy opens a bottom popup built from the bean; the popup's pick leads to
 * a confirm dialog, and confirming posts the purchase through buy, whose success path depends on
 * type.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.pop.XiaoMiShuPop;
import com.ixvera.cozhaopin.ui.mine.activity.CoinsRechargeActivity;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeResumeBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小秘书
 */
public class XiaoMiShuActivity extends BaseActivity {

    @BindView(R.id.imgView)
    ImageView imgView;
    @BindView(R.id.tvBuy)
    TextView tvBuy;

    /**
     * Null until a detail response parses; a failed parse also resets it to null, which makes the
     * buy button show the no-package toast instead of the popup.
     */
    private OptimizeResumeBean optimizeResumeBean;
    private String addedId;
    private String titleBar;
    /**
     * Read from the Intent with default 0 and used only after a successful purchase: 1 opens
     * WhoHasSeenMeActivity and closes this screen, while 2 or 3 toast and reload the detail.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaomishu;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type",0);
        addedId = getIntent().getStringExtra("addedId");
        titleBar = getIntent().getStringExtra("titleBar");
        initTitle(titleBar);
        getAccretionServiceDetail();

        tvBuy.setOnClickListener(v -> {
            if (optimizeResumeBean == null){
                ToastUtils.show(this,"暂无套餐");
                return;
            }
            XiaoMiShuPop xiaoMiShuPop = new XiaoMiShuPop(this, optimizeResumeBean);
            xiaoMiShuPop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            // s1 is sent to buy as sku_id and s2 only fills the confirmation text; for example a
            // pick of (sku, 30) asks the user to confirm paying 30 points.
            xiaoMiShuPop.setClick((s1, s2) -> {
                MessageDialog.show(this, "提示", "确定支付" + s2 + "积分购买该套餐吗?", "确定", "取消")
                        .setOnOkButtonClickListener((baseDialog, v1) -> {
                            buy(s1);
                            return false;
                        });
            });


        });

    }

    /**
     * Runs at start and again after a type 2 or 3 purchase, so the button state follows the
     * server's latest vip_status. Errors and network failures only toast and leave the previous
     * bean and views untouched.
     */
    private void getAccretionServiceDetail() {
        RequestUtils.getAccretionServiceDetail(this, addedId, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                XiaoMiShuActivity.this.toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                XiaoMiShuActivity.this.toast("网络异常,请稍后重试");
            }

            @Override
            public void onSuccess(String data, String msg) {
                optimizeResumeBean = JSONUtils.jsonString2Bean(data, OptimizeResumeBean.class);
                if (optimizeResumeBean != null){

                    RequestOptions options = new RequestOptions();
                    // Glide caches the image on disk but skips the memory cache, so each reload
                    // reads from the disk cache or the network rather than reusing a decoded
                    // bitmap.
                    options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    options.skipMemoryCache(true);
                    Glide.with(XiaoMiShuActivity.this)
                            .load(optimizeResumeBean.getThumb()).apply(options)
                            .into(imgView);
                    // Status 1 greys out and disables the button; any other value restores the
                    // theme background and re-enables it. Both branches are set because a reload
                    // may change the state either way.
                    if (optimizeResumeBean.getVip_status() == 1){
                        tvBuy.setBackgroundResource(R.drawable.shape_f6f6f6_30radius);
                        tvBuy.setEnabled(false);
                    }else {
                        tvBuy.setBackgroundResource(R.drawable.shape_theme_radius25);
                        tvBuy.setEnabled(true);
                    }
                }
            }
        });

    }

    /**
     * Posts added_id and sku_id as a JSON body to the value-added purchase URL. Only the exact
     * insufficient-points error message is handled, with a pop whose OK opens the points recharge
     * screen.
     */
    private void buy(String skuId) {
        String url = NetUrlUtils.BUY_ZENG_ZHI;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("added_id",addedId)
                .addParam("sku_id",skuId)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        if ("账户内积分不足".equals(msg)) {
                            HistoryDeletePop pop = new HistoryDeletePop(XiaoMiShuActivity.this,
                                    msg + "是否前去充值?", "2");
                            pop.dialog();
                            pop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                                @Override
                                public void ok() {
                                    MyApplication.openActivity(XiaoMiShuActivity.this, CoinsRechargeActivity.class);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The wording says the result is unknown because the request may have
                        // reached the server before the connection failed.
                        XiaoMiShuActivity.this.toast("网络异常,购买结果未知,请稍后查看");
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        if (type == 1){
                            MyApplication.openActivity(XiaoMiShuActivity.this,WhoHasSeenMeActivity.class);
                            finish();
                        }else if (type == 2 || type == 3){
                            ToastUtils.show(XiaoMiShuActivity.this,"购买成功");
                            getAccretionServiceDetail();
                        }
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buySuccess(GeneralMessageEvent event) {
        event.getCode();
    }

}
