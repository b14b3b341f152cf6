/*
 * Shows the user's interviews page by page from MY_INTERVIEW, with pull-to-refresh, load-more and
 * actions on each row. initData sets up the list and its click dispatch, then calls getData once.
 * getData posts the shared page and status values; on success it clears the list when page is 1,
 * appends the rows, and advances page. After a delete, a comment, a shield action or a delete
 * event from the event bus, page is reset to 1 and getData runs, so the list reloads from the top.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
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
import com.ixvera.cozhaopin.bean.MyInterviewBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.CommentPop;
import com.ixvera.cozhaopin.pop.ShieldDialog;
import com.ixvera.cozhaopin.ui.home.InterviewConfirmActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.MyInterViewAdapter;
import com.ixvera.cozhaopin.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInterviewActivity extends BaseActivity {

    @BindView(R.id.rv_interview)
    RecyclerView rvInterview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private MyInterViewAdapter myAdapter;
    /**
     * Next page to request. It rises only after a successful load, so a failed load-more asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Sent as the status filter with every request; nothing in this class changes it from empty.
     */
    private String status = "";
    private String flag = "all";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_my;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {

        initTitle("我的面试");
        rvInterview.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rvInterview, R.color.transparent, 10);
        myAdapter = new MyInterViewAdapter(ctx);
        rvInterview.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyInterviewBean>() {
            @Override
            public void onItemClick(View v, int pos, MyInterviewBean data) {
                // Dispatch depends on which child view was tapped. Any other view, including the
                // row itself, opens InterviewConfirmActivity with the item's id.
                if (v.getId() == R.id.tvDelete) {
                    // Passes 100 as the delete argument and an empty accept value to
                    // RequestUtils.changeInterviewState; on success changeState reloads the list
                    // from page 1.
                    changeState(data.getId(), 100, "");
                } else if (v.getId() == R.id.tvComment) {
                    toComment(data.getId());
                } else if (v.getId() == R.id.tvPingbi) {
                    //屏蔽简历和屏蔽职位
                    new ShieldDialog(MyInterviewActivity.this, data.getUid(), new ShieldDialog.OnSubmitSuccListener() {
                        @Override
                        public void onSubmitSucc() {
                            page = 1;
                            getData();
                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                } else if (v.getId() == R.id.tvComment) {
                    toComment(data.getId() + "");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getId());
                    MyApplication.openActivity(ctx, InterviewConfirmActivity.class, bundle);

                }


            }

            @Override
            public void onItemLongClick(View v, int pos, MyInterviewBean data) {

            }
        });

        getData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MY_INTERVIEW)
                .addParam("page", page)
                .addParam("status", status)
                .post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                // Both indicators are stopped, because getData does not record whether a refresh
                // or a load-more started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                List<MyInterviewBean> list = JSONUtils.jsonString2Beans(data, MyInterviewBean.class);

                // On the first page the old rows are dropped before the new ones are appended
                // below, so a refresh replaces the list instead of duplicating it.
                if (page == 1) {
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }

                // The empty message appears only when the first page is empty. An empty later page
                // keeps the list visible with the rows already loaded.
                if (page == 1 && list.size() == 0) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    rvInterview.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.GONE);
                    rvInterview.setVisibility(View.VISIBLE);
                }
                // A page shorter than BaseAppConfig.PAGE_LIMIT counts as the last one, so
                // load-more is turned off. A full page, including one loaded by a refresh, turns
                // it back on.
                if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                myAdapter.appendToList(list);
                // After page 1 loads, page becomes 2, so the next onLoadMore requests page 2.
                page++;

            }

            @Override
            public void onError(int code, String msg) {
                // page is left unchanged, so the next pull retries the same request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                toast("网络异常");
            }
        });
    }


    /**
     * Sends the state change, then on success shows the deleted message and reloads from page 1.
     * Failures only show a toast and keep the list as it is.
     */
    private void changeState(String id, int delete, String accept) {
        RequestUtils.changeInterviewState(ctx, id, delete, accept, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(MyInterviewActivity.this, "删除成功");
                page = 1;
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常");
            }
        });
    }

    /**
     * Opens the comment popup for the interview. A successful submit reloads the list from page 1
     * so the row reflects the comment.
     */
    private void toComment(String id) {
        new CommentPop(ctx, id, new CommentPop.OnSubmitSuccListener() {
            @Override
            public void onSubmitSucc() {

                page = 1;
                getData();
            }
        }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.DELETER_INTERVIEW_SUCCESS) {
            page = 1;
            getData();
        }

    }
}
