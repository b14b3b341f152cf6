/*
 * Shows a paged, pull-to-refresh list of the sign-ups for one job, filtered by the "type"
 * argument. Each row lets the user copy a WeChat id or mobile number, or pass or refuse the
 * application with a remark. initData reads the arguments, maps type to an apply_status filter,
 * wires the list and its listeners, and loads page 1 through getData. getData serves the first
 * load, pull-to-refresh, load-more and the event handler, and it depends on the page field:
 * callers set it to 1 to start over, and each successful response advances it. passOrNoPass never
 * edits the list itself; it posts REFRESH_HALF_SIGN so that subscribed lists reload.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.pop.AddRemarkPop;
import com.ixvera.cozhaopin.ui.mine.adapter.HalfSignUpTypeAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HalfSignUpBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the sign-ups for one job, filtered by the "type" argument. Every instance reloads from
 * page 1 when event REFRESH_HALF_SIGN arrives.
 */
public class HalfSignUpFragment extends LazyBaseFragments {
    @BindView(R.id.rv_half)
    RecyclerView rv_half;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    private List<HalfDayBean> dataList=new ArrayList<>();
    /**
     * Next page to request, counted from 1. It is set back to 1 before a full reload and advanced
     * only after a successful response, so a failed request is retried with the same page on the
     * next load-more.
     */
    private int page = 1;
    /**
     * Filter sent with every list request. It is set once in initData from type, and passOrNoPass
     * does not change it because its parameter of the same name hides this field.
     */
    private String apply_status = "";
    private String type="";
    private String jobid="";
    /**
     * Replaced by a new dialog on each pass or refuse tap.
     */
    private AddRemarkPop addRemarkPop;
    private HalfSignUpTypeAdapter halfSignUpTypeAdapter;
    private String doStatus;
    @Override
    public int bindLayout() {
        return R.layout.frag_halfsignup;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_half.setLayoutManager(linearLayoutManager);
        halfSignUpTypeAdapter = new HalfSignUpTypeAdapter();
        rv_half.setAdapter(halfSignUpTypeAdapter);
        // getArguments() must return a Bundle here, or this line throws a NullPointerException, so
        // the fragment must be created with its arguments set. A missing "type" or "jobid" key
        // yields null.
        type=getArguments().getString("type");
        jobid=getArguments().getString("jobid");
        // equals is called on the literal, so a null type does not throw. "0" maps to all, "1"
        // maps to off, and any other value, null included, maps to on.
        if ("0".equals(type)) {
            apply_status="all";
        }else if("1".equals(type)){
            apply_status="off";

        }else {
            apply_status="on";
        }
        // The first load runs with page still at 1, before the refresh listeners are attached.
        getData();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1. onSuccess then clears the old rows when that page arrives.
                page = 1;
                getData();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Requests whatever page the last success left behind. After the first page loads,
                // page is 2, so load-more asks for page 2.
                getData();
            }
        });
        halfSignUpTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each branch uses position to pick the row from the adapter's current data.
                switch (view.getId()){
                    case R.id.img_wecahet_call:
                         // Copies the row's WeChat id and confirms with a toast. The phone branch
                         // below does the same with the mobile number.
                         Utils.copyContent(getContext(),halfSignUpTypeAdapter.getData().get(position).getWechat());
                        ToastUtils.show(getContext(),"复制成功");
                        break;

                    case R.id.img_phone_call:
                        Utils.copyContent(getContext(),halfSignUpTypeAdapter.getData().get(position).getMobile());
                        ToastUtils.show(getContext(),"复制成功");
                        break;
                    case R.id.tvPass:
                        // The request is sent from the dialog's ok callback, with the entered text
                        // as the remark and status "1". The apply id is joined with "" to make it
                        // a String.
                        addRemarkPop = new AddRemarkPop(getContext());
                        addRemarkPop.dialog();
                        addRemarkPop.setOnAlertListener(new AddRemarkPop.AlertListener() {
                            @Override
                            public void ok(String userName) {
                                //通过
                                passOrNoPass(halfSignUpTypeAdapter.getData().get(position).getApply_id()+"","1", userName);
                            }
                        });
                        break;

                    case R.id.tvNoPass:
                        // Same flow as pass, but sends status "2".
                        addRemarkPop = new AddRemarkPop(getContext());
                        addRemarkPop.dialog();
                        addRemarkPop.setOnAlertListener(new AddRemarkPop.AlertListener() {
                            @Override
                            public void ok(String userName) {
                                //拒绝
                                passOrNoPass(halfSignUpTypeAdapter.getData().get(position).getApply_id()+"","2", userName);
                            }
                        });

                        break;
                }

            }
        });
    }


    /**
     * Posts page, jobid and apply_status as JSON. On success the result is merged into the adapter
     * according to the current page.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HALF_SIGN_UP_LIST)
                .addParam("page", page)
                .addParam("jobid",jobid)
                .addParam("apply_status",apply_status)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both spinners are stopped on every outcome, because one request serves both
                // refresh and load-more.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<HalfSignUpBean> halfSignUpBeans= JSONUtils.jsonString2Beans(data, HalfSignUpBean.class);
                // A first page replaces the list: the old data is cleared before the new rows are
                // added below.
                if (page == 1) {
                    halfSignUpTypeAdapter.getData().clear();
                    halfSignUpTypeAdapter.notifyDataSetChanged();
                }
                // The empty view appears only when page 1 comes back empty. An empty later page
                // leaves the rows already shown in place.
                if (page==1&&halfSignUpBeans.size()==0){
                    tvNodata.setVisibility(View.VISIBLE);
                }
                else {
                    tvNodata.setVisibility(View.GONE);
                }
                // A page shorter than PAGE_LIMIT is treated as the last one and turns load-more
                // off. A full page keeps it on, so a last page that is exactly full costs one more
                // request that returns nothing.
                if (halfSignUpBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                    refresh_layout.setEnableLoadMore(false);
                } else {
                    refresh_layout.setEnableLoadMore(true);
                }
                halfSignUpTypeAdapter.addData(halfSignUpBeans);
                // Advanced only here. For example, page 1 loads and page becomes 2, then a
                // load-more sends 2 and page becomes 3.
                page++;

            }

            @Override
            public void onError(int code, String msg) {
                // Errors stop the spinners but leave page unchanged.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ToastUtils.show(getContext(),msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ToastUtils.show(getContext(),"网络异常");
            }
        });
    }
    /**
     * Sends one decision for apply_id with a status and a remark. It never touches the list
     * directly.
     */
    private void  passOrNoPass(String apply_id,String apply_status,String remark ) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHANGE_SIGN_STATUS)
                .addParam("apply_id", apply_id)
                .addParam("apply_status", apply_status)
                .addParam("remark", remark)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The list is not reloaded here. It updates when the event posted next reaches
                // every subscribed instance, this one included.
                ToastUtils.show(getContext(),"操作成功");
                // notify the sign-up lists that a status changed
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_HALF_SIGN));
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(getContext(),msg);

            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(getContext(),"网络异常");
            }
        });

    }
    /**
     * Returning true opts this fragment into the event bus. onClick below depends on it to receive
     * event REFRESH_HALF_SIGN.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * The event is delivered on the main thread whatever thread posted it, so getData may touch
     * views from here. Codes other than REFRESH_HALF_SIGN are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(GeneralMessageEvent event) {
        switch (event.getCode()) {
            case   BaseAppConfig.REFRESH_HALF_SIGN:
                // A reload has to restart at page 1 so that onSuccess clears the old rows first.
                page = 1;
                getData();
                break;
        }
    }

}
