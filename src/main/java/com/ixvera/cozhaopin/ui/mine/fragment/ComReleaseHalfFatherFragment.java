/*
 * Shows a company's part-time job postings as a paged list, with edit, enable, disable and delete
 * actions on each row. getData posts page, audit and job_status to GET_HALF_POS, and its callback
 * fills myAdapter, clearing it on page 1 and advancing page after each success. init builds a
 * fresh adapter with all its row listeners and resets page; pull-to-refresh and a successful
 * delete call it before getData. Enable and disable post REFRESH_MY_RELEASE_HALF. refreshList
 * reloads from page 1 on that code, on REFRESH_MY_RELEASE from the full-time list and on
 * PAY_SUCCESS.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.content.Intent;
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
import com.ixvera.cozhaopin.adapter.ComHalfDayAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.WorkerEditPop;
import com.ixvera.cozhaopin.ui.home.HalfDayDetailActivity;
import com.ixvera.cozhaopin.ui.mine.activity.EditWorkActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HalfSignUpListActivity;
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
 * 企业中心半日制岗位子页面
 */
public class ComReleaseHalfFatherFragment extends LazyBaseFragments {
    @BindView(R.id.rv_half)
    RecyclerView rv_half;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    private List<HalfDayBean> dataList = new ArrayList<>();
    private ComHalfDayAdapter myAdapter;

    /**
     * Next page to request. init and refreshList reset it to 1, and each successful reply adds
     * one.
     */
    private int page = 1;
    //请求参数
    private String audit;   //审核状态
    private String job_status;  //岗位状态


    @Override
    public int bindLayout() {
        return R.layout.frag_comreleasehalf_father;
    }

    @Override
    protected boolean isUseEventBus() {
        // Needed so that refreshList receives codes PAY_SUCCESS, REFRESH_MY_RELEASE and REFRESH_MY_RELEASE_HALF.
        return true;
    }

    @Override
    public void initView() {
        // init creates myAdapter, which getData's callback fills, so it runs before the refresh
        // listener is attached.
        init();
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    public void initData() {
        // Only audit is set, so job_status is still null when getData first reads it.
        audit = "all";

        getData();
    }

    private void init() {
        // Each call drops the current adapter and attaches a new one with fresh listeners, so the
        // rows it held disappear at once. Callers follow it with getData to load page 1.
        page = 1;
        dataList.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_half.setLayoutManager(layoutManager);
        myAdapter = new ComHalfDayAdapter(getContext());
        rv_half.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
        myAdapter.setCzVisible(true);
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
        // Child callbacks hand the row back as Object, hence the casts to HalfDayBean.
        myAdapter.setOnItemChildClickListener(new ComHalfDayAdapter.OnItemChildClickListener() {
            @Override
            public void onBjClick(View view, int position, Object data) {
                HalfDayBean model = (HalfDayBean) data;
                Intent intent = new Intent(ctx, EditWorkActivity.class);
                intent.putExtra("id", model.getId());
                // Type 1 is sent from this part-time list; the full-time fragment opens
                // EditWorkActivity with 0.
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            // Enable and disable go straight to option. Only deletion, from onScClick or onCancel,
            // asks for confirmation first.
            @Override
            public void onSxClick(View view, int position, Object data) {
                HalfDayBean model = (HalfDayBean) data;
                option(model, "enable");
            }

            @Override
            public void onXxClick(View view, int position, Object data) {
                HalfDayBean model = (HalfDayBean) data;
                option(model, "disable");
            }

            @Override
            public void onScClick(View view, int position, Object data) {
                HalfDayBean model = (HalfDayBean) data;
                delPop(model);
            }

            @Override
            public void onCancel(View view, int position, Object data) {
                HalfDayBean model = (HalfDayBean) data;
                delPop(model);
            }
        });
    }

    /**
     * Builds the same request as the full-time list, but against GET_HALF_POS. page is read when
     * the request is built, so callers set it first.
     */
    private void getData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .addParam("page", page)
                .addParam("audit", audit);
        // Concatenating with "" turns a null job_status into the text "null" before the emptiness
        // check.
        if (!Utils.isEmpty("" + job_status)){
            builder.addParam("job_status", job_status);
        }
        builder.url(NetUrlUtils.GET_HALF_POS)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both spinners stop, whichever gesture started the request.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        List<HalfDayBean> models = JSONUtils.jsonString2Beans(data, HalfDayBean.class);
                        // Page 1 replaces the rows, and the adapter is cleared only when the reply
                        // arrives.
                        if (page == 1) {
                            myAdapter.clear();
                            myAdapter.notifyDataSetChanged();
                        }
                        // The empty notice appears only when the first page has no rows.
                        if (page == 1 && models.size() == 0) {
                            tvNodata.setVisibility(View.VISIBLE);
                        } else {
                            tvNodata.setVisibility(View.GONE);
                        }
                        // A reply shorter than PAGE_LIMIT is taken as the last page and disables
                        // load-more. A full reply enables it again.
                        if (models.size() < BaseAppConfig.PAGE_LIMIT) {
                            refresh_layout.setEnableLoadMore(false);
                        } else {
                            refresh_layout.setEnableLoadMore(true);
                        }
                        myAdapter.appendToList(models);
                        // Only success advances page, so after an error load-more asks for the
                        // same page again.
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
                        // A network failure stops the spinners without a message and leaves page
                        // unchanged.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                });
    }

    /**
     * Shows a centred confirmation. Only the positive button reaches del, so dismissing the dialog
     * sends nothing.
     */
    private void delPop(final HalfDayBean model) {
        SystemPop systemPop = new SystemPop(ctx);
        systemPop.setNagtive("取消").setPositive("确定").setContent("是否删除该岗位？")
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        del(model);
                    }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Deletes through changeHalfPosStatus with "delete". Success rebuilds the adapter with init
     * and reloads page 1 directly, with no toast or event. Errors toast the message, and network
     * failures are ignored.
     */
    private void del(HalfDayBean bean) {
        RequestUtils.changeHalfPosStatus(ctx, bean.getId(), new BaseCallBack<String>() {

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

            }
        }, "delete");
    }


