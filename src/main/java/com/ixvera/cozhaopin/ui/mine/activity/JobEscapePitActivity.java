/*
 * Shows a paged list of news articles with pull-to-refresh and load-more, and opens the detail
 * screen for a tapped item. The page field is shared state: refresh resets it to 1 and every
 * successful response increments it. Page 1 therefore replaces the adapter's data, while later
 * pages append to it. Load-more is switched off when a response returns fewer than
 * BaseAppConfig.PAGE_LIMIT items. A search button in the title bar opens the news search screen.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.bean.NewsBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.JobEscapePitAdapter;
import com.ixvera.cozhaopin.ui.talk.NewsDetailActivity;
import com.ixvera.cozhaopin.ui.talk.NewsSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class JobEscapePitActivity extends BaseActivity {

    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * The next page to request, starting at 1. It advances only in onSuccess, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;

    private JobEscapePitAdapter jobEscapePitAdapter;

    @Override
    protected void initData() {
        initTitle("求职避坑");
        // The articles are news: searching them is NewsSearchActivity's.
        TextView rightTitle = findViewById(R.id.right_title);
        rightTitle.setText("搜索");
        rightTitle.setOnClickListener(v -> MyApplication.openActivity(this, NewsSearchActivity.class));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);

        jobEscapePitAdapter = new JobEscapePitAdapter();
        rvList.setAdapter(jobEscapePitAdapter);

        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes onSuccess take the replace branch and clear
                // the old list.
                page = 1;
                getJobSeekingShelter();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here, so the request asks for the page after the last one loaded.
                getJobSeekingShelter();
            }
        });
        jobEscapePitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the item's id as a String under the key "id".
                bundle.putString("id", "" + jobEscapePitAdapter.getData().get(position).getId());
                MyApplication.openActivity(JobEscapePitActivity.this, NewsDetailActivity.class, bundle);

            }
        });


        getJobSeekingShelter();
    }

    //求职避坑
    private void getJobSeekingShelter() {
        // Each of the three callbacks ends both the refresh and the load-more animation, so
        // neither is left running whatever the outcome.
        RequestUtils.getNewsList(this, "", page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                sml.finishLoadMore();
                sml.finishRefresh();
                List<NewsBean> newsBeans = JSONUtils.jsonString2Beans(data, NewsBean.class);

                // The no-data text appears only for an empty first page; an empty later page hides
                // it and keeps the rows already shown.
                if (page == 1 && newsBeans.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                }

                // A page shorter than the limit means there are no more pages. A full page keeps
                // load-more on, even if the next page turns out empty.
                if (newsBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                    sml.setEnableLoadMore(false);
                } else {
                    sml.setEnableLoadMore(true);
                }

                if (page == 1) {
                    jobEscapePitAdapter.addNewData(newsBeans);
                } else {
                    jobEscapePitAdapter.addData(newsBeans);
                }

                // Example: the first load fetches page 1, replaces the list and sets page to 2; a
                // load-more then fetches page 2, appends it and sets page to 3.
                page++;

            }

            @Override
            public void onError(int code, String msg) {
                sml.finishLoadMore();
                sml.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishLoadMore();
                sml.finishRefresh();
                toast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobescapepit;
    }
}
