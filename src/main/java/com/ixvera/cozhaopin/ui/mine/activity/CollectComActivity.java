/*
 * Shows the companies the user follows as a paged list with pull-to-refresh and load-more. getData
 * requests the current page; on success it clears the adapter for page 1, switches between the
 * list and the empty-state text, enables load-more only after a full page, appends the rows and
 * advances page. Pull-to-refresh and a REFRESH_COLLECTION_COMPANY event both reset page to 1
 * before calling getData. Tapping a row opens CompanyDetailActivity with that company's uid.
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
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.RecComBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.home.CompanyDetailActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.CollectComAdapter;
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

/**
 * 关注的公司
 */

public class CollectComActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private CollectComAdapter myAdapter;
    private List<RecComBean>dataList=new ArrayList<>();
    /**
     * Next page to request, starting at 1; it only advances after a successful load, so a failed
     * request retries the same page.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_com_collect;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "关注公司";
    }

    @Override
    public void initView() {
        // One listener handles both pull-to-refresh and load-more.
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter=new CollectComAdapter(ctx);
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
    }

    /**
     * Row taps pass the company's uid as "id"; long presses do nothing.
     */
    private class  MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<RecComBean>{

        @Override
        public void onItemClick(View view, int position, RecComBean data) {
            Bundle bundle=new Bundle();
            bundle.putString("id",data.getUid());
            MyApplication.openActivity(ctx,CompanyDetailActivity.class,bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, RecComBean data) {
        }
    }

    /**
     * 分页
     */
    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getData();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting page before the request makes getData fetch page 1, and its success path
            // then clears the adapter's old rows.
            page=1;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            getData();
        }
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData(){
        RequestUtils.getCollectCom(ctx, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both indicators are stopped whatever started the request; the error and failure
                // callbacks do the same, so a spinner never stays on.
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                List<RecComBean> list= JSONUtils.jsonString2Beans(data,RecComBean.class);
                // A page-1 reply replaces the list instead of adding to it.
                if(page==1){
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }
                // The empty-state text shows only when the first page is empty; an empty later
                // page keeps the existing rows visible.
                if(page==1&&list.size()==0){
                    tv_nodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    tv_nodata.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

                // A reply shorter than PAGE_LIMIT is taken as the last page and turns load-more
                // off; a full page keeps it on for one more request.
                if(list.size()<BaseAppConfig.PAGE_LIMIT){
                    refresh_layout.setEnableLoadMore(false);
                }else {
                    refresh_layout.setEnableLoadMore(true);
                }
                myAdapter.appendToList(list);
                // Advanced after the rows are appended, so the next load-more asks for the
                // following page.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
            }
        });
    }

    /**
     * 取消、收藏刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(GeneralMessageEvent messageEvent) {
        // Only REFRESH_COLLECTION_COMPANY reloads from page 1.
        if (messageEvent.getCode() == BaseAppConfig.REFRESH_COLLECTION_COMPANY) {
            // Same reset as pull-to-refresh, so a follow or unfollow made elsewhere is reflected
            // from the first page.
            page=1;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            getData();
        }

    }

}
