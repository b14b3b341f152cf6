/*
 * Shows on-site recruitment meetings in a paged list and opens RecruitDetailActivity for a tapped
 * item. Every onResume clears the list and fetches page 1 again, and pull-to-refresh does the
 * same. Rows pile up in dataList, and the adapter is refreshed from it after each response. page
 * is raised before a load-more request and lowered again when that request fails. initAdapter must
 * have created myAdapter before onResume or the refresh listener runs, since both use it.
 */
package com.ixvera.cozhaopin.ui.discount;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.CurrentRecruitAdapter;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.RecruitMeetBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CurrentRecruitFragment extends LazyBaseFragments {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rv_current)
    RecyclerView rv_current;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private CurrentRecruitAdapter myAdapter;
    private List<RecruitMeetBean> dataList = new ArrayList<>();
    /**
     * Page of the request in flight or the last one loaded. Load-more raises it first, and a
     * failed request lowers it again, never below 1.
     */
    private int page = 1;

    @Override
    public void initView() {
        centerTitle.setText("现场招聘");
        rl_back.setVisibility(View.GONE);
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to an empty list and page 1 on every resume, so returning to this screen always
        // shows a fresh first page.
        dataList.clear();
        page = 1;
        myAdapter.notifyDataSetChanged();
        getRecruit();
    }

    private void getRecruit() {
        RequestUtils.getRecruit(ctx, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<RecruitMeetBean> beans = JSONUtils.jsonString2Beans(data, RecruitMeetBean.class);
                // A non-empty page is appended to the rows collected so far. An empty page 1 shows
                // the adapter's empty view, and an empty later page tells the layout there is no
                // more data.
                if (Util.noEmpty(beans)) {
                    dataList.addAll(beans);
                } else {
                    if (page == 1) {
                        myAdapter.showEmptyView(true);
                    } else {
                        refresh_layout.setNoMoreData(true);
                    }
                }
                // The adapter is refreshed from the whole dataList each time, not only from the
                // new page.
                myAdapter.refreshList(dataList);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                // Undoes the load-more increment so the next load-more asks for the same page.
                // Page 1 is never decremented.
                if (page > 1) page--;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures also roll back the page, but they show no message.
                if (page > 1) page--;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.frag_recuit_current;
    }

    @Override
    protected void initAdapter() {
        rv_current.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rv_current, R.color.gray_line, 0.5f);
        myAdapter = new CurrentRecruitAdapter(ctx);
        rv_current.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
    }

    /**
     * Left empty because loading happens in onResume.
     */
    @Override
    public void initData() {
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page is advanced before the request is sent, and the failure handlers step it back.
            page++;
            getRecruit();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            // The list is cleared before the request, so it stays empty until the first page
            // arrives.
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            getRecruit();
        }
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<RecruitMeetBean> {

        @Override
        public void onItemClick(View itemView, int position, RecruitMeetBean model) {
            // Only the meeting id is passed to the detail screen, under the key "id".
            Bundle bundle = new Bundle();
            bundle.putString("id", model.getId());
            MyApplication.openActivity(ctx, RecruitDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View itemView, int position, RecruitMeetBean model) {

        }
    }
}
