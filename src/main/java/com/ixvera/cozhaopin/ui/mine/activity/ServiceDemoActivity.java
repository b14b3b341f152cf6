/*
 * Shows a paged list of service cases for the id passed in the launching intent, and opens the
 * detail screen for a tapped case. getServiceCaseList is the only loader: pageIndex decides
 * whether a result replaces the list (page 1) or is appended to it, and the index advances only
 * when a page brings data. Pull-to-refresh resets to page 1, while load-more reuses the current
 * index.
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
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.ServiceDemoAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.ServiceCaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * @描述: 服务案例
 */
public class ServiceDemoActivity extends BaseActivity {

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    ServiceDemoAdapter serviceDemoAdapter;
    /**
     * The next page to request, starting at 1. It is incremented after each non-empty page, so
     * after pages 1 and 2 have loaded it holds 3.
     */
    private int pageIndex = 1;
    /**
     * Read in initView and sent with every list request. The launching intent must carry an extras
     * bundle; a missing key falls back to the empty string.
     */
    private String addedId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servicedemo;
    }

    @Override
    protected void initView() {
        initTitle("服务案例");
        addedId = getIntent().getExtras().getString("added_id", "");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        serviceDemoAdapter = new ServiceDemoAdapter();
        rvList.setAdapter(serviceDemoAdapter);
        sml.setOnRefreshListener(refreshLayout -> {
            // Resetting the index before the request makes its result replace the list instead of
            // extending it.
            pageIndex = 1;
            getServiceCaseList();
        });

        // Load-more leaves pageIndex alone, because after the last successful load it already
        // points at the next page.
        sml.setOnLoadMoreListener(refreshLayout -> {
            getServiceCaseList();
        });

        serviceDemoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceCaseBean serviceCaseBean = serviceDemoAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The id is passed as a string under the key caseId, which is the key
            // ServiceDemoDetActivity reads.
            bundle.putString("caseId", String.valueOf(serviceCaseBean.getId()));
            MyApplication.openActivity(ctx, ServiceDemoDetActivity.class,bundle);
        });
    }

    @Override
    protected void initData() {
        getServiceCaseList();
    }

    /**
     * 服务案例列表
     */
    private void getServiceCaseList() {
        RequestUtils.getAccretionCaseList(this, addedId, pageIndex, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                // Both finish calls end whichever indicator started this request. pageIndex is
                // untouched, so the next attempt retries the same page.
                sml.finishRefresh();
                sml.finishLoadMore();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
                sml.finishLoadMore();
                toast("网络连接失败");
            }

            @Override
            public void onSuccess(String data, String msg) {
                sml.finishRefresh();
                sml.finishLoadMore();
                List<ServiceCaseBean> serviceCaseBeans = JSONUtils.jsonString2Beans(data, ServiceCaseBean.class);
                // Page 1 clears the old rows before adding new ones, so a refresh never duplicates
                // items.
                if (pageIndex == 1) {
                    serviceDemoAdapter.getData().clear();
                }
                if (serviceCaseBeans != null && serviceCaseBeans.size() > 0) {
                    serviceDemoAdapter.addData(serviceCaseBeans);
                    tvNodata.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    // Only a non-empty page advances the index; after an empty later page, the
                    // next load-more asks for that same page again.
                    pageIndex++;
                } else {
                    // An empty later page leaves the existing rows visible; only an empty first
                    // page switches to the no-data text.
                    if (pageIndex == 1) {
                        tvNodata.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

}
