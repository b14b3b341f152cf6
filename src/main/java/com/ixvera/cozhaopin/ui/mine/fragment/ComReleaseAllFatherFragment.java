/*
 * Shows a company's full-time job postings as a paged list and lets the user edit, enable,
 * disable, delete or pin each one. getData posts page, audit and job_status to GET_POS.
 * StringBaseCallBack turns the reply into rows, clears the adapter when page is 1 and advances
 * page after each success. Pull-to-refresh, load-more and the event-bus handler refreshList all
 * set page and then go through that same pair. Row actions call the server and then either reload
 * directly (pinning) or post REFRESH_MY_RELEASE, so that refreshList here and in the part-time
 * fragment reloads.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.mine.activity.EditWorkActivity;
import com.ixvera.cozhaopin.ui.mine.activity.PosToTopActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.ComReleasePosAdapter;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全日制岗位
 */
public class ComReleaseAllFatherFragment extends LazyBaseFragments {
    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    private ComReleasePosAdapter comReleasePosAdapter;
    private List<AllDaYBean> dataList = new ArrayList<>();

    /**
     * Next page to request. Page 1 means the reply replaces the list, and after each successful
     * reply this points one past the page just shown.
     */
    private int page = 1;
    //请求参数
    private String audit;   //审核状态
    private String job_status;  //岗位状态


    @Override
    public int bindLayout() {
        return R.layout.frag_comreleaseall_father;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initView() {

        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    public void initData() {
        // Both filters must be set before the first getData, since it reads them when it builds
        // the request.
        audit = "all";
        job_status = "all";
        getData();
    }

    /**
     * Sends one page request. The reply goes to StringBaseCallBack, which fills the adapter and
     * advances page, so callers set page before calling this.
     */
    private void getData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .addParam("page", page)
                .addParam("audit", audit);
        // Concatenating with "" means a null job_status reaches Utils.isEmpty as the text "null",
        // not as null.
        if (!Utils.isEmpty("" + job_status)) {
            builder.addParam("job_status", job_status);
        }
        builder.url(NetUrlUtils.GET_POS)
                .post()
                .json()
                .build()
                .enqueue(ctx, new StringBaseCallBack());
    }


    @Override
    protected void initAdapter() {
        rv_all.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rv_all, R.color.gray_line, 8.0F);
        comReleasePosAdapter = new ComReleasePosAdapter(ctx);
        rv_all.setAdapter(comReleasePosAdapter);
        comReleasePosAdapter.setOnItemClickListener(new AllDaYBeanOnItemClickListener());
        // Child-button callbacks hand the row back as Object, so each one casts it to AllDaYBean.
        comReleasePosAdapter.setOnItemChildClickListener(new ComReleasePosAdapter.OnItemChildClickListener() {
            @Override
            public void onBjClick(View view, int position, Object data) {
                AllDaYBean model = (AllDaYBean) data;
                Intent intent = new Intent(ctx, EditWorkActivity.class);
                intent.putExtra("id", model.getId());
                // Type 0 is sent from this full-time list; the part-time fragment opens the same
                // activity with 1.
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            // Enable and disable go straight to the server. Only deletion, from onScClick or
            // onCancel, asks for confirmation first.
            @Override
            public void onSxClick(View view, int position, Object data) {
                AllDaYBean model = (AllDaYBean) data;
                option(model, "enable");
            }

            @Override
            public void onXxClick(View view, int position, Object data) {
                AllDaYBean model = (AllDaYBean) data;
                option(model, "disable");
            }

            @Override
            public void onScClick(View view, int position, Object data) {
                AllDaYBean model = (AllDaYBean) data;
                delPop(model);
            }

            @Override
            public void onCancel(View view, int position, Object data) {
                AllDaYBean model = (AllDaYBean) data;
                delPop(model);
            }

            @Override
            public void onTopClick(View view, int position, Object data) {
                AllDaYBean model = (AllDaYBean) data;
                // Pinning passes only the id, and the list is reloaded from page 1 in top's
                // success callback rather than through the event bus.
                top(model.getId());
            }
        });
    }

    private void top(String id) {

        // Asks JOB_TOP to pin job_id. Success restarts the list at page 1 and toasts. Any error
        // code toasts the server message and then opens PosToTopActivity with the same id, and a
        // network failure only toasts.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.JOB_TOP)
                .addParam("job_id", id)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        page = 1;
                        getData();
                        ToastUtils.show(getContext(), "置顶成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(getContext(), msg);
                        // Without a top quota left, the position is put on top by paying for it.
                        Intent intent = new Intent(ctx, PosToTopActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Shows a centred confirm dialog. Only the positive button reaches option with "delete", so
     * dismissing the dialog sends nothing.
     */
    private void delPop(final AllDaYBean model) {
        SystemPop systemPop = new SystemPop(ctx);
        systemPop.setNagtive("取消").setPositive("确定").setContent("是否删除该岗位？")
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        option(model, "delete");
                    }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * On success this posts event REFRESH_MY_RELEASE and does not reload directly. refreshList below reloads
     * page 1 on REFRESH_MY_RELEASE, and ComReleaseHalfFatherFragment also listens for it.
     */
    private void option(AllDaYBean bean, String type) {
        // type is passed last to changePosStatus and is "enable", "disable" or "delete" from the
        // callers here. Errors and network failures only toast and leave the list as it was.
        RequestUtils.changePosStatus(ctx, bean.getId(), new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(getContext(), "操作成功");
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_MY_RELEASE));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }
        }, type);

    }


