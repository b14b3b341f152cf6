/*
 * Shows a paged list of viewed half-day items fetched from NetUrlUtils.SKIM_HALF_LIST, and opens
 * HalfDayDetailActivity for a tapped row. All setup happens in initData, which prepares the list
 * and listeners and makes the first request; initView is left empty. getData posts the current
 * page number. Its callbacks end the spinners, toggle the empty view and load-more, and fill
 * skimHalfPosAdapter. Refresh resets the shared page to 1, load-more raises it, and a failed
 * request lowers it.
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
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.HalfDayDetailActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.SkimHalfPosAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SkimHalfPosFragment extends LazyBaseFragments {
    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;


    private SkimHalfPosAdapter skimHalfPosAdapter;
    /**
     * Next page to request, starting at 1. A success for page 1 replaces the rows, and only that
     * case can show the empty view.
     */
    private int page=1;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_all.setLayoutManager(manager);
        skimHalfPosAdapter = new SkimHalfPosAdapter();
        rv_all.setAdapter(skimHalfPosAdapter);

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
        // Requests page 1 before the click listener is attached. The listener reads the adapter's
        // data only when a row is tapped.
        getData();
        skimHalfPosAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The id is sent as a string built from the bean at the tapped position in the
                // adapter's current data.
                bundle.putString("id",""+skimHalfPosAdapter.getData().get(position).getId());
                MyApplication.openActivity(getContext(), HalfDayDetailActivity.class,bundle);
            }
        });
    }

    private void getData(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SKIM_HALF_LIST)
                .addParam("page",page)
                .post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<HalfDayBean>list= JSONUtils.jsonString2Beans(data,HalfDayBean.class);
                // The empty view shows only for an empty page 1. An empty later page hides it,
                // because the earlier rows remain.
                if (page==1&&list.size()==0){
                    tvNodata.setVisibility(View.VISIBLE);
                }else {
                    tvNodata.setVisibility(View.GONE);
                }
                // Fewer than PAGE_LIMIT items ends paging. A full page turns load-more back on.
                if (list.size()<BaseAppConfig.PAGE_LIMIT){
                    refresh_layout.setEnableLoadMore(false);
                }else {
                    refresh_layout.setEnableLoadMore(true);
                }
                // Page 1 goes through addNewData. Later pages go through addData, which appends
                // them after the rows already shown.
                if (page==1){
                    skimHalfPosAdapter.addNewData(list);
                }else {
                    skimHalfPosAdapter.addData(list);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Here the spinners end through the same no-argument calls used on success, so the
                // layout is not told that the request failed.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Rolling back keeps the next load-more on the same page. A failed load of page 2
                // returns page to 1, so the retry asks for 2 again. A failed refresh stays at 1.
                if (page>1){
                    page--;
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (page>1){
                    page--;
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        // Same layout as SkimAllPosFragment, so both binding classes look up the same three view
        // IDs.
        return R.layout.frag_skimall;
    }
}
