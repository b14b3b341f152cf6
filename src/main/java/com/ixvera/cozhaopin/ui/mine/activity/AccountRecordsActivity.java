/*
 * Shows a vertical list of bought-service account records. initData attaches a new
 * AccountBuyServiceAdapter and a LinearLayoutManager to the bound RecyclerView, then calls
 * setData, which posts the current page number as JSON to the service-record URL through
 * BaseOkHttpClient.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.AccountBuyServiceAdapter;

import java.io.IOException;

import okhttp3.Call;

public class AccountRecordsActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Page number sent with each request. It starts at 1 and nothing in this class changes it, so
     * every call to setData asks for page 1.
     */
    private int page = 1;

    AccountBuyServiceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bought_service;
    }

    @Override
    protected void initData() {
        // The list gets its adapter and layout manager before the request is sent, so the
        // RecyclerView is fully set up whenever the response arrives.
        adapter = new AccountBuyServiceAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        setData();
    }

    /**
     * Public so it can be called again from outside initData. enqueue runs the request
     * asynchronously with ctx, so this method returns before any callback fires.
     */
    public void setData() {
        BaseOkHttpClient.newBuilder()
                .addParam("page", page)
                .url(NetUrlUtils.SERVICE_RECODER)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(String o, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected String getActTitle() {
        // Title text for the screen, meaning "account records".
        return "账号记录";
    }
}