    /**
     * Offers the row's actions in a bottom popup anchored to view, and passes the posting's audit
     * and job_status to the popup. Here sc deletes through option without the confirmation that
     * delPop shows.
     */
    private void editPop(View view, final HalfDayBean model) {
        WorkerEditPop pop = new WorkerEditPop(ctx, model.getAudit(), model.getJob_status(), new WorkerEditPop.OnClickListener() {
            @Override
            public void bj() {
                Intent intent = new Intent(ctx, EditWorkActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void sx() {
                option(model, "enable");
            }

            @Override
            public void xx() {
                option(model, "disable");
            }

            @Override
            public void sc() {
                option(model, "delete");
            }
        });
        pop.setPopupGravity(Gravity.BOTTOM);
        pop.showPopupWindow(view);
    }


    /**
     * On success this posts REFRESH_MY_RELEASE_HALF. refreshList here reloads on that code, but the full-time
     * fragment does not listen for REFRESH_MY_RELEASE_HALF.
     */
    private void option(HalfDayBean bean, String type) {
        // type is "enable", "disable" or "delete" and is passed last. A failure leaves the list as
        // it is; errors are toasted and network failures are ignored.
        RequestUtils.changeHalfPosStatus(ctx, bean.getId(), new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(getContext(), "操作成功");
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_MY_RELEASE_HALF));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        }, type);

    }


    /**
     * REFRESH_MY_RELEASE is the code the full-time fragment posts after its own status changes, so changes there
     * also reload this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.PAY_SUCCESS
                || event.getCode() == BaseAppConfig.REFRESH_MY_RELEASE_HALF
                || event.getCode() == BaseAppConfig.REFRESH_MY_RELEASE) {
            // page goes back to 1, so the reply clears the adapter rather than appending to it.
            page = 1;
            getData();
        }
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Uses the page that the last successful reply advanced to. For example, once page 1
            // has arrived page is 2, so this fetches 2 and its reply sets 3.
            getData();
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Refresh rebuilds the adapter through init, so the list empties at once, whereas the
            // full-time list keeps its rows until the reply.
            init();
            getData();
        }
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<HalfDayBean> {
        @Override
        public void onItemClick(View view, int position, HalfDayBean bean) {
            // A tap that reports iv_delete goes to the delete confirmation, one on tv_sign_list to
            // the job's sign-ups. Any other view opens the detail page.
            if (view.getId() == R.id.iv_delete) {
                delPop(bean);
            } else if (view.getId() == R.id.tv_sign_list) {
                // Both the sign-up screen and the detail screen receive the id as a String under
                // "id" in a Bundle, opened through MyApplication.openActivity.
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + bean.getId());
                MyApplication.openActivity(getContext(), HalfSignUpListActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + bean.getId());
                MyApplication.openActivity(getContext(), HalfDayDetailActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View view, int position, HalfDayBean bean) {

        }
    }
}
