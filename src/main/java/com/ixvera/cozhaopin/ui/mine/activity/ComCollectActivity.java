/*
 * Shows a company's list of collected resumes as a paged list with pull-to-refresh, and opens a
 * resume's detail screen on tap. onResume resets the page counter to 1 and calls getList. getList
 * requests that page, clears the adapter when page 1 arrives, appends the results and advances the
 * counter for the next load-more. Refresh also restarts from page 1, while load-more repeats
 * getList with the counter that the last success already advanced.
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
import com.ixvera.cozhaopin.adapter.CompanyHomeAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.bean.ResumeBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 公司--收藏简历列表
 *
 * @ClassName ComCollectActivity
 */
public class ComCollectActivity extends BaseActivity {

    @BindView(R.id.rv_collect)
    RecyclerView rv_collect;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    /**
     * Created in initAdapter; getList's callback and both listeners use it, so initAdapter has to
     * have run before the first response comes back.
     */
    private CompanyHomeAdapter myAdapter;
    private List<ResumeBean> dataList = new ArrayList<>();
    /**
     * Next page to request; it starts at 1 and is raised only by a successful getList, so a failed
     * request leaves it on the same page.
     */
    private int page = 1;

    @Override
    protected void initData() {
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getList();
    }

    private void getList() {
        RequestUtils.getResumeCollect(ctx, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                List<ResumeBean> list = JSONUtils.jsonString2Beans(data, ResumeBean.class);
                // The first page replaces the adapter's contents instead of extending them, so a
                // refresh or resume does not duplicate rows.
                if (page == 1) {
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }
                // The empty hint appears only when the first page is empty; an empty later page
                // keeps the rows already shown.
                if (page == 1 && list.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                    rv_collect.setVisibility(View.GONE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                    rv_collect.setVisibility(View.VISIBLE);
                }
                // A page shorter than PAGE_LIMIT means nothing further is expected, so load-more
                // is switched off; a full page turns it back on.
                if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                    refresh_layout.setEnableLoadMore(false);
                } else {
                    refresh_layout.setEnableLoadMore(true);
                }
                myAdapter.appendToList(list);
                // Advancing only after a success lets onLoadMore call getList without changing
                // page itself.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_com;
    }

    @Override
    protected String getActTitle() {
        return "我的收藏";
    }

    @Override
    protected void initAdapter() {
        rv_collect.setLayoutManager(new LinearLayoutManager(ctx));
        rv_collect.setAdapter(myAdapter = new CompanyHomeAdapter(ctx));
        myAdapter.setOnItemClickListener(new ResumeBeanOnItemClickListener());
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting to 1 makes getList clear the adapter when the first page arrives.
            page = 1;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            getList();
        }
    }

    private class ResumeBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ResumeBean> {

        @Override
        public void onItemClick(View view, int position, ResumeBean model) {
            Bundle bundle = new Bundle();
            // The id is read from the adapter at the clicked position and turned into a string by
            // concatenation, then passed under the key resume_id.
            bundle.putString("resume_id", "" + myAdapter.getItem(position).getId());
            MyApplication.openActivity(ComCollectActivity.this, ResumeDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, ResumeBean model) {

        }
    }
}
