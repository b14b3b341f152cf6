/*
 * Shows the company's VIP screen: company name and logo, membership status and rules, and a
 * horizontal list of price options. Buying creates an order for the chosen option. initData sets
 * up the price list and loads the company info and the VIP info, and it loads both again on every
 * pull-to-refresh. getVipInfo preselects the first option, and a tap on the list overrides it.
 * Both paths write the shared fields order_money and product_id, which addOrder then sends. An
 * order that succeeds opens BuyVipActivity with the order details. Events from EventBus reload the
 * VIP info or the company info.
 */
package com.ixvera.cozhaopin.ui.vip;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.CompanyInfoBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.home.baen.VipInfoBean;
import com.ixvera.cozhaopin.ui.mine.activity.bill.BuyRecordActivity;
import com.ixvera.cozhaopin.ui.vip.adapter.VipMoneyAdapter;
import com.ixvera.cozhaopin.ui.vip.bean.AddOrderBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipFragment extends LazyBaseFragments {

    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvVipStatus)
    TextView tvVipStatus;
    @BindView(R.id.rvPrice)
    RecyclerView rvPrice;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tvRecord)
    TextView tvRecord;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.tvIntrduce)
    TextView tvIntrduce;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    private VipMoneyAdapter vipMoneyAdapter;
    /**
     * Price of the selected option. It is set but never sent with the order, which uses only
     * product_id.
     */
    private String order_money;
    /**
     * Id of the selected option as a string. It stays null until getVipInfo returns a non-empty
     * list or the user taps an option.
     */
    private String product_id;


    @Override
    public void initData() {
        // Only pull-to-refresh is used, because the price list is loaded in one piece.
        sml.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrice.setLayoutManager(manager);
        vipMoneyAdapter = new VipMoneyAdapter();
        rvPrice.setAdapter(vipMoneyAdapter);
        vipMoneyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every option is cleared, then only the tapped one is checked.
                // For example, tapping position 1 of [A, B, C] leaves only B checked.
                for (int i = 0; i < vipMoneyAdapter.getData().size(); i++) {
                    vipMoneyAdapter.getData().get(i).setCheck(false);
                }
                vipMoneyAdapter.getData().get(position).setCheck(true);
                vipMoneyAdapter.notifyDataSetChanged();
                //价格
                order_money = vipMoneyAdapter.getData().get(position).getPrice();
                // The numeric id is turned into a string because the order request sends it as a
                // parameter.
                product_id = vipMoneyAdapter.getData().get(position).getId() + "";
            }
        });
        // The two requests are independent and can finish in either order, since each fills its
        // own views.
        getInfo();
        getVipInfo();
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInfo();
                getVipInfo();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int bindLayout() {
        return R.layout.frag_vip;
    }

    @OnClick({R.id.tvBuy, R.id.tvRecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBuy:
                if (Utils.isEmpty(product_id + "")) {
                    ToastUtils.show(getContext(), "请选择会员类型");
                    return;
                }
                addOrder();
                break;
            case R.id.tvRecord:
                // The record link opens BuyRecordActivity and needs no selection.
                MyApplication.openActivity(getContext(), BuyRecordActivity.class);
                break;
        }
    }


    private void getInfo() {
        RequestUtils.getComInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                // Server errors appear as a toast, while network failures below are dropped
                // without any message.
                toast(msg);
            }

            @Override
            public void onSuccess(String data, String msg) {
                // The company name and logo are parsed from the response. default_add_img is
                // passed to ImageUtils together with the logo URL.
                CompanyInfoBean bean = JSONUtils.jsonString2Bean(data, CompanyInfoBean.class);
                tvName.setText(bean.getComp_name());
                ImageUtils.getPic(bean.getLogo(), img_avatar, ctx, R.mipmap.default_add_img);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    private void getVipInfo() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        BaseOkHttpClient httpClient = builder.url(NetUrlUtils.COMP_VIP_INFO)
                .post()
                .json()
                .build();
        httpClient.enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // finishRefresh is called in all three callbacks so the refresh spinner stops on
                // success, on a server error or on a network failure. getInfo never calls it.
                sml.finishRefresh();
                VipInfoBean bean = JSONUtils.jsonString2Bean(data, VipInfoBean.class);
                //规则
                tvTips.setText(Html.fromHtml(bean.getRule()));
                //会员状态
                if (bean.getVipinfo().getStatus() == -1) {
                    tvVipStatus.setText("您当前未开通会员");
                    tvIntrduce.setText("开通会员享更多优惠");
                    tvBuy.setText("立即购买");
                } else {
                    if (bean.getVipinfo().getStatus() == 1) {
                        tvVipStatus.setText(Utils.toYMD(bean.getVipinfo().getExpire_time()) + "到期");
                        tvIntrduce.setText("专属会员标识,可续费延长");
                        tvBuy.setText("立即续费");
                    } else {
                        tvVipStatus.setText("您的会员已过期");
                        tvIntrduce.setText("专属会员标识,可续费延长");
                        tvBuy.setText("立即续费");
                    }
                }
                // Server flags are reset so that only the first option is checked, matching the
                // values stored below.
                for (int i = 0; i < bean.getLists().size(); i++) {
                    bean.getLists().get(i).setCheck(false);
                }
                // With an empty list, order_money and product_id keep whatever they held before,
                // so a refresh that returns no options can leave an old selection in place.
                if (bean.getLists().size() > 0) {
                    bean.getLists().get(0).setCheck(true);
                    order_money = bean.getLists().get(0).getPrice();
                    product_id = bean.getLists().get(0).getId() + "";
                }
                vipMoneyAdapter.addNewData(bean.getLists());
            }

            @Override
            public void onError(int code, String msg) {
                sml.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
            }
        });
    }

    /**
     * Creates an order with the fixed order_type "3" and the selected product_id.
     */
    public void addOrder() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        BaseOkHttpClient httpClient = builder.url(NetUrlUtils.ADD_ORDER)
                .post()
                .addParam("order_type", "3")
                .addParam("product_id", product_id)
                .json()
                .build();
        httpClient.enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                AddOrderBean bean = JSONUtils.jsonString2Bean(data, AddOrderBean.class);
                // These keys are the extras BuyVipActivity receives. cancelTime is turned into a
                // string so that every extra is a string.
                Bundle bundle = new Bundle();
                bundle.putString("order_money", bean.getPayable_money());
                bundle.putString("orderSn", bean.getOrder_sn());
                bundle.putString("cancelTime", bean.getCancel_time() + "");
                bundle.putString("form", "vip");
                MyApplication.openActivity(getContext(), BuyVipActivity.class, bundle);
            }

            // Failed order requests give the user no feedback and leave the screen unchanged.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Runs on the main thread because it touches views. Code PAY_SUCCESS reloads the VIP info, code REFRESH_COMPANY_INFO
     * reloads the company info, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVip(GeneralMessageEvent messageEvent) {
        // The two checks are separate ifs, so each code triggers only its own reload.
        if (messageEvent.getCode() == BaseAppConfig.PAY_SUCCESS) {
            getVipInfo();
        }
        if (messageEvent.getCode() == BaseAppConfig.REFRESH_COMPANY_INFO) {
            getInfo();
        }
    }







    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
