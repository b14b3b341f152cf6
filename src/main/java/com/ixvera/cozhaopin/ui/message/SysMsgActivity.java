/*
 * Shows a paged list of system messages whose kind comes from the extra "type" (default 1), with
 * pull-to-refresh and load-more. page holds the page last requested: refresh resets it to 1, and
 * load-more increments it before calling getData. getData appends the results to dataList, or
 * replaces the list when the page is 1. On an error the page number is rolled back, so the same
 * page is asked for again next time.
 */
package com.ixvera.cozhaopin.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.SysMsgAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.SystemBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Paged list of system messages of one kind (extra "type", sent as msgtype) under the title the
 * opener gives.
 */
public class SysMsgActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    private SysMsgAdapter adapter;
    /**
     * The full list on screen. The adapter receives this list again after every successful
     * response.
     */
    private final List<SystemBean> dataList = new ArrayList<>();
    private int page = 1;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected String getActTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 1);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new SysMsgAdapter(this));
        sml.setOnRefreshLoadMoreListener(this);
        getData();
    }

    private void getData() {
        RequestUtils.getSystemMsg(this, page, type, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both indicators are finished because the callback cannot tell whether a refresh
                // or a load-more started the request.
                sml.finishRefresh();
                sml.finishLoadMore();
                List<SystemBean> list = JSONUtils.jsonString2Beans(data, SystemBean.class);
                if (page == 1) {
                    dataList.clear();
                }
                if (Util.noEmpty(list)) {
                    dataList.addAll(list);
                } else if (page > 1) {
                    sml.setNoMoreData(true);
                }
                adapter.refreshList(dataList);
                tvNodata.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                sml.finishRefresh();
                sml.finishLoadMore();
                // Undoes the increment from onLoadMore. A failed load of page 3 sets page back to
                // 2, so the next pull asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Passing false marks the refresh or load as failed. Unlike onError, no message is
                // shown.
                sml.finishRefresh(false);
                sml.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clears a no-more-data flag left by an earlier empty page, so loading more works again
        // after a refresh.
        sml.setNoMoreData(false);
        getData();
    }
}
