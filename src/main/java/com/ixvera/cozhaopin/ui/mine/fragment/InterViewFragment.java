/*
 * Shows one tab of the user's interviews as a paged, pull-to-refresh list, filtered by a status
 * string. Each row offers delete, comment and open-detail actions. The String constructor maps a
 * tab index to the status and stores it in the arguments, and initView reads it back from there.
 * getData serves resume, refresh, load-more, delete and comment, and reads and advances the page
 * field. The first load comes from onFragmentResume; initData only attaches the refresh listener.
 * initAdapter must create myAdapter before any getData result arrives.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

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
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.MyInterviewBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.CommentPop;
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

public class InterViewFragment extends LazyBaseFragments {
    @BindView(R.id.rv_interview)
    RecyclerView rvInterview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private int page = 1;

    /**
     * "0" through "4" map to all, start, run, comment and end. Any other value, null included,
     * leaves status at its "" initializer, because field initializers run before this body.
     */
    public  InterViewFragment(String i) {
        if ("0".equals(i)) {
            status="all";

        } else if ("1".equals(i)) {
            status="start";
        } else if ("2".equals(i)) {
            status="run";
        } else if ("3".equals(i)) {
            status="comment";
        } else if ("4".equals(i)) {
            status="end";
        }
        // The filter is stored in the arguments, so a fragment rebuilt through the no-arg
        // constructor gets it back in initView.
        Bundle args = new Bundle();
        args.putString("status", status);
        setArguments(args);
    }

    /** The system restores the fragment through this constructor and hands back its arguments. */
    public InterViewFragment() {
    }
    /**
     * Filter sent with each request. initView overwrites it from the arguments.
     */
    private String status = "";
    private String flag = "";

    @Override
    public int bindLayout() {
        return R.layout.frag_interviewfragment;
    }

    @Override
    public void initView() {
        // requireArguments throws IllegalStateException when no arguments were set, so a fragment
        // made with the no-arg constructor needs its Bundle.
        status = requireArguments().getString("status");
    }

    @Override
    public void initData() {

        // A single listener handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    private void getData() {
        // Posts page and status as JSON. On success the result is merged into the adapter
        // according to the current page.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_INTERVIEW)
                .addParam("page", page)
                .addParam("status", status)
                .post()
                .json()
                .build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<MyInterviewBean> myInterviewBeans = JSONUtils.jsonString2Beans(data, MyInterviewBean.class);
                // Page 1 replaces the list, so the old rows are cleared before appending.
                if (page == 1) {
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }
                // An empty first page hides the RecyclerView as well as showing the empty text.
                // The else branch restores both views.
                if (page==1&&myInterviewBeans.size() == 0) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    rvInterview.setVisibility(View.GONE);

                } else {
                    tv_nodata.setVisibility(View.GONE);
                    rvInterview.setVisibility(View.VISIBLE);

                }

                // A page shorter than PAGE_LIMIT turns load-more off, and a full page keeps it on.
                if (myInterviewBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                myAdapter.appendToList(myInterviewBeans);
                // Advanced only on success. A load that returns page 1 leaves page at 2 for the
                // next load-more.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                // Errors and failures stop the spinners and keep page unchanged.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                toast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Created in initAdapter. getData writes to it, so it must exist before the first response.
     */
    private MyInterViewAdapter myAdapter;

    @Override
    protected void initAdapter() {
        rvInterview.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rvInterview, R.color.transparent, 10);
        myAdapter = new MyInterViewAdapter(ctx);
        rvInterview.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyInterviewBeanOnItemClickListener());
    }

    /**
     * Sends a state change for one interview through RequestUtils, then reloads from page 1 on
     * success. Its only caller, the delete button, passes 100 and an empty string.
     */
    private void changeState(String id, int state, String s) {
        RequestUtils.changeInterviewState(ctx, id, state, s, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(getContext(),"删除成功");
                page=1;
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
     * Opens a centered CommentPop for the interview id. After a successful submit the list reloads
     * from page 1.
     */
    private void toComment(String s) {
        new CommentPop(ctx, s, new CommentPop.OnSubmitSuccListener() {
            @Override
            public void onSubmitSucc() {
                page = 1;
                getData();
            }
        }).setPopupGravity(Gravity.CENTER).showPopupWindow();

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        page=1;
        getData();
    }

    private class MyInterviewBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyInterviewBean> {
        @Override
        public void onItemClick(View view, int position, MyInterviewBean myInterviewBean) {
            // Dispatches by the clicked view's id. Any view other than the delete and comment
            // buttons opens InterviewConfirmActivity with the row's id.
            if (view.getId() == R.id.tvDelete) {
                changeState(myInterviewBean.getId(), 100, "");


            } else if (view.getId() == R.id.tvComment) {
                toComment(myInterviewBean.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", myInterviewBean.getId());
                MyApplication.openActivity(ctx, InterviewConfirmActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View view, int position, MyInterviewBean myInterviewBean) {

        }
    }


    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resets to page 1. notifyDataSetChanged only redraws here; the rows are emptied in
            // onSuccess once page 1 arrives.
            page = 1;
            myAdapter.notifyDataSetChanged();
            getData();
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getData();
        }
    }

}
