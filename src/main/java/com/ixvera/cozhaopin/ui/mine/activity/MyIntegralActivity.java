/*
 * Shows the user's current score, taken from a money-info request, above a paged score-detail list
 * inside a SmartRefreshLayout. The page field is shared state. Pull-to-refresh and a PAY_SUCCESS
 * event reset it to 1 before the list request. Load-more reuses its current value, and each
 * successful list response increments it. Two buttons open the full detail screen and the recharge
 * screen.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ixvera.cozhaopin.ui.mine.adapter.MyIntegraAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.MyScorBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the score and a paged score list. Pull-to-refresh, load-more and event code PAY_SUCCESS all go
 * through the same two requests.
 */
public class MyIntegralActivity extends BaseActivity {

    @BindView(R.id.tvScor)
    TextView tvScor;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    private MyIntegraAdapter myIntegraAdapter;
    /**
     * The next page to request, starting at 1. getScorList reads it when it builds the request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myintegral;
    }

    @Override
    protected void initData() {
        initTitle("我的积分");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        myIntegraAdapter = new MyIntegraAdapter();
        rvList.setAdapter(myIntegraAdapter);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request, because getScorList reads page when it builds the
                // request.
                page = 1;
                getMoneyInfoData();
                // start_time is computed from the offset -30 on every request, so it is not fixed
                // when the screen opens.
                getScorList(Utils.getOldDate(-30));
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Leaves page untouched and requests the value set by the last successful
                // response.
                getScorList(Utils.getOldDate(-30));
            }
        });
        // The first load runs both requests with page still at its initial 1.
        getMoneyInfoData();
        getScorList(Utils.getOldDate(-30));
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true opts this activity into EventBus delivery, which refresh depends on.
        return true;
    }

    @OnClick({R.id.tvAll, R.id.tvRecharge})
    public void click(View view) {
        // Both ids are bound to this one method, so the view id decides which screen opens.
        switch (view.getId()) {
            case R.id.tvAll:
                MyApplication.openActivity(ctx, MyIntegralMoreActivity.class);
                break;
            case R.id.tvRecharge:
                MyApplication.openActivity(ctx, CoinsRechargeActivity.class);
                break;
        }
    }

    private void getMoneyInfoData() {
        // Takes no parameters. The success path parses a MoneyInfoBean and shows its score, while
        // errors only show a toast.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_MONEY_INFO)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        MoneyInfoBean moneyInfoBean = JSONUtils.jsonString2Bean(s, MoneyInfoBean.class);
                        tvScor.setText(moneyInfoBean.getScore() + "");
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
     * page is read when the request is built, so callers must set it first. Both spinners are
     * stopped on success, on error and on failure.
     */
    private void getScorList(String startTime) {
        // The list request sends the current page, the start time and a fixed type of "0".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIP_SCOR_DET)
                .addParam("page", page)
                .addParam("start_time", startTime)
                .addParam("type", "0")
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        // Both spinners are stopped whichever gesture started the request, since
                        // only one of them can be active.
                        sml.finishRefresh();
                        sml.finishLoadMore();
                        List<MyScorBean> myScorBeans = JSONUtils.jsonString2Beans(s, MyScorBean.class);
                        // The no-data text shows only for an empty first page. An empty later page
                        // keeps the earlier rows.
                        if (page == 1 && myScorBeans.size() == 0) {
                            tvNodata.setVisibility(View.VISIBLE);
                        } else {
                            tvNodata.setVisibility(View.GONE);
                        }
                        // A page with fewer than PAGE_LIMIT rows counts as the last one and disables
                        // load-more. A full page re-enables it.
                        if (myScorBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                            sml.setEnableLoadMore(false);
                        } else {
                            sml.setEnableLoadMore(true);
                        }
                        // Page 1 replaces the list contents through addNewData, while later pages
                        // append. For example, a refresh that returns a full page sets page to 2,
                        // so the next load-more asks for page 2.
                        if (page == 1) {
                            myIntegraAdapter.addNewData(myScorBeans);
                        } else {
                            myIntegraAdapter.addData(myScorBeans);
                        }
                        // It advances even after a short or empty page. Load-more is then
                        // disabled, so that value is used only after a reset.
                        page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        sml.finishRefresh();
                        sml.finishLoadMore();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        sml.finishRefresh();
                        sml.finishLoadMore();
                    }
                });
    }

    /**
     * Delivered on the main thread because it updates views and starts requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent event) {
        // Other event codes are ignored. Payment success reloads the score and restarts the list
        // from page 1, just like pull-to-refresh.
        if (event.getCode() == BaseAppConfig.PAY_SUCCESS) {
            getMoneyInfoData();
            page = 1;
            getScorList(Utils.getOldDate(-30));
        }
    }


}
