/*
 * Shows a paged list of positions fetched for an id passed in the launching intent, with
 * pull-to-refresh and load-more. initAdapter installs the list adapter, and initData reads the id,
 * registers the refresh listener and requests the first page. getList sends the current page
 * number and, on success, adds the results to the adapter and advances the page. Refresh resets
 * the page to 1 and reloads, load more requests the next page, and tapping a row opens
 * JobDetailActivity for that row's id.
 */
package com.ixvera.cozhaopin.ui.home;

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
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.home.adapter.HiringListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HiringActivity extends BaseActivity {
    @BindView(R.id.rv_hiring)
    RecyclerView rv_hiring;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    HiringListAdapter hiringListAdapter;
    private ArrayList<CompanyBean> dataList = new ArrayList<>();
    /**
     * Next page number to request; it starts at 1 and advances only after a successful response,
     * so a failed request is retried with the same number.
     */
    private int page = 1;

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hiring;
    }

    @Override
    protected void initData() {
        // May be null if the launcher put no "id" extra; it is passed to the request unchanged.
        id = getIntent().getStringExtra("id");

        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
        getList();
    }

    private void getList() {
        // The callback uses hiringListAdapter, which initAdapter creates.
        RequestUtils.getAllPos(ctx, id, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both finish calls run on every outcome, so the indicator that started the
                // request stops whether it was a refresh or a load more.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<CompanyBean> list = JSONUtils.jsonString2Beans(data, CompanyBean.class);
                // Page 1 means a fresh load, so earlier rows are dropped before the new ones are
                // added.
                if (page == 1) {
                    hiringListAdapter.getList().clear();
                    hiringListAdapter.notifyDataSetChanged();
                }
                // The no-data view is shown only when the first page is empty; an empty later page
                // keeps the existing rows visible.
                if (list.size() == 0 && page == 1) {
                    tvNodata.setVisibility(View.VISIBLE);
                    rv_hiring.setVisibility(View.GONE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                    rv_hiring.setVisibility(View.VISIBLE);
                }
                // A page shorter than PAGE_LIMIT is taken as the last one, so load more is turned
                // off. A full page turns it back on, which also undoes an earlier turn-off after a
                // refresh.
                if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                    refresh_layout.setEnableLoadMore(false);
                } else {
                    refresh_layout.setEnableLoadMore(true);
                }
                hiringListAdapter.appendToTopList(list);
                // After page 1 succeeds, page becomes 2, which the next load more requests.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                toast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void initAdapter() {
        rv_hiring.setLayoutManager(new LinearLayoutManager(ctx));
        rv_hiring.setAdapter(hiringListAdapter = new HiringListAdapter(ctx, false));
        hiringListAdapter.setUrgent(false);
        hiringListAdapter.setOnItemClickListener(new CompanyBeanOnItemClickListener());
    }

    @Override
    protected String getActTitle() {
        return "在招职位";
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting to 1 makes getList's success handler clear the adapter's rows before it
            // adds the new page.
            page = 1;
            dataList.clear();
            hiringListAdapter.notifyDataSetChanged();
            getList();
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getList();
        }
    }

    private class CompanyBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CompanyBean> {

        @Override
        public void onItemClick(View view, int position, CompanyBean data) {
            Bundle bundle = new Bundle();
            // JobDetailActivity receives the item's id under the same "id" key that this activity
            // reads.
            bundle.putString("id", data.getId());
            MyApplication.openActivity(ctx, JobDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, CompanyBean data) {

        }
    }
}
