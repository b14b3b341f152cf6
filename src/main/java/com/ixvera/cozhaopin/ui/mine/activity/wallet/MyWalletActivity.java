/*
 * Shows the wallet balance and a paged list of bill records. initData sends two requests:
 * getMoneyInfoData fills moneyInfoBean and the balance text, and getMoneyInfoRecord loads the
 * first page of records with type 0. The page field is shared between the refresh and load-more
 * listeners and the record callback: refresh resets it to 1, load-more sends it unchanged, and
 * each successful reply advances it. The withdraw button depends on moneyInfoBean, so it does
 * nothing until the balance reply has arrived.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.activity.MoneyInfoBean;
import com.ixvera.cozhaopin.ui.mine.adapter.MyWalletAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.WalletListBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.Call;

/**
 * 我的钱包页面
 */
public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;

    private String mBalance = "";

    /**
     * The next page number to request. It starts at 1, is reset to 1 by pull-to-refresh and grows
     * by one after each successful record reply.
     */
    private int page = 1;
    private String startTime = "";
    private String endTime = "";


    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    private MyWalletAdapter myWalletAdapter;

    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    /**
     * Stays null until the balance request succeeds; colick checks it before allowing a
     * withdrawal.
     */
    MoneyInfoBean moneyInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        initTitle("" + getString(R.string.wallet_my));
        // The right title text becomes a link to the account-binding screen, which is handled in
        // colick.
        rightTitle.setText("绑定账号");
        rightTitle.setTextColor(0xffffffff);

        getMoneyInfoData();


        myWalletAdapter = new MyWalletAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(myWalletAdapter);

        // The first records request uses page 1, which makes onSuccess clear the adapter and
        // decide whether to show the empty-state text.
        getMoneyInfoRecord("" + Utils.getOldDate(-30), "" + Utils.getCurDateStr(), 0, page);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the reply replace the list rather than append to it.
                page = 1;
                getMoneyInfoRecord("" + Utils.getOldDate(-30), "" + Utils.getCurDateStr(), 0, page);
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here: the previous successful reply already moved page forward, so
                // this call asks for the next unseen page.
                getMoneyInfoRecord("" + Utils.getOldDate(-30), "" + Utils.getCurDateStr(), 0, page);
            }
        });
    }


    /**
     * A single handler for three views, told apart by id.
     */
    @OnClick({R.id.right_title,
            R.id.tvAll,
            R.id.tvWithdraw})
    public void colick(View view) {
        switch (view.getId()) {
            case R.id.tvAll:
                MyApplication.openActivity(this, MyWalletRecordAllActivity.class);
                break;

            case R.id.right_title:
                MyApplication.openActivity(this, BindingWithdrawalMethodActivity.class);
                break;

            case R.id.tvWithdraw:
                // While moneyInfoBean is null because the balance has not loaded, a withdraw tap
                // has no effect.
                if (moneyInfoBean == null) {
                } else {
                    BigDecimal userMoney = new BigDecimal(moneyInfoBean.getUser_money());
                    BigDecimal minWithdrawMoney = new BigDecimal(moneyInfoBean.getMin_withdraw_money());
                    // Withdrawal needs the balance to be strictly above the minimum. With a
                    // balance of 10 and a minimum of 10, compareTo returns 0 and the toast is
                    // shown; a balance of 10.01 opens WithDrawActivity.
                    if (userMoney.compareTo(minWithdrawMoney) <= 0) {
                        ToastUtils.show(MyWalletActivity.this, "提现金额不足");
                    } else {
                        MyApplication.openActivity(this, WithDrawActivity.class);
                    }
                }


                break;


        }
    }

    /**
     * 获取钱包余额信息
     */
    private void getMoneyInfoData() {
        // Each of the three callbacks dismisses this loading dialog, so it closes on success,
        // server error and network failure.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_MONEY_INFO)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The parsed bean is kept for later withdraw checks as well as shown as
                        // the balance.
                        moneyInfoBean = JSONUtils.jsonString2Bean(result, MoneyInfoBean.class);
                        tv_balance.setText("" + moneyInfoBean.getUser_money());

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
     * 获取时间范围内的帐单记录
     */
    private void getMoneyInfoRecord(String startTime, String endTime, int type, int page) {
        // type is sent as 0 on every call from this class; the date range and page come from the
        // callers.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_MONEY_INFO_RECORD)
                .addParam("start_time", startTime)
                .addParam("end_time", endTime)
                .addParam("type", type)
                .addParam("page", page)

                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Both finish calls are made because the reply may answer either a refresh
                        // or a load-more gesture; ending the one that is not running has no
                        // visible effect.
                        sml.finishLoadMore();
                        sml.finishRefresh();

                        StyledDialogUtils.getInstance().dismissLoading();
                        List<WalletListBean> walletListBeans = JSONUtils.jsonString2Beans(result, WalletListBean.class);
                        // The empty-state text appears only when the first page is empty. An empty
                        // later page leaves the rows already loaded on screen.
                        if (MyWalletActivity.this.page == 1 && walletListBeans.size() == 0) {
                            tvNodata.setVisibility(View.VISIBLE);
                            rvContent.setVisibility(View.GONE);
                        } else {
                            tvNodata.setVisibility(View.GONE);
                            rvContent.setVisibility(View.VISIBLE);
                        }
                        if (MyWalletActivity.this.page == 1) {
                            // Clearing on page 1 stops a refresh from stacking duplicate rows on
                            // top of the old list.
                            myWalletAdapter.getData().clear();
                            myWalletAdapter.notifyDataSetChanged();
                        }

                        // A reply with fewer than PAGE_LIMIT entries is treated as the last page.
                        if (walletListBeans.size() < BaseAppConfig.PAGE_LIMIT)
                        {
                            // After a short page, load-more is turned off and pull-to-refresh is
                            // kept on.
                            sml.setEnableLoadMore(false);
                            sml.setEnableRefresh(true);
                        }


                        myWalletAdapter.addData(walletListBeans);
                        // page advances only on success, so a failed load-more asks for the same
                        // page again next time.
                        MyWalletActivity.this.page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Error paths also end both animations and leave page unchanged, so the
                        // layout does not stay in its loading state.
                        sml.finishLoadMore();
                        sml.finishRefresh();
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        sml.finishLoadMore();
                        sml.finishRefresh();
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast("服务器异常");
                    }
                });
    }

}
