/*
 * Lists the recruitment meetings a company has signed up for, page by page, with pull-to-refresh
 * and load-more, and opens a meeting's detail screen on tap. initData installs the refresh
 * listener and loads the first page. Each getRecruit call appends the returned page to dataList
 * and hands the whole list to the adapter. Load-more raises page before the request and refresh
 * resets it to 1 and empties dataList. A failed request steps page back so the same page is
 * requested again.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.CurrentRecruitAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.RecruitMeetBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.discount.RecruitDetailActivity;
import com.ixvera.cozhaopin.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 企业 -- 报名会议列表
 *
 * @ClassName ComSignUpActivity
 */
public class ComSignUpActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.iv_sign_up)
    RecyclerView iv_sign_up;

    private CurrentRecruitAdapter
            myAdapter;
    /**
     * Collects every page loaded since the last refresh; after each successful response the
     * adapter receives this whole list.
     */
    private List<RecruitMeetBean> dataList = new ArrayList<>();
    /**
     * Current page number; onLoadMore raises it before the request rather than after a response.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_com;
    }

    @Override
    protected void initData() {
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
        getRecruit();
    }

    private void getRecruit() {
        RequestUtils.getMyRecruitSign(ctx, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<RecruitMeetBean> list = JSONUtils.jsonString2Beans(data, RecruitMeetBean.class);
                // Non-empty results are appended. An empty first page shows the adapter's empty
                // view, and an empty later page tells the refresh layout there is no more data.
                if (Util.noEmpty(list)) {
                    dataList.addAll(list);
                } else {
                    if (page == 1) {
                        myAdapter.showEmptyView(true);
                    } else {
                        refresh_layout.setNoMoreData(true);
                    }
                }
                // Runs in every success case, so the adapter reflects dataList even when nothing
                // was added.
                myAdapter.refreshList(dataList);

            }

            @Override
            public void onError(int code, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Example: a load-more raised page from 2 to 3 and failed, so page goes back to 2
                // and the next load-more asks for page 3 again; page 1 is never lowered.
                if (page > 1) page--;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (page > 1) page--;
            }
        });
    }

    @Override
    protected void initAdapter() {
        iv_sign_up.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, iv_sign_up, R.color.gray_line,0.5f);
        iv_sign_up.setAdapter(myAdapter = new CurrentRecruitAdapter(ctx));
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<RecruitMeetBean> {

        @Override
        public void onItemClick(View view, int position, RecruitMeetBean model) {
            Bundle bundle = new Bundle();
            // Passes the clicked model's id under the key id.
            bundle.putString("id", model.getId());
            MyApplication.openActivity(ctx, RecruitDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, RecruitMeetBean model) {

        }
    }

    @Override
    protected String getActTitle() {
        return "我的报名";
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Raising it first makes getRecruit ask for the following page; onError and onFailure
            // undo the step if the request does not succeed.
            page++;
            getRecruit();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Refresh starts over from page 1 with an empty list, so the first response replaces
            // what was shown instead of extending it.
            page = 1;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            getRecruit();
        }
    }
}
