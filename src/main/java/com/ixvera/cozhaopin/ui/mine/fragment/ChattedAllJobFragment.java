/*
 * Shows a paged, pull-to-refresh list of jobs the user has chatted about, and opens a job's detail
 * screen when an item is tapped. initView wires the refresh layout to a listener, initData sets up
 * the RecyclerView and adapter and requests the first page, and every later load goes through
 * getList. The page field is shared between getList and the listener: refresh resets it to 1,
 * load-more keeps it, and each successful response advances it. Success replaces or extends the
 * adapter contents, toggles an empty-state text and decides whether load-more stays enabled.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.ChattedAllJobAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChattedAllJobFragment extends LazyBaseFragments {
    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    private ChattedAllJobAdapter myAdapter;
    private List<AllDaYBean> dataList = new ArrayList<>();

    /**
     * Number of the next page to request; starts at 1, is set back to 1 on refresh and goes up by
     * one after each successful load.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.frag_chattedalljob;
    }

    @Override
    public void initView() {
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    public void initData() {
        rv_all.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter is assigned inline so getList's callback can use myAdapter; initData
        // therefore has to run before any response arrives.
        rv_all.setAdapter(myAdapter = new ChattedAllJobAdapter(ctx));
        myAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CompanyBean>() {
            @Override
            public void onItemClick(View parent, int position, CompanyBean model) {
                Bundle bundle = new Bundle();
                // Only the tapped item's id is passed on, under the key "id", for
                // JobDetailActivity to load the job itself.
                bundle.putString("id", model.getId());
                MyApplication.openActivity(getContext(), JobDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View parent, int position, CompanyBean model) {

            }
        });
        getList();

    }

    /**
     * Posts the current page number as JSON to the chatted-jobs endpoint; the response handling
     * below depends on whether this was page 1.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_ALL_JOB_HAS_CHAT)
                .addParam("page", page)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        // Both spinners are stopped on every outcome, because the same call serves
                        // both pull-to-refresh and load-more.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        List<CompanyBean> list = JSONUtils.jsonString2Beans(msg, CompanyBean.class);

                        // A page-1 result replaces the list rather than adding to it, so
                        // refreshing does not duplicate rows.
                        if (page == 1) {
                            myAdapter.clear();
                            myAdapter.notifyDataSetChanged();
                        }
                        // The empty text shows only when the first page is empty; an empty later
                        // page keeps the existing rows visible.
                        if (page == 1 && list.size() == 0) {
                            tvNodata.setVisibility(View.VISIBLE);
                            rv_all.setVisibility(View.GONE);
                        } else {
                            tvNodata.setVisibility(View.GONE);
                            rv_all.setVisibility(View.VISIBLE);
                        }
                        // A page shorter than PAGE_LIMIT is taken as the last one: for example, a
                        // page 1 holding 3 items when PAGE_LIMIT is larger turns load-more off,
                        // while a full page leaves it on.
                        if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                            refresh_layout.setEnableLoadMore(false);
                        } else {
                            refresh_layout.setEnableLoadMore(true);
                        }
                        myAdapter.appendToList(list);
                        // Advanced only on success, so the next load-more asks for the following
                        // page.
                        page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error or network failure page is left unchanged, so the next pull
                        // or load-more asks for the same page again.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                });
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Refresh restarts at page 1, which makes the success handler clear the adapter before
            // appending.
            page = 1;
            getList();
        }
    }
}