    /**
     * Codes PAY_SUCCESS and REFRESH_MY_RELEASE restart the list from page 1. Every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.PAY_SUCCESS
                || event.getCode() == BaseAppConfig.REFRESH_MY_RELEASE) {
            // Resetting page before getData makes the reply clear the adapter instead of appending
            // the first page again below the old rows.
            page = 1;
            getData();
        }
    }


    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Load-more requests the current page value, which the last successful reply already
            // advanced. For example, after page 1 arrives page is 2, so this fetches 2 and its
            // reply sets 3.
            getData();
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Refresh only resets page. The old rows stay on screen until the reply clears them.
            page = 1;
            getData();
        }
    }

    private class StringBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onSuccess(String data, String msg) {
            // Both spinners are stopped, because the callback cannot tell whether refresh or
            // load-more started the request.
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
            List<AllDaYBean> models = JSONUtils.jsonString2Beans(data, AllDaYBean.class);
            // Clearing waits for page 1 to arrive, so the old rows remain visible while the
            // request is in flight.
            if (page == 1) {
                comReleasePosAdapter.clear();
                comReleasePosAdapter.notifyDataSetChanged();
            }
            // The empty notice shows only for an empty first page. An empty later page hides it,
            // because rows are already listed.
            if (page == 1 && models.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
            } else {
                tvNodata.setVisibility(View.GONE);
            }
            // A page shorter than PAGE_LIMIT is treated as the last one and turns load-more off. A
            // full page turns it back on, so a refresh after reaching the end re-enables it.
            if (models.size() < BaseAppConfig.PAGE_LIMIT) {
                refresh_layout.setEnableLoadMore(false);
            } else {
                refresh_layout.setEnableLoadMore(true);
            }
            comReleasePosAdapter.appendToList(models);
            // page advances only on success. onError and onFailure leave it unchanged, so the next
            // load-more retries the same page.
            page++;
        }

        @Override
        public void onError(int code, String msg) {
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
            toast("网络异常，请稍后重试");
        }
    }

    private class AllDaYBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<AllDaYBean> {
        @Override
        public void onItemClick(View view, int position, AllDaYBean bean) {
            Intent intent = new Intent(getContext(), JobDetailActivity.class);
            // The id is sent as a String by concatenating it with "".
            intent.putExtra("id", "" + bean.getId());
            startActivity(intent);
        }

        @Override
        public void onItemLongClick(View view, int position, AllDaYBean bean) {

        }
    }
}
