/*
 * Shows the positions matching a saved job subscription as a paged list with pull-to-refresh and
 * load-more. initData reads the HasSubscribeBean from the launching intent and, only when it is
 * present, registers the refresh listener and fetches page 1. onNewIntent, onRefresh and onRestart
 * reset pageIndex to 1 before fetching, while onLoadMore fetches whatever pageIndex already holds.
 * Every response handler in getJobSubscriptionData stops both spinners, and only a success
 * advances pageIndex, so a page that failed is requested again on the next load-more.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.HasSubscribe2Adapter;
import com.ixvera.cozhaopin.ui.mine.bean.HasSubscribeBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 职位订阅详情
 */
public class HasSubscribeActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.srl_job_subscription)
    SmartRefreshLayout srlJobSubscription;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rlNodata)
    LinearLayout rlNodata;
    /**
     * Query filter holding city id, post id and wage range, read from the extra "jobSubscription";
     * initData registers the refresh listener only when it is non-null.
     */
    private HasSubscribeBean hasSubscribeBean;

    /**
     * Next page to request, starting at 1; reset to 1 for a fresh list and incremented after each
     * successful response, so once page 1 has loaded it holds 2 for the next load-more.
     */
    private int pageIndex = 1;
    private HasSubscribe2Adapter hasSubscribe2Adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hassubscribe;
    }

    @Override
    protected void initData() {
        initTitle("职位订阅");
        right_title.setText("修改订阅");
        right_title.setTextColor(0xff39a8a1);
        initSubRecycleView();
        // Title, right button and list are set up before this check, so a missing subscription
        // still leaves an empty list on screen.
        hasSubscribeBean = (HasSubscribeBean) getIntent().getExtras().getSerializable("jobSubscription");
        if (hasSubscribeBean == null) {
            ToastUtils.show(this, "订阅信息获取错误");
            return;
        }
        // Opens SubscribeConditionActivity from the right title; this listener and the first fetch
        // are skipped when no subscription was received.
        right_title.setOnClickListener(v -> MyApplication.openActivity(ctx, SubscribeConditionActivity.class));
        srlJobSubscription.setOnRefreshLoadMoreListener(this);
        getJobSubscriptionData();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without extras keeps the previous intent, so the subscription is re-read from
        // whichever intent is now current.
        if (intent.getExtras() != null) setIntent(intent);
        hasSubscribeBean = (HasSubscribeBean) getIntent().getExtras().getSerializable("jobSubscription");
        if (hasSubscribeBean == null) {
            ToastUtils.show(this, "订阅信息获取错误");
            return;
        }
        // Back to page 1 so the success handler clears the old rows before adding the new
        // subscription's results.
        pageIndex = 1;
        getJobSubscriptionData();
    }

    private void initSubRecycleView() {
        hasSubscribe2Adapter = new HasSubscribe2Adapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(hasSubscribe2Adapter);
        hasSubscribe2Adapter.setOnItemClickListener((adapter, view, position) -> {
            ToastUtils.show(HasSubscribeActivity.this, ("进入详情"));
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is left alone here because the previous successful response already advanced
        // it to the next page.
        getJobSubscriptionData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        getJobSubscriptionData();
    }

    // 获取订阅信息
    private void getJobSubscriptionData() {
        // Wage values are scaled by 1000 and concatenated into strings, so an integer 8 is sent as
        // "8000"; the max wage is passed before the min wage.
        RequestUtils.getAllPos(this, hasSubscribeBean.getCityid(), hasSubscribeBean.getPostid(), hasSubscribeBean.getMaxwage() * 1000 + "",
                hasSubscribeBean.getMinwage() * 1000 + "",
                pageIndex, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Both spinners are stopped whichever gesture started the request, so
                        // neither keeps spinning.
                        srlJobSubscription.finishLoadMore();
                        srlJobSubscription.finishRefresh();
                        List<CompanyBean> companyBeans = JSONUtils.jsonString2Beans(response, CompanyBean.class);
                        if (pageIndex == 1) {
                            //清空
                            hasSubscribe2Adapter.getData().clear();
                        }
                        // A non-empty page shows the list; an empty first page shows the no-data
                        // view; an empty later page leaves the rows and views as they are.
                        if (companyBeans != null && companyBeans.size() > 0) {
                            hasSubscribe2Adapter.addData(companyBeans);
                            rvList.setVisibility(View.VISIBLE);
                            rlNodata.setVisibility(View.GONE);
                        } else if (pageIndex == 1) {
                            rvList.setVisibility(View.GONE);
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                        // Advances even when the page came back empty, so each further load-more
                        // asks for the next page number.
                        pageIndex++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors only stop the spinners and show the server message; pageIndex is
                        // kept, so the same page is retried.
                        srlJobSubscription.finishLoadMore();
                        srlJobSubscription.finishRefresh();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures stop the spinners silently and also keep pageIndex.
                        srlJobSubscription.finishLoadMore();
                        srlJobSubscription.finishRefresh();

                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads from page 1 with the bean already in memory; a
        // different subscription only arrives through onNewIntent.
        pageIndex = 1;
        if (hasSubscribeBean == null) {
            return;
        }
        getJobSubscriptionData();
    }
}
