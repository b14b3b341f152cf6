/*
 * Shows a paged list of CompChannelingBean rows fetched from CHATED_RESUME, and when a row is
 * tapped asks IF_BLACK whether either side has blocked the other before opening ChatActivity.
 * initData wires the listener and adapter, then loads the first page. Pull-to-refresh resets page
 * to 1, load-more keeps the current counter, and both go through getList. The tapped row index
 * reaches checkBlack through dopostion, and page is the only paging state.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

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
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.message.ChatActivity;
import com.ixvera.cozhaopin.ui.message.bean.InBlackBean;
import com.ixvera.cozhaopin.ui.mine.adapter.CompChannelingAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.CompChannelingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompChannelingActivity extends BaseActivity {
    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    private List<AllDaYBean> dataList = new ArrayList<>();
    private CompChannelingAdapter myAdapter;
    /**
     * Page number of the next request: it starts at 1, getList increments it after each successful
     * response, and onRefresh sets it back to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compchanneling;
    }

    @Override
    protected void initData() {
        initTitle("沟通过");
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
        rv_all.setLayoutManager(new LinearLayoutManager(this));
        rv_all.setAdapter(myAdapter = new CompChannelingAdapter());
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row index is kept in a field because the block check is asynchronous.
                // checkBlack takes the row at this index before the request is sent.
                dopostion = position;
                checkBlack(myAdapter.getData().get(position).getUid() + "");
            }
        });
        getList();
    }

    /**
     * Index of the last tapped row, written by the click listener just before checkBlack reads it.
     */
    private int dopostion;
    private void checkBlack(String uid) {
        // Held as a final local so the success callback opens the chat for this row even if
        // dopostion changes while the request is pending.
        final CompChannelingBean item = myAdapter.getData().get(dopostion);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.IF_BLACK)
                .addParam("uid", uid)
                .post()
                .json()
                .build()
                .notEnqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String SucMessage) {
                        InBlackBean inBlackBean = JSONUtils.jsonString2Bean(data, InBlackBean.class);
                        // is_block is tested first, so when both is_block and is_block2 are 1 only
                        // the message about the current user's own block is shown, and the chat is
                        // not opened.
                        if (inBlackBean.getIs_block()==1) {//您把别人拉黑了
                            HistoryDeletePop historyDeletePop = new HistoryDeletePop(CompChannelingActivity.this,"您已将对方拉黑,不可发送信息。","1");
                            historyDeletePop.dialog();
                            historyDeletePop.setButtonText("", "我知道了");
                        }else{//别人拉黑您
                            if (inBlackBean.getIs_block2()==1) {
                                HistoryDeletePop historyDeletePop = new HistoryDeletePop(CompChannelingActivity.this,"对方已将您拉黑,不可发送信息。","1");
                                historyDeletePop.dialog();
                                historyDeletePop.setButtonText("", "我知道了");
                            }else{//两者都没拉黑
                                // The chat id is "user-" plus the uid, so a row with uid 42 opens
                                // the conversation "user-42", while job_id carries the row's own
                                // id.
                                Bundle bundle = new Bundle();
                                bundle.putString("title",item.getReal_name());
                                bundle.putString("id", "user-"+ item.getUid());
                                bundle.putString("job_id",item.getId()+"");
                                bundle.putString("job_name",item.getJob_classid());
                                MyApplication.openActivity(ctx, ChatActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // Neither failure path opens the chat; the user only sees a toast.
                        toast(errMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("服务器异常");
                    }

                });
    }

    /**
     * 分页获取沟通过的列表
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHATED_RESUME)
                .addParam("page", page)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String SucMessage) {
                        // Both indicators are finished on every outcome because pull-to-refresh
                        // and load-more share this method, and the callback cannot tell which one
                        // started it.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        List<CompChannelingBean> listData = JSONUtils.jsonString2Beans(data, CompChannelingBean.class);
                        // Rows are cleared only for the first page, so a refresh replaces the list
                        // while later pages are appended by addData below.
                        if (page == 1) {
                            myAdapter.getData().clear();
                            myAdapter.notifyDataSetChanged();
                        }
                        // The empty hint appears only when the first page is empty; an empty later
                        // page leaves the existing rows visible.
                        if (page == 1&&listData.size()==0) {
                            tvNodata.setVisibility(View.VISIBLE);
                            rv_all.setVisibility(View.GONE);
                        }else {
                            tvNodata.setVisibility(View.GONE);
                            rv_all.setVisibility(View.VISIBLE);
                        }
                        // A short page marks the end: if fewer rows than PAGE_LIMIT arrive,
                        // load-more is turned off until a full page comes back, for example after
                        // a refresh.
                        if (listData.size() < BaseAppConfig.PAGE_LIMIT) {
                            refresh_layout.setEnableLoadMore(false);
                        } else {
                            refresh_layout.setEnableLoadMore(true);
                        }
                        myAdapter.addData(listData);
                        // page advances only on success, so after page 1 loads it becomes 2; a
                        // failed request leaves it unchanged, and the next load-more retries the
                        // same page.
                        page++;
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // Errors only stop the indicators; the list, the empty hint and the
                        // load-more state keep their previous values.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }

                });
    }

    /**
     * 刷新和加载更多监听
     */
    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            getList();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Resetting before getList makes the success handler clear the adapter and start again
            // from the first page.
            page = 1;
            getList();
        }
    }
}
