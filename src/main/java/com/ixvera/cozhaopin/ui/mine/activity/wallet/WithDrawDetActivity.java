/*
 * Shows a paged list of withdrawal detail records fetched from the server, optionally limited to a
 * date range picked in a calendar popup. initData sets up the list and the pull-to-refresh layout
 * and loads the first page. Refresh, load-more and range selection all call getMoneyInfoList,
 * which posts the page number, type "all" and the current start and end times. The shared page
 * field holds the next page to request: it is reset to 1 before a fresh load and advanced only
 * after a successful response, whose handler uses it to decide whether to replace the list or
 * append to it.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.pop.CalendarPop;
import com.ixvera.cozhaopin.ui.mine.adapter.WithdrowAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.WalletDetBean;
import com.ixvera.cozhaopin.utils.DateUtil;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class WithDrawDetActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Next page to request. It starts at 1 and is incremented only in onSuccess, so after a failed
     * request load-more asks for the same page again.
     */
    private int page = 1;
    private WithdrowAdapter withdrowAdapter;
    /**
     * Empty strings mean no date filter until a range is picked; they are sent unchanged in the
     * request.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void initData() {
        centerTitle.setText("提现明细");
        withdrowAdapter = new WithdrowAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(withdrowAdapter);
        iv_share.setBackgroundResource(R.mipmap.img_black_calendar);
        getMoneyInfoList(page, "all", startTime, endTime);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMoneyInfoList(page, "all", startTime, endTime);
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here, because page already points past the last loaded page: after
                // pages 1 and 2 succeed it is 3.
                getMoneyInfoList(page, "all", startTime, endTime);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawdet;
    }

    @OnClick(R.id.iv_share)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                CalendarPop calendarPop = new CalendarPop(WithDrawDetActivity.this);
                // Shown centred over the whole window.
                calendarPop.showAtLocation(WithDrawDetActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                calendarPop.setOnCalendarRangeSelectListener(new CalendarPop.OnCalendarRangeSelectListener() {
                    @Override
                    public void onRangeSelect(String startValue, String endValue) {
                        // If either end is empty, a toast is shown and the popup stays open so the
                        // user can pick again.
                        if (Utils.isEmpty(startValue) || Utils.isEmpty(endValue)) {
                            ToastUtils.show(WithDrawDetActivity.this, "请选择正确的时间范围");
                            return;
                        }

                        calendarPop.dismiss();
                        // Both ends are converted through DateUtil.stampToDate before the reload,
                        // which restarts from page 1 so the list holds only rows in the new range.
                        startTime = DateUtil.stampToDate(startValue);
                        endTime = DateUtil.stampToDate(endValue);
                        page = 1;
                        getMoneyInfoList(page, "all", startTime, endTime);
                    }
                });
                break;
        }
    }

    /**
     * 获取明细
     *
     * @param type
     */
    private void getMoneyInfoList(int pageNo, String type, String startTime, String endTime) {
        // A loading dialog is shown for every call, including pull-to-refresh and load-more, and
        // each of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(WithDrawDetActivity.this);
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.URL_WITHDROW_DET)
                .addParam("start_time", startTime)
                .addParam("end_time", endTime)
                .addParam("type", type)
                .addParam("page", pageNo)
                .post().json().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<WalletDetBean> dataList = JSONUtils.jsonString2Beans(json, WalletDetBean.class);
                sml.finishLoadMore();
                sml.finishRefresh();
                // Tests the page field, not the pageNo argument; the two are equal when the
                // request is sent. The empty message is shown only when the first page has no
                // rows.
                if (page == 1 && dataList.size()==0) {
                    tvNodata.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                }
                // For a first-page response the old rows are dropped before appending, so a
                // refresh or a new date range replaces the list instead of extending it.
                if (page == 1) {
                    withdrowAdapter.getData().clear();
                    withdrowAdapter.notifyDataSetChanged();
                }
                // A page with fewer than PAGE_LIMIT rows is taken as the last one and load-more is
                // turned off; a full page turns it back on, because a refresh may follow an
                // earlier short page.
                if (dataList.size() < BaseAppConfig.PAGE_LIMIT) {
                    sml.setEnableLoadMore(false);
                } else {
                    sml.setEnableLoadMore(true);
                }
                withdrowAdapter.addData(dataList);
                // Advanced after the rows are appended, so the next load-more asks for the
                // following page.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Both finish calls are made whichever gesture started the request, so neither the
                // refresh nor the load-more indicator is left spinning on failure.
                sml.finishLoadMore();
                sml.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                sml.finishLoadMore();
                sml.finishRefresh();
                toast("服务器异常");
            }
        });
    }
}
