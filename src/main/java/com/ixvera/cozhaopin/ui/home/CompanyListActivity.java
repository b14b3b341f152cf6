/*
 * Shows a paged, pull-to-refresh list of recommended companies. initData sets up the RecyclerView
 * and adapter, loads the first page, and attaches refresh and load-more listeners that both call
 * getData. getData posts famous, size and page to REC_COM and merges the result into the adapter.
 * The fields page and isRefresh carry state between the listeners and the async callback. Tapping
 * an item opens CompanyDetailActivity when a user token exists; otherwise a login prompt appears.
 */
package com.ixvera.cozhaopin.ui.home;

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
import com.ixvera.cozhaopin.adapter.CompanyAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.bean.RecComBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CompanyListActivity extends BaseActivity {

    @BindView(R.id.rv_company)
    RecyclerView rv_company;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    private CompanyAdapter myAdapter;
    /**
     * Sent unchanged as the "famous" request parameter; nothing in this class changes it.
     */
    private int famous=-1;
    /**
     * One-shot flag: set by pull-to-refresh and consumed at the start of the next getData call.
     */
    private boolean isRefresh=false;
    /**
     * The next page that load-more will request. It becomes the requested page plus one after each
     * successful response.
     */
    private int page = 1;
    private HistoryDeletePop historyDeletePop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company;

    }

    @Override
    protected void initData() {
        rv_company.setLayoutManager(new LinearLayoutManager(ctx));
        rv_company.setAdapter( myAdapter=new CompanyAdapter(ctx));
        myAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<RecComBean>() {
            @Override
            public void onItemClick(View view, int position, RecComBean itemData) {
                // A non-empty user token counts as logged in.
                if (!Utils.isEmpty(AccountManger.getInstance().getUserToken())) {
                    Bundle bundle = new Bundle();
                    // The company's uid is passed to the detail screen under the key "id".
                    bundle.putString("id", itemData.getUid());
                    MyApplication.openActivity(ctx, CompanyDetailActivity.class,bundle);
                } else {
                    showNoLogin();
                }
            }

            @Override
            public void onItemLongClick(View view, int position, RecComBean itemData) {

            }
        });
        // First load: page is 1 and isRefresh is false, so page 1 is requested.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Forces the next request to ask for page 1, whatever page has been reached.
                isRefresh=true;
                getData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the current value of page, which the last success already
                // advanced.
                getData();
            }
        });




    }

    private void showNoLogin() {
        historyDeletePop = new HistoryDeletePop(CompanyListActivity.this, "您还没有登录， 请先登录", "2");
        historyDeletePop.dialog();
        historyDeletePop.setButtonText("取消", "去登录");
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                // Confirming goes to LoginActivity; cancel only closes the prompt.
                MyApplication.openActivity(CompanyListActivity.this, LoginActivity.class);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected String getActTitle() {
        return "精选公司";
    }


    private void getData() {
        // Example: after page 1 returns a full batch, page is 2. Load-more asks for 2, and
        // pull-to-refresh asks for 1, which sets page back to 2 on success.
        final int reqPage = isRefresh ? 1 : page;
        // The flag is cleared at once, so a later load-more is not treated as a refresh even if
        // this request fails.
        isRefresh = false;

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REC_COM)
                .addParam("famous",famous)
                .addParam("size", BaseAppConfig.PAGE_LIMIT)
                .addParam("page",reqPage)
                .post().json()
                .build().enqueue(ctx, new BaseCallBack<String>(){
            @Override
            public void onSuccess(String result, String msg) {
                // page is updated only on success, using the captured reqPage, not whatever page
                // holds now.
                page = reqPage;
                // Both finish calls run because the callback cannot tell whether a refresh or a
                // load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<RecComBean> recComBeans = JSONUtils.jsonString2Beans(result, RecComBean.class);
                // A first-page result replaces the list instead of appending, which is how refresh
                // discards old rows.
                if (page == 1) {
                    myAdapter.getList().clear();
                    myAdapter.notifyDataSetChanged();

                }
                // The empty message shows only when page 1 is empty; an empty later page just
                // hides it.
                if (recComBeans.size() == 0 && page == 1) {
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                }
                // A short batch means the last page. For example, if PAGE_LIMIT were 10, a
                // response of 7 items turns load-more off until a full page arrives again.
                if (recComBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                    refreshLayout.setEnableLoadMore(false);

                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                myAdapter.appendToList(recComBeans);
                // Advances page so the next load-more asks for the following page.
                page++;

            }

            @Override
            public void onError(int code, String msg) {
                // On failure, page and the list stay unchanged, so the next load-more retries the
                // same page.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }
        });




    }
}
