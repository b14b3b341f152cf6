/*
 * Shows the user's feedback history as a paged list. initData sets up the RecyclerView and
 * adapter, loads page 1, and attaches pull-to-refresh and load-more listeners, both of which call
 * getData. getData posts the current page number. On success it either replaces the list (page 1)
 * or appends to it (later pages), then advances page. The shared page counter is the only paging
 * state; refresh resets it to 1.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.FeedbackRecordAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.FeedBackBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 反馈记录页面
 */
public class FeedbackRecordActicity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rcvCommentView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    private FeedbackRecordAdapter mListAdapter;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 by refresh and grows by
     * one after each successful load.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void initData() {
        initTitle("历史反馈");
        rcvCommentView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new FeedbackRecordAdapter(this);
        rcvCommentView.setAdapter(mListAdapter);
        //下拉刷新，上拉加载
        getData();
        /**
         * 刷新
         */
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes onSuccess clear the old rows instead of
                // appending to them.
                page = 1;
                getData();
            }
        });
        /**
         * 加载
         */
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

    }

    //获取列表
    private void getData() {
        // Posts page as a JSON body. Every callback below ends the refresh or load-more spinner,
        // so the layout never stays stuck in a loading state.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.URL_FEEDBACKLIST).addParam("page", page).post().json().build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                // Both are finished because the same callback serves refresh and load-more, and
                // only one of them is active at a time.
                srlRefreshe.finishRefresh();
                srlRefreshe.finishLoadMore();
                List<FeedBackBean> dataList = JSONUtils.jsonString2Beans(data, FeedBackBean.class);
                if (page == 1) {
                    mListAdapter.getData().clear();
                    mListAdapter.notifyDataSetChanged();
                }

                // The empty view appears only when the first page is empty. An empty later page
                // keeps the rows already shown.
                if (dataList.size() == 0 && page == 1) {
                    tvNodata.setVisibility(View.VISIBLE);
                    rcvCommentView.setVisibility(View.GONE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                    rcvCommentView.setVisibility(View.VISIBLE);
                }
                // A page with fewer than PAGE_LIMIT items is treated as the last one and load-more
                // is turned off. The next full first page from a refresh turns it back on.
                if (dataList.size() < BaseAppConfig.PAGE_LIMIT) {
                    srlRefreshe.setEnableLoadMore(false);
                } else {
                    srlRefreshe.setEnableLoadMore(true);
                }
                mListAdapter.addData(dataList);
                // page advances only here, so a failed load leaves it unchanged and the next
                // attempt asks for the same page again.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                // Passing false marks the refresh or load as failed. The list and page are left as
                // they were.
                srlRefreshe.finishRefresh(false);
                srlRefreshe.finishLoadMore(false);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                srlRefreshe.finishRefresh(false);
                srlRefreshe.finishLoadMore(false);
            }
        });
    }
}
