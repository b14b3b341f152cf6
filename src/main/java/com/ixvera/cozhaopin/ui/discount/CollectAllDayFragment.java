/*
 * Lists the user's collected full-day jobs page by page, with pull-to-refresh, load-more, removal
 * and a job detail screen. getList asks RequestUtils.collectJobList for the current page. Its
 * callback updates the adapter, the empty view and the load-more switch. The page counter is
 * shared by every path and goes back to 1 on refresh, after a successful removal, and on an
 * EventBus REFRESH_COLLECTION_SUCCESS event. Item taps go either to a confirmation popup that
 * calls del or to JobDetailActivity.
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
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.discount.adapter.CollectAllDayAdapter;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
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

public class CollectAllDayFragment extends LazyBaseFragments {
    @BindView(R.id.rv_recruit)
    RecyclerView rv_recruit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private CollectAllDayAdapter myAdapter;
    private List<CompanyBean> dataList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and moves forward only after a successful response, so
     * a failed load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    public void initView() {
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    public void initData() {
        rv_recruit.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new CollectAllDayAdapter(ctx, true);
        rv_recruit.setAdapter(myAdapter);
        myAdapter.setDelImg(R.mipmap.delete_icon);
        myAdapter.setOnItemClickListener(new CompanyBeanOnItemClickListener());
        // Loads the first page only after the adapter exists, because the response handler writes
        // into myAdapter.
        getList();
    }

    private void getList() {
        RequestUtils.collectJobList(ctx, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both indicators are finished because the same callback serves the first load,
                // pull-to-refresh and load-more.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<CompanyBean> companyBeans = JSONUtils.jsonString2Beans(data, CompanyBean.class);

                // On page 1 the old rows are cleared before the new ones are appended below.
                // Refreshes and reloads after a removal therefore replace the list instead of
                // duplicating it.
                if (page == 1) {
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }

                // The empty view appears only when the first page comes back empty. An empty later
                // page keeps the rows that were already loaded on screen.
                if (page == 1 && companyBeans.size() == 0) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    rv_recruit.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.GONE);
                    rv_recruit.setVisibility(View.VISIBLE);
                }

                // A page shorter than PAGE_LIMIT counts as the last one. For example, if
                // PAGE_LIMIT were 10, a page of 7 items turns load-more off, while a full page of
                // 10 leaves it on.
                if (companyBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                    refresh_layout.setEnableLoadMore(false);
                } else {
                    refresh_layout.setEnableLoadMore(true);
                }

                myAdapter.appendToList(companyBeans);
                // Incremented after appending, so page always names the next page to fetch. Error
                // paths leave it unchanged.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                // Passing false marks the refresh or load-more as failed. page is not touched, so
                // the next attempt requests the same page.
                refresh_layout.finishRefresh(false);
                refresh_layout.finishLoadMore(false);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh(false);
                refresh_layout.finishLoadMore(false);
            }
        });
    }

    /**
     * Removes one collected entry through RequestUtils.delPos, using the field name "job_id" and
     * the given flag. On success it reloads from page 1 so the list reflects the removal; errors
     * only show the server message.
     */
    private void del(String id, String flag) {
        RequestUtils.delPos(ctx, id, "job_id", flag, new BaseCallBack<String>() {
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

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.frag_collectallday;
    }

    /**
     * Receives every GeneralMessageEvent on the main thread, but only REFRESH_COLLECTION_SUCCESS
     * triggers a reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.REFRESH_COLLECTION_SUCCESS) {
            page = 1;
            getList();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Turns on EventBus use for this fragment, which toRefresh relies on to receive events.
        return true;
    }

    private class CompanyBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CompanyBean> {

        @Override
        public void onItemClick(View itemView, int position, CompanyBean model) {
            // The id of the clicked view decides the action. The delete icon asks for confirmation
            // first, and any other view opens the job detail screen with the item's id.
            if (itemView.getId() == R.id.iv_delete) {
                SystemPop systemPop = new SystemPop(ctx);
                systemPop.setContent("是否取消收藏?").setNagtive("取消").setPositive("确定").setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        del(model.getId(), NetUrlUtils.ALL_JOB_COLLECT);
                    }
                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", model.getId());
                MyApplication.openActivity(ctx, JobDetailActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View itemView, int position, CompanyBean model) {

        }
    }

    /**
     * Refresh resets page to 1 before loading. Load-more reuses the current value, which already
     * points past the last loaded page.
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
}
