/*
 * Lists the company's paid resume-development orders, page by page, in a pull-to-refresh list.
 * getData posts the current page to BUY_RECORD. On success it shows the rows and moves page on by
 * one, so a refresh only resets page to 1 and a load-more asks for the next page. When nothing is
 * listed the no-data text shows. Load-more stays on only while full pages come back.
 */
package com.ixvera.cozhaopin.ui.mine.activity.developresume;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.DevelopResumeRecorddapter;
import com.ixvera.cozhaopin.ui.mine.bean.DevelopResumeRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * The company's paid resume-development orders (order_type 5), newest first.
 */
public class DevelopResumeRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    private DevelopResumeRecorddapter adapter;
    /**
     * The next page to request, counted from 1. It moves on only after a successful response, so a
     * failed load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected String getActTitle() {
        return "我的制作订单";
    }

    @Override
    protected void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new DevelopResumeRecorddapter());
        sml.setOnRefreshLoadMoreListener(this);
        // The first load runs without a pull gesture; page is still 1, so the result replaces the
        // list.
        getData();
    }

    private void getData() {
        // Orders of type 5 are resume development (see DevelopResumeActivty's ADD_ORDER).
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.BUY_RECORD)
                .addParam("page", page)
                .addParam("order_type", "5")
                .post().json().build().enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both finish calls run on every outcome, because the same request serves
                        // refresh and load-more and either spinner may be showing.
                        sml.finishRefresh();
                        sml.finishLoadMore();
                        List<DevelopResumeRecordBean> list = JSONUtils.jsonString2Beans(data, DevelopResumeRecordBean.class);
                        // Page 1 replaces the rows and later pages append. For example, after a
                        // refresh page is 1, the result replaces the list, and page becomes 2.
                        if (page == 1) {
                            adapter.addNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        tvNodata.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        // A page shorter than PAGE_LIMIT is taken as the last one. If the limit
                        // were 10, 10 rows would keep load-more on and 7 would turn it off. An
                        // exactly full last page leaves it on, so one more request is made.
                        sml.setEnableLoadMore(list.size() >= BaseAppConfig.PAGE_LIMIT);
                        page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        sml.finishRefresh();
                        sml.finishLoadMore();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        sml.finishRefresh();
                        sml.finishLoadMore();
                        toast("网络连接失败，请稍后重试");
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page before the request makes onSuccess replace the rows rather than append to
        // them.
        page = 1;
        getData();
    }
}
