/*
 * Shows the user's invoice records as a paged list. initData sets up a vertical RecyclerView with
 * its adapter and hooks pull-to-refresh and load-more to getData, then loads the first page.
 * Refresh resets the shared page counter to 1, while load-more keeps whatever value the last
 * successful response left. getData posts that page number and puts the parsed rows into the
 * adapter: the first page goes through addNewData and later pages through addData. It then
 * advances the counter, and turns load-more on or off by how full the page was. Tapping a row
 * opens OpenBliDetActivity with that record's id.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.OpenBiLeRecordAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.OpenBilesListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 发票记录
 */
public class OpenBiLeRecordActivity extends BaseActivity {

    @BindView(R.id.rv_interview)
    RecyclerView rvInterview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Next page to request, counting from 1. Only refresh resets it and only a successful response
     * advances it, so a failed request leaves it unchanged and the next load-more asks for the
     * same page again.
     */
    private int page = 1;

    OpenBiLeRecordAdapter openBiLeRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openbilerecord;
    }

    @Override
    protected void initData() {
        initTitle("发票记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvInterview.setLayoutManager(layoutManager);
        openBiLeRecordAdapter = new OpenBiLeRecordAdapter();
        rvInterview.setAdapter(openBiLeRecordAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before calling getData so that the request asks for page 1 and the success
                // handler takes the page-1 paths for the empty view and addNewData.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Leaves page alone, because the last successful response already advanced it to
                // the next unloaded page.
                getData();

            }
        });
        openBiLeRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the id from the adapter's current data at the tapped position and
                // concatenates it with "" to make it a string, since the Bundle extra is a String.
                bundle.putString("id", "" + openBiLeRecordAdapter.getData().get(position).getId());
                MyApplication.openActivity(OpenBiLeRecordActivity.this, OpenBliDetActivity.class, bundle);
            }
        });
        // Initial load with page still at 1, before the user has pulled or scrolled.
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ALL_OPEN_BILES)
                .addParam("page", "" + page)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both indicators are stopped in every callback because getData serves refresh and
                // load-more alike and does not record which one started it.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<OpenBilesListBean> list = JSONUtils.jsonString2Beans(data, OpenBilesListBean.class);
                // The empty view appears only when page 1 comes back with no rows. An empty later
                // page keeps the already loaded list on screen.
                if (page == 1 && list.size() == 0) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    rvInterview.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.GONE);
                    rvInterview.setVisibility(View.VISIBLE);
                }
                // A page shorter than PAGE_LIMIT is taken as the last one. A full page of exactly
                // PAGE_LIMIT rows keeps load-more on, and one row fewer turns it off.
                if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // Page 1 goes through addNewData and later pages through addData, so a refresh is
                // not appended after the rows from earlier pages.
                if (page == 1) {
                    openBiLeRecordAdapter.addNewData(list);
                } else {
                    openBiLeRecordAdapter.addData(list);
                }
                // Advanced only here, after the rows have been handed to the adapter, so that the
                // next load-more asks for the following page.
                page += 1;
            }

            @Override
            public void onError(int code, String msg) {
                // Only the indicators and a toast are updated on a server error. The list and page
                // stay as they were.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                toast("网络异常，请稍后重试");
            }
        });
    }
}
