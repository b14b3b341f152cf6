/*
 * Shows the user's VIP membership and the VIP price options, and starts a purchase for the chosen
 * option. initData sets up a horizontal option list and calls checkVip, which fetches the user's
 * VIP info, caches the status in AccountManger, fills the header and preselects the first option.
 * Taps on options update product_id, the value that addOrder posts when the confirm button is
 * pressed. A successful order opens BuyVipActivity with the server's payable amount and order
 * number. Payment-success and company-info events on the event bus re-run checkVip.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.mine.adapter.UserVipAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.UserVipInfoBean;
import com.ixvera.cozhaopin.ui.vip.BuyVipActivity;
import com.ixvera.cozhaopin.ui.vip.bean.AddOrderBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HunterVipCenterActivity extends BaseActivity {

    /**
     * These fields are filled by HunterVipCenterActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvVipStatus)
    TextView tvVipStatus;
    @BindView(R.id.lyVip)
    LinearLayout lyVip;
    @BindView(R.id.tvYouHui)
    TextView tvYouHui;
    @BindView(R.id.img_user_vip_icon)
    ImageView img_user_vip_icon;

    /**
     * Holds the VIP options; each item's check flag marks the one shown as selected.
     */
    private UserVipAdapter vipMoneyAdapter;

    /**
     * product_id stays null until a checkVip response has at least one option or the user taps
     * one, and addOrder sends whatever it holds at that moment.
     */
    private String order_money, product_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huntervipcenter;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        // The options are laid out side by side and scroll horizontally.
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(layoutManager2);
        vipMoneyAdapter = new UserVipAdapter();
        rvList.setAdapter(vipMoneyAdapter);
        vipMoneyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every flag is cleared before the tapped one is set. For
                // example, tapping position 2 of three options leaves items 0 and 1 unchecked and
                // item 2 checked.
                for (int i = 0; i < vipMoneyAdapter.getData().size(); i++) {
                    vipMoneyAdapter.getData().get(i).setCheck(false);
                }
                vipMoneyAdapter.getData().get(position).setCheck(true);
                // Redraws every item, because the previously checked option may be anywhere in the
                // list.
                vipMoneyAdapter.notifyDataSetChanged();
                order_money = vipMoneyAdapter.getData().get(position).getPrice();
                // The id is turned into a string, so an id of 7 becomes "7", the form addOrder
                // posts.
                product_id = vipMoneyAdapter.getData().get(position).getId() + "";
            }
        });
        //检查会员
        checkVip();

    }

    @OnClick({R.id.img_Close, R.id.tvConfirm})
    public void click(View view) {
        // Close finishes the screen and confirm places an order; other ids are ignored.
        switch (view.getId()) {
            case R.id.img_Close:
                finish();
                break;
            case R.id.tvConfirm:
                addOrder();
                break;
        }
    }

    /**
     * @Description 检查Vip
     */
    private void checkVip() {
        final BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.USER_VIP_INFO);
        builder.post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            // Errors and failures are ignored, so the screen keeps whatever it showed before the
            // request.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(String data, String msg) {
                UserVipInfoBean bean = JSONUtils.jsonString2Bean(data, UserVipInfoBean.class);
                if (com.ixvera.cozhaopin.utils.Utils.isEmpty(bean.getVipinfo() + "")) {
                    AccountManger.getInstance().setVipStatus("");
                } else {
                    // The cached status is the numeric status as text, so a status of 1 is stored
                    // as "1".
                    AccountManger.getInstance().setVipStatus(bean.getVipinfo().getStatus() + "");
                }

                tvRule.setText(Html.fromHtml(bean.getRule()));
                tvName.setText(bean.getInfo().getReal_name());
                ImageUtils.getPic(bean.getInfo().getUser_photo(), img_avatar, HunterVipCenterActivity.this);
                // Status 1 means active and shows the first ten characters of expire_time. Status
                // 0 means never opened. Any other value is treated as expired.
                if (bean.getVipinfo().getStatus() == 1) {
                    tvVipStatus.setText("有效期:" + bean.getVipinfo().getExpire_time().substring(0, 10));
                    lyVip.setBackgroundResource(R.mipmap.img_vip_mid_bg);
                    img_user_vip_icon.setVisibility(View.VISIBLE);
                    // The colours are ARGB ints with full alpha; the active state uses a brown
                    // tone and both other states use dark grey.
                    tvYouHui.setTextColor(0xFF8B4926);
                    tvYouHui.setBackgroundResource(R.drawable.shape_youhui_vip);
                } else if (bean.getVipinfo().getStatus() == 0) {
                    tvVipStatus.setText("您当前未开通会员");
                    lyVip.setBackgroundResource(R.mipmap.img_user_vip_bg);
                    img_user_vip_icon.setVisibility(View.GONE);
                    tvYouHui.setTextColor(0xFF333333);
                    tvYouHui.setBackgroundResource(R.drawable.shape_youhui);
                } else {
                    tvVipStatus.setText("您的会员已过期");
                    lyVip.setBackgroundResource(R.mipmap.img_user_vip_bg);
                    img_user_vip_icon.setVisibility(View.GONE);
                    tvYouHui.setTextColor(0xFF333333);
                    tvYouHui.setBackgroundResource(R.drawable.shape_youhui);
                }

                // Clearing every flag and then checking the first option keeps the highlight
                // consistent with product_id. On an empty list nothing is checked and product_id
                // keeps its previous value.
                for (int i = 0; i < bean.getLists().size(); i++) {
                    bean.getLists().get(i).setCheck(false);
                }
                if (bean.getLists().size() > 0) {
                    bean.getLists().get(0).setCheck(true);
                    product_id = bean.getLists().get(0).getId() + "";
                }

                // Refreshes the option list shown by the adapter with the checked flags set above.
                vipMoneyAdapter.addNewData(bean.getLists());
            }
        });
    }

    /**
     * @Describe 添加订单
     */
    public void addOrder() {
        final BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ADD_ORDER);
        // The order type is always "4" on this screen, and only the selected product_id identifies
        // what is bought.
        builder.post()
                .addParam("order_type", "4")
                .addParam("product_id", product_id)
                .json().build().enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        // The amount passed on is the server's payable_money, not the locally
                        // stored order_money.
                        AddOrderBean bean = JSONUtils.jsonString2Bean(data, AddOrderBean.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("order_money", bean.getPayable_money());
                        bundle.putString("orderSn", bean.getOrder_sn());
                        // Tells BuyVipActivity that the order comes from the VIP flow.
                        bundle.putString("form", "vip");
                        MyApplication.openActivity(HunterVipCenterActivity.this, BuyVipActivity.class, bundle);
                    }
                });
    }

    /**
     * Delivered on the main thread. A payment success or a company-info refresh each triggers a
     * fresh checkVip, so the status shown follows a completed purchase.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVip(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.PAY_SUCCESS) {
            checkVip();
        }
        if (event.getCode() == BaseAppConfig.REFRESH_COMPANY_INFO) {
            checkVip();
        }
    }
}
