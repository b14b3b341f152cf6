/*
 * Fee options come from POS_FEE; only groups whose type is top are shown, in a three-column grid,
 * with the first option preselected. product_id tracks the selected option: getdata sets it on
 * load and the item click handler sets it afterwards. addOrder reads it together with the job id
 * taken from the intent extra id. A successful order opens BuyVipActivity with the payment
 * details, and this screen stays open until the pay-success event reaches refreshVip.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.pop.ValidityPop;
import com.ixvera.cozhaopin.ui.mine.adapter.PostFeeAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.PosTopFeeBean;
import com.ixvera.cozhaopin.ui.vip.BuyVipActivity;
import com.ixvera.cozhaopin.ui.vip.bean.AddOrderBean;
import com.ixvera.cozhaopin.ui.vip.bean.OrderInfoParms;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user pick a "top" fee option for job id and create an order, then hands off to
 * BuyVipActivity for payment. Closes on event code PAY_SUCCESS.
 */
public class PosToTopActivity extends BaseActivity {
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    private PostFeeAdapter postFeeAdapter;
    private String id;//职位id
    /**
     * Starts empty, so an order placed before the fee list loads sends an empty product id.
     */
    private String product_id = "";//产品id

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle("置顶岗位");
        id = getIntent().getStringExtra("id");
        GridLayoutManager gv = new GridLayoutManager(this, 3);
        gv.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(gv);
        postFeeAdapter = new PostFeeAdapter();
        rvContent.setAdapter(postFeeAdapter);
        postFeeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every option's flag is cleared, then the tapped one is set.
                // With three options and the third tapped, the flags end as false, false, true.
                for (int i = 0; i < postFeeAdapter.getData().size(); i++) {
                    postFeeAdapter.getData().get(i).setChose(false);
                }
                postFeeAdapter.getData().get(position).setChose(true);
                //给价格赋值
                tvPrice.setText(postFeeAdapter.getData().get(position).getPrice() + "元");
                // Stored as text because addOrder sends it as a string, both as a parameter and
                // inside order_info.
                product_id = postFeeAdapter.getData().get(position).getId() + "";
                // A full refresh is needed because both the old and the new selection change their
                // look.
                postFeeAdapter.notifyDataSetChanged();
            }
        });
        getdata();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_postotop;
    }

    @OnClick({R.id.LyTime, R.id.tvTop})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.LyTime://设置有效期
                // The picked values are only displayed, and addOrder does not read tvTime. Day 3,
                // hour 12, minute 30 shows as 3-12-30; year and month are ignored.
                ValidityPop validityPop = new ValidityPop(ctx, "1", new ValidityPop.OnClickListener() {
                    @Override
                    public void confirm(int day, int hour, int minute, int year, int month) {
                        tvTime.setText(day + "-" + hour + "-" + minute);
                    }
                });
                validityPop.setTitle("有效期");
                validityPop.setPopupGravity(Gravity.BOTTOM);
                validityPop.showPopupWindow();

                break;
            case R.id.tvTop://开始置顶
                addOrder();
                break;
        }
    }

    private void getdata() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POS_FEE)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<PosTopFeeBean> posTopFeeBeans = JSONUtils.jsonString2Beans(data, PosTopFeeBean.class);
                        for (int i = 0; i < posTopFeeBeans.size(); i++) {
                            // Within each top group, every option is unselected and then the first
                            // is selected, and the price and product_id follow it. If several
                            // groups are top, the last one processed sets the shown price and
                            // product_id. An empty option list leaves both unchanged.
                            if (posTopFeeBeans.get(i).getType().contentEquals("top")) {
                                for (int j = 0; j < posTopFeeBeans.get(i).getSkus().size(); j++) {
                                    posTopFeeBeans.get(i).getSkus().get(j).setChose(false);
                                    if (j == 0) {
                                        posTopFeeBeans.get(i).getSkus().get(j).setChose(true);
                                        tvPrice.setText(posTopFeeBeans.get(i).getSkus().get(0).getPrice() + "元");
                                        product_id = posTopFeeBeans.get(i).getSkus().get(0).getId() + "";
                                    }
                                }
                                // Options go to the adapter with the chose flags set above, and
                                // those flags decide which option appears highlighted.
                                postFeeAdapter.addNewData(posTopFeeBeans.get(i).getSkus());
                            }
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
     * 创建订单
     */
    public void addOrder() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ADD_ORDER);
        OrderInfoParms orderInfoParms = new OrderInfoParms();
        orderInfoParms.setJob_id(id);
        orderInfoParms.setProduct_id(product_id);
        // order_info carries product_id and job_id as JSON text; product 7 for job 42 gives an
        // object holding those two string values.
        JSONObject json = new JSONObject();
        try {
            json.put("product_id", product_id);
            json.put("job_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // order_type 4 is sent, and product_id appears both as a top-level parameter and inside
        // order_info.
        builder.post()
                .addParam("order_type", "4")
                .addParam("product_id", product_id)
                .addParam("order_info", json + "")
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        AddOrderBean order = JSONUtils.jsonString2Bean(data, AddOrderBean.class);
                        Bundle bundle = new Bundle();
                        // Every extra is a string: cancel time is converted with + "", and form is
                        // set to top for this screen.
                        bundle.putString("order_money", order.getPayable_money());
                        bundle.putString("orderSn", order.getOrder_sn());
                        bundle.putString("cancelTime", order.getCancel_time() + "");
                        bundle.putString("form", "top");
                        // This activity is not finished here; it closes later, when refreshVip
                        // sees PAY_SUCCESS.
                        MyApplication.openActivity(PosToTopActivity.this, BuyVipActivity.class, bundle);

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
     * ThreadMode.MAIN delivers the event on the main thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVip(GeneralMessageEvent messageEvent) {
        // Only code PAY_SUCCESS closes this screen; other codes are ignored.
        if (messageEvent.getCode() == BaseAppConfig.PAY_SUCCESS) {
            finish();
        }
    }
}
