/*
 * Shows a paged list of viewed positions fetched from NetUrlUtils.SKIM_LIST, and opens
 * JobDetailActivity for a tapped row. initView sets up the list, the refresh and load-more
 * listeners and the item click, then makes the first request. getData posts the current page
 * number. Its callbacks end the spinners, toggle the empty view and load-more, and put the rows
 * into lookAdapter. The listeners and callbacks share the page field: refresh resets it to 1,
 * load-more raises it, and a failed request lowers it again.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.home.adapter.LookAdapter;
import com.ixvera.cozhaopin.ui.home.baen.LookBean;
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
 * Lists the positions the user has viewed, with pull-to-refresh and paged load-more. A page with
 * fewer than PAGE_LIMIT items is treated as the last one.
 */
public class SkimAllPosFragment extends LazyBaseFragments {

    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;


    private LookAdapter lookAdapter;
    /**
     * Number of the next page to request, starting at 1. A success for page 1 takes the replace
     * path in onSuccess and is the only case that can show the empty view.
     */
    private int page=1;

    @Override
    public int bindLayout() {
        return R.layout.frag_skimall;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_all.setLayoutManager(manager);
        lookAdapter = new LookAdapter();
        rv_all.setAdapter(lookAdapter);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. The error and failure callbacks step
                // it back.
                page++;
                getData();
            }
        });
        lookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The id is sent as a string built from the bean at the tapped position in the
                // adapter's current data.
                bundle.putString("id",""+lookAdapter.getData().get(position).getId());
                MyApplication.openActivity(getContext(),JobDetailActivity.class,bundle);

            }
        });
        // First request, for page 1, made as soon as the views and listeners are set up.
        getData();
    }

    @Override
    public void initData() {
    }

    private void getData(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SKIM_LIST)
                .addParam("page",page)
                .post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both finish calls are made whichever gesture started the request, because one
                // getData serves refresh and load-more alike.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<LookBean>list= JSONUtils.jsonString2Beans(data,LookBean.class);
                // The empty view shows only when page 1 comes back empty. An empty later page
                // hides it, because the earlier rows are still on screen.
                if (page==1&&list.size()==0){
                    tvNodata.setVisibility(View.VISIBLE);
                }else {
                    tvNodata.setVisibility(View.GONE);
                }
                // Fewer than PAGE_LIMIT items ends paging. A full page turns load-more back on, for
                // example after a refresh.
                if (list.size()<BaseAppConfig.PAGE_LIMIT){
                    refresh_layout.setEnableLoadMore(false);
                }else {
                    // A page of exactly PAGE_LIMIT rows keeps load-more on. So when the total is a
                    // multiple of PAGE_LIMIT, one more request returns an empty list, and that one
                    // turns load-more off.
                    refresh_layout.setEnableLoadMore(true);
                }
                // Page 1 goes through addNewData. Later pages go through addData, which appends
                // them after the rows already shown.
                if (page==1){
                    lookAdapter.addNewData(list);
                }else {
                    lookAdapter.addData(list);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // The false argument ends each spinner as a failed operation rather than a
                // completed one.
                refresh_layout.finishRefresh(false);
                refresh_layout.finishLoadMore(false);
                // Stepping back keeps the next load-more on the same page. For example, a failed
                // load of page 3 returns page to 2, so the retry asks for 3 again. A failed
                // refresh leaves page at 1.
                if (page>1) page--;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh(false);
                refresh_layout.finishLoadMore(false);
                // A network-level failure gets the same spinner handling and page rollback as a
                // server error.
                if (page>1) page--;
            }
        });
    }
}
