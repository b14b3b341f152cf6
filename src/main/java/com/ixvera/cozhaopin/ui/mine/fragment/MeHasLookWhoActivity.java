/*
 * Shows the paged list of resumes the current account has viewed, and opens ResumeDetailActivity
 * for the tapped row. initData sets the title, builds the list, wires tap, refresh and load-more,
 * and then loads page 1 through getList. getList is the one loader. It reads the page field, which
 * refresh sets back to 1 and each successful response advances.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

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
import com.ixvera.cozhaopin.ui.mine.activity.ResumeDetailActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.WhoHasLookMeAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.ComLookWhoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MeHasLookWhoActivity extends BaseActivity {
    @BindView(R.id.rv_collect)
    RecyclerView rv_collect;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    WhoHasLookMeAdapter whoHasLookMeAdapter;
    /**
     * Next page to request, counted from 1. Only a successful response advances it.
     */
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_whohaslookme;
    }

    @Override
    protected void initData() {
        initTitle("我看过谁");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_collect.setLayoutManager(new LinearLayoutManager(ctx));
        whoHasLookMeAdapter = new WhoHasLookMeAdapter();
        rv_collect.setAdapter(whoHasLookMeAdapter);
        whoHasLookMeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's id is joined with "" to make it a String and passed under the
                // "resume_id" key.
                bundle.putString("resume_id", whoHasLookMeAdapter.getItem(position).getId() + "");
                MyApplication.openActivity(MeHasLookWhoActivity.this, ResumeDetailActivity.class, bundle);
            }
        });
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1, so onSuccess takes the replace path instead of appending.
                page = 1;
                getList();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Uses the page left by the last success. After the first page loads, this asks
                // for page 2.
                getList();
            }
        });
        // The first load runs after all listeners are attached, with page still at 1.
        getList();

    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COM_LOOK_WHO)
                .addParam("page", page)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        List<ComLookWhoBean> comLookWhoBeans = JSONUtils.jsonString2Beans(data, ComLookWhoBean.class);
                        // The empty text appears only when page 1 is empty. An empty later page
                        // keeps the rows already shown.
                        if (page == 1 && comLookWhoBeans.size() == 0) {
                            tvNodata.setVisibility(View.VISIBLE);
                        } else {
                            tvNodata.setVisibility(View.GONE);
                        }
                        // A page shorter than PAGE_LIMIT is treated as the last one and turns
                        // load-more off.
                        if (comLookWhoBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                            refresh_layout.setEnableLoadMore(false);
                        } else {
                            refresh_layout.setEnableLoadMore(true);
                        }
                        // Page 1 goes through addNewData and later pages through addData, so no
                        // separate clear is needed before the first page.
                        if (page == 1) {
                            whoHasLookMeAdapter.addNewData(comLookWhoBeans);
                        } else {
                            whoHasLookMeAdapter.addData(comLookWhoBeans);
                        }

                        // For example, page 1 loads and page becomes 2, ready for the next
                        // load-more.
                        page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Passing false ends both spinners as failed. page stays as it was, so the
                        // next attempt asks for the same page.
                        refresh_layout.finishRefresh(false);
                        refresh_layout.finishLoadMore(false);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures also end both spinners as failed and leave page
                        // unchanged.
                        refresh_layout.finishRefresh(false);
                        refresh_layout.finishLoadMore(false);
                    }
                });
    }
}
