/*
 * Lists the user's purchase records page by page, lets the user tick eligible ones, and passes the
 * summed amount and order numbers to OpenBliActivity. getData appends each page to the adapter and
 * advances page. Pull-to-refresh and an EventBus event reset page to 1. Item taps and the
 * select-all row both rebuild Money and order_sn from scratch over every ticked record, so tvOpen
 * sends the totals as of the last tap.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.vip.adapter.BuyRecordAdapter;
import com.ixvera.cozhaopin.ui.vip.bean.RecordListBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * com.ixvera.cozhaopin.ui.mine.activity.bill
 *
 * @Describe：开具发票
 */
public class BuyRecordActivity extends BaseActivity {

    @BindView(R.id.rv_interview)
    RecyclerView rvInterview;
    private BuyRecordAdapter myAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tvOpen)
    TextView tvOpen;
    @BindView(R.id.tvChoseMoney)
    TextView tvChoseMoney;
    @BindView(R.id.lyall)
    LinearLayout lyall;
    @BindView(R.id.imgAll)
    ImageView imgAll;

    /**
     * "1" means the select-all state and "0" does not. It starts as "1", so the first tap on lyall
     * takes the unticking branch.
     */
    private String ifAll = "1";
    /**
     * Next page to request; getData increments it only after a successful response.
     */
    private int page = 1;
    /**
     * Sum of real_money over ticked records, recomputed after each tap. It is null before the
     * first tap.
     */
    BigDecimal Money;

    /**
     * Each ticked record's order number plus a comma is put in front of the earlier text. Ticking
     * A and B, in list order, gives "B,A,".
     */
    String order_sn = "";

    @Override
    protected void initData() {
        initTitle("开具发票");
        myAdapter = new BuyRecordAdapter();
        rvInterview.setLayoutManager(new LinearLayoutManager(this));
        rvInterview.setAdapter(myAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());

        getData();
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Assumes everything is ticked, then drops to "0" if the scan below finds any
                // unticked record.
                ifAll = "1";
                // Only records with invoice_status -1 can be toggled. A tap on any other record
                // changes no tick, no icon and no total.
                if (myAdapter.getData().get(position).getInvoice_status() == -1) {
                    // The loop flips only the tapped position.
                    for (int i = 0; i < myAdapter.getData().size(); i++) {
                        if (position == i) {
                            myAdapter.getData().get(position).setIfChose(!myAdapter.getData().get(position).isIfChose());
                        }
                    }

                    // The scan covers every record, not just eligible ones. So an unticked record
                    // that cannot be toggled keeps the all-ticked icon off.
                    for (int i = 0; i < myAdapter.getData().size(); i++) {
                        if (!myAdapter.getData().get(i).isIfChose()) {
                            ifAll = "0";
                            imgAll.setBackgroundResource(R.mipmap.img_circle_unchose);
                            break;
                        }
                    }
                    if (ifAll.equals("0")) {
                        imgAll.setBackgroundResource(R.mipmap.img_circle_unchose);
                    } else {
                        imgAll.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                    }
                    // Refreshes the rows so each tick change shows.
                    myAdapter.notifyDataSetChanged();
                    // Rebuilt from zero on every tap. For example, ticked rows with real_money
                    // 10.5 and 20 give 30.5, each value parsed from its string form.
                    Money = new BigDecimal(0);
                    order_sn = "";
                    for (int i = 0; i < myAdapter.getData().size(); i++) {
                        if (myAdapter.getData().get(i).isIfChose()) {
                            Money = new BigDecimal("" + myAdapter.getData().get(i).getReal_money()).add(Money);

                            order_sn = myAdapter.getData().get(i).getOrder_sn() + "," + order_sn;
                        }
                    }
                    tvChoseMoney.setText("" + Money);
                }
            }
        });

        // Ticks or unticks every eligible record depending on ifAll, flips ifAll and the icon,
        // then recomputes Money and order_sn the same way an item tap does.
        lyall.setOnClickListener(view -> {
            if (ifAll.equals("0")) {
                ifAll = "1";
                imgAll.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                for (int i = 0; i < myAdapter.getData().size(); i++) {
                    // Records not at status -1 keep their tick state in both branches.
                    if (myAdapter.getData().get(i).getInvoice_status() == -1) {
                        myAdapter.getData().get(i).setIfChose(true);
                    }
                }
                myAdapter.notifyDataSetChanged();
                Money = new BigDecimal(0);
                order_sn = "";
                for (int i = 0; i < myAdapter.getData().size(); i++) {
                    if (myAdapter.getData().get(i).isIfChose()) {

                        Money = new BigDecimal("" + myAdapter.getData().get(i).getReal_money()).add(Money);
                        order_sn = myAdapter.getData().get(i).getOrder_sn() + "," + order_sn;
                    }
                }


            } else {
                ifAll = "0";
                imgAll.setBackgroundResource(R.mipmap.img_circle_unchose);
                for (int i = 0; i < myAdapter.getData().size(); i++) {
                    if (myAdapter.getData().get(i).getInvoice_status() == -1) {
                        myAdapter.getData().get(i).setIfChose(false);
                    }
                }
                myAdapter.notifyDataSetChanged();
                Money = new BigDecimal(0);
                order_sn = "";
                // After unticking, only records that are not eligible and still ticked would
                // count. The loop still runs so Money becomes 0 and order_sn becomes empty when
                // none remain.
                for (int i = 0; i < myAdapter.getData().size(); i++) {
                    if (myAdapter.getData().get(i).isIfChose()) {
                        Money = new BigDecimal("" + myAdapter.getData().get(i).getReal_money()).add(Money);
                        order_sn = myAdapter.getData().get(i).getOrder_sn() + "," + order_sn;
                    }
                }


            }
            tvChoseMoney.setText("" + Money);
        });

        // An empty order_sn means nothing is ticked, so the user gets a prompt and no screen
        // opens.
        tvOpen.setOnClickListener(view -> {
            if (Utils.isEmpty("" + order_sn)) {
                ToastUtils.show(BuyRecordActivity.this, "请选择要开的发票");
                return;
            }
            order_sn.substring(0, order_sn.length() - 1);
            Bundle bundle = new Bundle();
            // Price and order numbers go to OpenBliActivity as strings in the bundle.
            bundle.putString("price", "" + Money);
            bundle.putString("order_sn", "" + order_sn);
            MyApplication.openActivity(BuyRecordActivity.this, OpenBliActivity.class, bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyrecord;
    }

    /**
     * Returning true opts in to the EventBus handling that refresh depends on.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Posts the page number with invoice_status "off" as JSON. Success, error and failure all stop
     * both the refresh and load-more spinners.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BUY_RECORD)
                .addParam("page", "" + page)
                .addParam("invoice_status", "off")
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();

                        List<RecordListBean> mData = JSONUtils.jsonString2Beans(json, RecordListBean.class);
                        // New records start unticked whatever the server sent.
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setIfChose(false);
                        }
                        // Page 1 replaces the list, so a refresh or the reload event does not
                        // duplicate rows.
                        if (page == 1) {
                            myAdapter.getData().clear();
                            myAdapter.notifyDataSetChanged();
                        }

                        // The empty-state text shows only for an empty first page; an empty later
                        // page leaves the list visible.
                        if (page == 1 && mData.size() == 0) {
                            tv_nodata.setVisibility(View.VISIBLE);
                            rvInterview.setVisibility(View.GONE);
                        } else {
                            tv_nodata.setVisibility(View.GONE);
                            rvInterview.setVisibility(View.VISIBLE);
                        }

                        // A page shorter than PAGE_LIMIT is treated as the last, so load-more
                        // turns off. A page exactly at the limit leaves it on, so one more request
                        // may return no rows.
                        if (mData.size() < BaseAppConfig.PAGE_LIMIT) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        myAdapter.addData(mData);
                        // page advances only here, so after an error or failure the next load asks
                        // for the same page again.
                        page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Delivered on the main thread because the handler touches the adapter and starts a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent messageEvent) {
        // Event code OPEN_BILS_SUCCESS clears the list and reloads from the first page.
        if (messageEvent.getCode() == BaseAppConfig.OPEN_BILS_SUCCESS) {
            page = 1;
            myAdapter.getData().clear();
            myAdapter.notifyDataSetChanged();
            getData();
        }
    }

    /**
     * Load-more fetches the current page value, and refresh restarts from page 1.
     */
    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getData();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Shows the select-all state as cleared, matching the reloaded rows, which arrive
            // unticked.
            ifAll = "0";
            imgAll.setBackgroundResource(R.mipmap.img_circle_unchose);
            page = 1;
            // The rows themselves are replaced in getData's page-1 branch when the response
            // arrives.
            myAdapter.notifyDataSetChanged();
            getData();
        }
    }
}
