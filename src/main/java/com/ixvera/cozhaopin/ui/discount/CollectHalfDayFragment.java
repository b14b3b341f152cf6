/*
 * Lists the user's collected half-day jobs page by page. getList fetches the current page through
 * RequestUtils.collectHalfJobList and advances page only on success. Refresh, a successful removal
 * and a REFRESH_COLLECTION_HALF_SUCCESS event on EventBus all reset page to 1 and reload. Removal
 * follows a confirmation popup and goes through RequestUtils.collectHalfJob with
 * StringBaseCallBack. Other item taps open HalfDayDetailActivity.
 */
package com.ixvera.cozhaopin.ui.discount;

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
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.discount.adapter.CollectHalfDaydapter;
import com.ixvera.cozhaopin.ui.home.HalfDayDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectHalfDayFragment extends LazyBaseFragments {
    @BindView(R.id.rv_half)
    RecyclerView rv_half;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private CollectHalfDaydapter myAdapter;
    private List<HalfDayBean> dataList = new ArrayList<>();
    /**
     * Next page to request. It moves forward only after a successful response, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    public void initView() {
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    public void initData() {
        rv_half.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new CollectHalfDaydapter(ctx, 0);
        rv_half.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
        // Loads the first page only once the adapter is ready, because the response handler writes
        // into myAdapter.
        getList();
    }

    private void getList() {
        RequestUtils.collectHalfJobList(ctx, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<HalfDayBean> companyBeans = JSONUtils.jsonString2Beans(data, HalfDayBean.class);

                // On page 1 the current rows are dropped first, so the appended page replaces the
                // list rather than extending it.
                if (page == 1) {
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }

                // The empty view is shown only for an empty first page. An empty later page leaves
                // the list visible.
                if (page == 1 && companyBeans.size() == 0) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    rv_half.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.GONE);
                    rv_half.setVisibility(View.VISIBLE);
                }

                // Fewer than PAGE_LIMIT items marks the end. For example, if PAGE_LIMIT were 10, a
                // page of 4 disables load-more, while a full page of 10 keeps it enabled.
                if (companyBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                    refresh_layout.setEnableLoadMore(false);
                } else {
                    refresh_layout.setEnableLoadMore(true);
                }

                myAdapter.appendToList(companyBeans);
                // Advanced after appending, so the next load-more asks for the following page.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                // Errors stop both indicators and show the server message. page stays the same, so
                // a retry fetches that page again.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures stop the indicators and show a generic network-error toast.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                toast("网络异常");
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.frag_half_day;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(GeneralMessageEvent event) {
        // Only this code triggers a reload; every other GeneralMessageEvent code is ignored.
        if (event.getCode() == BaseAppConfig.REFRESH_COLLECTION_HALF_SUCCESS) {
            page = 1;
            getList();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Turns on EventBus use for this fragment, which toRefresh relies on to receive events.
        return true;
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<HalfDayBean> {

        @Override
        public void onItemClick(View itemView, int position, HalfDayBean model) {
            // The id of the clicked view decides the action. The delete icon asks for
            // confirmation, and anything else opens the detail screen with the item's id.
            if (itemView.getId() == R.id.iv_delete) {
                SystemPop systemPop = new SystemPop(ctx);
                systemPop.setContent("是否取消收藏?").setNagtive("取消").setPositive("确定").setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming sends the removal request for this item's id. The list is
                        // reloaded only once StringBaseCallBack reports success.
                        RequestUtils.collectHalfJob(ctx, model.getId(), new StringBaseCallBack());
                    }
                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", model.getId());
                MyApplication.openActivity(ctx, HalfDayDetailActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View itemView, int position, HalfDayBean model) {

        }
    }

    /**
     * Refresh restarts at page 1. Load-more reuses page, which already points to the next page
     * that has not been loaded.
     */
    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            getList();
        }
    }

    /**
     * Handles the removal response. Success shows a confirmation toast and reloads from page 1.
     * Errors show the server message, and network failures show a generic message without touching
     * the list.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {

        @Override
        public void onSuccess(String data, String msg) {
            ToastUtils.show(getActivity(), "取消收藏成功");
            page = 1;
            getList();
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络异常");
        }
    }
}
