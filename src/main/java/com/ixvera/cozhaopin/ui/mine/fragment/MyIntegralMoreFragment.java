/*
 * Shows a paged list of points records fetched from VIP_SCOR_DET, with pull-to-refresh and
 * load-more. initView must run before initData, because getData's callbacks use the adapter and
 * refresh layout set up there. Each request sends the current page. A successful reply either
 * replaces or extends the list and then advances page.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.MyIntegraAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.MyScorBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * One page of the points details: argument "type" "0" all, "1" earned, "2" spent, over all time.
 */
public class MyIntegralMoreFragment extends LazyBaseFragments implements OnRefreshLoadMoreListener {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    private MyIntegraAdapter adapter;
    /**
     * The next page to request, starting at 1. Only a successful reply advances it, so after a
     * failure the next load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.frag_list;
    }

    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter = new MyIntegraAdapter());
        sml.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // The fragment must be created with arguments holding "type"; if getArguments() returns
        // null, this line throws.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIP_SCOR_DET)
                .addParam("page", page)
                .addParam("start_time", "")
                .addParam("type", getArguments().getString("type"))
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both finish calls run in every callback, because the request may have
                        // come from either a refresh or a load-more gesture.
                        sml.finishRefresh();
                        sml.finishLoadMore();
                        List<MyScorBean> list = JSONUtils.jsonString2Beans(data, MyScorBean.class);
                        // Page 1 replaces the list and later pages append to it. For example,
                        // after two loads page is 3; a refresh sets it to 1, and the reply
                        // replaces both earlier pages.
                        if (page == 1) {
                            adapter.addNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // The empty-state text checks the adapter's whole list, not this reply, so
                        // an empty later page keeps the earlier rows visible.
                        tvNodata.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        // Load-more stays enabled only while a reply is a full page. If PAGE_LIMIT
                        // were 10, a reply of 7 rows would turn it off.
                        sml.setEnableLoadMore(list.size() >= BaseAppConfig.PAGE_LIMIT);
                        page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        sml.finishRefresh();
                        sml.finishLoadMore();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        sml.finishRefresh();
                        sml.finishLoadMore();
                        // Network failures show a fixed message; server errors in onError show the
                        // server's own msg.
                        toast("服务器异常");
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the reply take the replace path in onSuccess.
        page = 1;
        getData();
    }
}
