/*
 * Shows a paged list of companies fetched by a POST with comp_close set to 1, and lets the user
 * drop a row by sending its uid to a second endpoint. The page field is the next page to ask for:
 * getData sends it, and a successful reply appends the rows and advances it. Pull to refresh or a
 * matching EventBus event resets it to 1 first. The first load and load-more both go through the
 * same getData, so its callbacks always close both refresh indicators. The adapter is created in
 * initAdapter and must exist before any reply arrives.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.RecComBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.CompanyDetailActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.UnLikeCompAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnLikeCompActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private UnLikeCompAdapter myAdapter;
    private List<RecComBean> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it changes only after a successful reply or a reset to
     * 1, so a failed request is retried with the same number.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unlikecomp;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "屏蔽公司";
    }

    @Override
    public void initView() {
        // One listener serves both gestures: refresh resets page to 1, and load-more keeps it.
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ALL_COMPANY);

        builder.addParam("page", String.valueOf(page));
        builder.addParam("comp_close", "1");
        builder.post().json().build().enqueue(ctx, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String message) {
                // Both indicators are closed because the reply does not record which gesture
                // started the request.
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                List<RecComBean> recComBeans = JSONUtils.jsonString2Beans(data, RecComBean.class);
                // On page 1 the old rows are cleared before appending, so a refresh replaces the
                // list instead of adding duplicates.
                if(page ==1){
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }
                // The empty message is shown only when the first page is empty; an empty later
                // page keeps the earlier rows visible.
                if(page ==1 && recComBeans.size()==0){
                    tv_nodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    tv_nodata.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // A page shorter than PAGE_LIMIT is taken as the last one and turns load-more off,
                // while a full page keeps it on. For example, a full page 1 leads to a request for
                // page 2, and if that returns fewer rows, loading stops.
                if(recComBeans.size() < BaseAppConfig.PAGE_LIMIT){
                    refresh_layout.setEnableLoadMore(false);
                }else{
                    refresh_layout.setEnableLoadMore(true);
                }
                myAdapter.appendToList(recComBeans);
                // Advanced after appending, so the next load-more asks for the page after the one
                // just shown.
                page ++;
            }


            @Override
            public void onError(int code, String message) {
                // Errors leave page and the shown rows unchanged; they only close the indicators
                // and show a message.
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                ToastUtils.show(UnLikeCompActivity.this, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                ToastUtils.show(UnLikeCompActivity.this, "网络异常");
            }
        });
    }
    @Override
    protected void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new UnLikeCompAdapter(ctx);
        recyclerView.setAdapter(myAdapter);

        // A tapped row opens the company detail screen, passing the row's uid under the key id.
        myAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<RecComBean>() {
            @Override
            public void onItemClick(View view, int position, com.ixvera.cozhaopin.bean.RecComBean item) {
                Bundle bundle=new Bundle();
                bundle.putString("id",item.getUid());
                MyApplication.openActivity(ctx, CompanyDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, com.ixvera.cozhaopin.bean.RecComBean item) {

            }
        });
        myAdapter.CanonClick(new UnLikeCompAdapter.Cancel() {
            @Override
            public void setCancel(View view, int pos) {
                // pos indexes the adapter list at click time, and the row with that uid is removed
                // once the request succeeds.
                toBlack(myAdapter.getList().get(pos).getUid(),pos);
            }
        });
    }
    /**
     * When the reply comes, the row is found again by uid rather than by position, because the
     * list may have been refreshed or changed while the request was pending.
     */
    private void toBlack(String uid, int pos){
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TO_BLACK_COMP)
                .addParam("uid",uid)
                .post().json().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Removes only the first row with a matching uid; if none matches, for example
                // because a refresh dropped it, the list is left as it is.
                for (int i = 0; i < myAdapter.getList().size(); i++) {
                    if (TextUtils.equals(uid, myAdapter.getList().get(i).getUid())) {
                        myAdapter.getList().remove(i);
                        break;
                    }
                }
                // page is not changed here, so the next load-more still asks for the page number
                // reached before the removal.
                myAdapter.notifyDataSetChanged();
                // When the last row is removed, the empty message replaces the list, matching the
                // state set for an empty first page.
                if(myAdapter.getList().size() ==0){
                    tv_nodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                ToastUtils.show(UnLikeCompActivity.this,"已取消屏蔽");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(UnLikeCompActivity.this, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(UnLikeCompActivity.this, "网络异常");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(GeneralMessageEvent event) {
        // Only events with code REFRESH_COLLECTION_COMPANY reload the list; all others are ignored.
        if (event.getCode() == BaseAppConfig.REFRESH_COLLECTION_COMPANY) {
            page = 1;
            getData();
        }
    }
    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getData();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            getData();
        }
    }
}
