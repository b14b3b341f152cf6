/*
 * Shows the paginated list of resumes this account has received, with pull-to-refresh, load-more
 * and per-row delete. initData attaches the refresh listener and fetches the first page. getData
 * requests the current page and, on success, replaces or extends the adapter's rows, switches
 * between the list and the empty view, and turns load-more on only when a full page arrived. The
 * page counter is the shared state: refresh and a successful delete both reset it to 1 before
 * reloading. A row tap either asks to confirm deletion or opens the detail screen.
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
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.AcceptResumeAdapter;
import com.ixvera.cozhaopin.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 接收到的简历
 *
 */
public class AcceptResumeActivity extends BaseActivity {

    @BindView(R.id.rv_resume)
    RecyclerView rvResume;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private List<ResumeListBean> dataList = new ArrayList<>();

    private int page = 1;

    @Override
    protected void initData() {
        // The listener is attached before the first request, so a pull made while page 1 is still
        // loading goes through the same page logic.
        srl.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
        getData();
    }

    /**
     * 获取简历列表
     */
    private void getData() {

        // The page number is read when the request is sent. Only a successful response advances
        // it, so after an error the next pull asks for the same page again.
        RequestUtils.getAcceptResume(ctx, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                // Both indicators are ended because this callback cannot tell whether a refresh or
                // a load-more started the request.
                srl.finishLoadMore(true);
                srl.finishRefresh(true);
                List<ResumeListBean> list = JSONUtils.jsonString2Beans(data, ResumeListBean.class);
                // On page 1 the adapter is emptied first, so a refresh replaces the rows instead
                // of adding a second copy after the old ones.
                if (page == 1) {
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }
                // The empty view appears only when the first page is empty. An empty later page
                // keeps the rows already shown visible.
                if (page == 1 && list.size() == 0) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    rvResume.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.GONE);
                    rvResume.setVisibility(View.VISIBLE);
                }
                // A short page marks the end of the data. If PAGE_LIMIT were 10, a response of 7
                // rows would disable load-more, and 10 rows would keep it enabled.
                if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                    srl.setEnableLoadMore(false);
                } else {
                    srl.setEnableLoadMore(true);
                }
                myAdapter.appendToList(list);
                // The counter advances after the rows are appended, so the next load-more fetches
                // the following page.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the indicators stop with a failed state, and page keeps its value.
                srl.finishLoadMore(false);
                srl.finishRefresh(false);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                srl.finishLoadMore(false);
                srl.finishRefresh(false);
                toast("网络错误，请稍后重试");
            }
        });
    }

    @Override
    protected String getActTitle() {
        return "收到的简历";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_accept;
    }

    @Override
    protected void initAdapter() {
        rvResume.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rvResume, R.color.gray_line, 0.5f);
        myAdapter = new AcceptResumeAdapter(ctx);
        rvResume.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
    }

    /**
     * This field is assigned in initAdapter. The getData callbacks and init use it, so it must be
     * set before any of them runs.
     */
    private AcceptResumeAdapter myAdapter;

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ResumeListBean> {

        @Override
        public void onItemClick(View view, int position, final ResumeListBean model) {

            // The delete control inside a row is told apart by its view id. Any other click on the
            // row opens the detail screen.
            if (view.getId() == R.id.rlDlet) {

                SystemPop pop = new SystemPop(AcceptResumeActivity.this);
                pop
                        .setContent("是否确认删除此简历？")
                        .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                del(model);
                            }
                        });

                pop.setPopupGravity(Gravity.CENTER).showPopupWindow();

            } else {
                Bundle mBundle = new Bundle();
                // The detail screen reads this "resume_id" extra to load the resume.
                mBundle.putString("resume_id", model.getId());
                MyApplication.openActivity(ctx, AcceptResumeDetActivity.class, mBundle);
            }

        }

        @Override
        public void onItemLongClick(View view, int position, ResumeListBean bean) {

        }
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {


        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            getData();
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Resetting page to 1 makes the next successful response clear the adapter before the
            // new rows are appended.
            init();
            getData();
        }
    }

    private void init() {
        page = 1;
        dataList.clear();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 删除收到的简历
     */
    private void del(ResumeListBean bean) {
        // Deletion is keyed by the row's apply id, not its resume id. On success the list reloads
        // from page 1 so the removed row disappears.
        RequestUtils.delAcceptResume(ctx, bean.getApply_id(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                init();
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络错误，请稍后重试");
            }
        });
    }

}
