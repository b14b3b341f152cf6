/*
 * Lists the company user's interviews page by page from the MY_INTERVIEW endpoint, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. getData posts the shared page and status
 * fields. Its success callback clears the adapter on page 1, switches between the no-data text and
 * the list, appends the parsed MyInterviewBean items and advances page. A refresh, a CommentPop
 * submit or a DELETER_INTERVIEW_SUCCESS event resets page to 1 before calling getData, while
 * load-more keeps the current page. Tapping an item opens a state-change screen for the pass and
 * no-pass buttons, or the interview confirm screen for anything else.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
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
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.MyInterviewBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.pop.CommentPop;
import com.ixvera.cozhaopin.ui.home.InterviewConfirmActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.CompanyMyInterViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业用户面试管理
 */
public class CompanyMyInterviewActivity extends BaseActivity {
    @BindView(R.id.rv_interview)
    RecyclerView rvInterview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private String type;
    private CompanyMyInterViewAdapter myAdapter;
    /**
     * The next page to request. It starts at 1 and grows only after a successful response, so a
     * failed request leaves it unchanged for the retry.
     */
    private int page = 1;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Sent as the status filter. It stays an empty string, since nothing in this class assigns it.
     */
    private String status = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_interview_my;
    }

    @Override
    protected void initView() {
        super.initView();
        // Requests page 1 straight away, before the refresh and load-more listeners are installed.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so that the callback replaces the list instead of
                // appending to it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not reset here. After page 1 has loaded, page is already 2, so this
                // requests page 2.
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        initTitle("我的面试");
    }

    @Override
    protected void initAdapter() {
        rvInterview.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new CompanyMyInterViewAdapter(ctx);
        rvInterview.setAdapter(myAdapter);
        // Item clicks go to MyInterviewBeanOnItemClickListener, which branches on the id of the
        // clicked view.
        myAdapter.setOnItemClickListener(new MyInterviewBeanOnItemClickListener());
    }

    /**
     * Sends a JSON POST with page and status through notEnqueue. Every outcome finishes both the
     * refresh and the load-more animation, because either gesture may have started the call.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MY_INTERVIEW).addParam("page", page)
                .addParam("status", status)
                .post().json()
                .build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String resulte, String msg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List data = JSONUtils.jsonString2Beans(resulte, MyInterviewBean.class);
                // On page 1 the old rows are dropped before the new ones are appended, so a
                // refresh replaces the list.
                if (page == 1) {
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }
                // The no-data text appears only when the first page is empty. An empty later page
                // keeps the existing list visible.
                if (page == 1 && data.size() == 0) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    rvInterview.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.GONE);
                    rvInterview.setVisibility(View.VISIBLE);
                }
                // A page shorter than BaseAppConfig.PAGE_LIMIT is treated as the last one, so
                // load-more is switched off. A full page keeps load-more on, even if the next page
                // then turns out to be empty.
                if (data.size() < BaseAppConfig.PAGE_LIMIT) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                myAdapter.appendToList(data);
                // page changes only here. A successful page 1 therefore makes the next load-more
                // ask for page 2.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                // Passing false marks the gesture as failed. page and the list stay as they were.
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);

            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);

            }
        });
    }

    /**
     * Routes taps inside a list item based on which child view was clicked. Long clicks do
     * nothing.
     */
    private class MyInterviewBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyInterviewBean> {
        @Override
        public void onItemClick(View view, int viewType, MyInterviewBean data) {
            // tvNoPass and tvPass both open ChangeInterViewStateActivity with the item's id. They
            // differ only in the type extra: "2" for no-pass and "1" for pass.
            if (view.getId() == R.id.tvNoPass) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("id", data.getId());
                MyApplication.openActivity(CompanyMyInterviewActivity.this, ChangeInterViewStateActivity.class, bundle);
            } else if (view.getId() == R.id.tvPass) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("id", data.getId());
                MyApplication.openActivity(CompanyMyInterviewActivity.this, ChangeInterViewStateActivity.class, bundle);
            } else {
                // Any other view in the item opens InterviewConfirmActivity and passes only the
                // id.
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId());
                MyApplication.openActivity(ctx, InterviewConfirmActivity.class, bundle);
            }

        }

        @Override
        public void onItemLongClick(View view, int viewType, MyInterviewBean data) {
        }
    }

    /**
     * Shows a centred CommentPop for the given id. After a successful submit it reloads from page
     * 1 so that the list shows the change.
     */
    private void toComment(String id) {
        CommentPop pop = new CommentPop(this, id, new CommentPop.OnSubmitSuccListener() {
            @Override
            public void onSubmitSucc() {
                page = 1;
                getData();
            }
        });
        pop.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Called on the main thread for each posted GeneralMessageEvent. Only the
     * DELETER_INTERVIEW_SUCCESS code reloads from page 1; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.DELETER_INTERVIEW_SUCCESS) {
            page = 1;
            getData();
        }

    }

    /**
     * Returns true to the base class hook. toRefresh can receive events only while the activity is
     * registered with EventBus.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
