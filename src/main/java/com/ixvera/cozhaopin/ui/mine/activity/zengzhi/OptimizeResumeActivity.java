package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.DingYuePop;
import com.ixvera.cozhaopin.pop.FudaoPop;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.pop.OptimizeResumeBuyPop;
import com.ixvera.cozhaopin.ui.mine.activity.CoinsRechargeActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.OptimizeResumeAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeResumeBean;
import com.ixvera.cozhaopin.utils.ToastUtils;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Call;

/**
 * A points-paid service (extra "addedId"): its pictures and the plan to buy, chosen in the pop of
 * its kind, "type" 1 resume update, 2 interview coaching, 3 position subscription.
 */
public class OptimizeResumeActivity extends BaseActivity {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvBuy)
    TextView tvBuy;

    private OptimizeResumeAdapter adapter;
    private OptimizeResumeBean bean;
    private String addedId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optimize_resume;
    }

    @Override
    protected void initData() {
        addedId = getIntent().getStringExtra("addedId");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new OptimizeResumeAdapter());
        getDetail();
    }

    private void getDetail() {
        RequestUtils.getAccretionServiceDetail(this, addedId, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                bean = JSONUtils.jsonString2Bean(data, OptimizeResumeBean.class);
                if (bean == null) {
                    return;
                }
                ((TextView) findViewById(R.id.center_title)).setText(bean.getName());
                if (bean.getThumb() != null) {
                    adapter.addNewData(Arrays.asList(bean.getThumb().split(",")));
                    adapter.notifyDataSetChanged();
                }
                // A bought service can't be bought again while it runs.
                tvBuy.setEnabled(bean.getVip_status() != 1);
                tvBuy.setText(bean.getVip_status() == 1 ? "已购买" : "立即购买");
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(OptimizeResumeActivity.this, "网络异常，请稍后重试");
            }
        });
    }

    @OnClick(R.id.tvBuy)
    public void onViewClicked(View view) {
        if (bean == null) {
            ToastUtils.show(this, "暂无套餐");
            return;
        }
        switch (getIntent().getIntExtra("type", 1)) {
            case 2:
                FudaoPop fudaoPop = new FudaoPop(this, bean);
                fudaoPop.setClick(this::buy);
                fudaoPop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                break;
            case 3:
                DingYuePop dingYuePop = new DingYuePop(this, bean);
                dingYuePop.setClick(this::buy);
                dingYuePop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                break;
            default:
                OptimizeResumeBuyPop buyPop = new OptimizeResumeBuyPop(this, bean);
                buyPop.setClick(this::buy);
                buyPop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                break;
        }
    }

    /**
     * Pays the plan with points; too few points offer the recharge.
     */
    private void buy(String skuId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BUY_ZENG_ZHI)
                .addParam("added_id", addedId)
                .addParam("sku_id", skuId)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(OptimizeResumeActivity.this, "购买成功");
                        getDetail();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if ("账户内积分不足".equals(msg)) {
                            HistoryDeletePop pop = new HistoryDeletePop(OptimizeResumeActivity.this, msg + "是否前去充值?", "2");
                            pop.dialog();
                            pop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                                @Override
                                public void ok() {
                                    MyApplication.openActivity(OptimizeResumeActivity.this, CoinsRechargeActivity.class);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(OptimizeResumeActivity.this, "网络异常，请稍后重试");
                        getDetail();
                    }
                });
    }
}
