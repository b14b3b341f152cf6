/*
 * Lists the user's value-added service orders in a pull-to-refresh list. initView wires the
 * RecyclerView, the adapter, a refresh listener with load-more disabled and a row click. initData
 * runs the first fetch, and each pull refetches through the same request with argument "3". A
 * non-empty response replaces the adapter contents and shows the list; a null or empty one hides
 * the list and shows the no-data text.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.ZengZhiOrderAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.AccretionOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的订单
 */
public class ZengZhiOrderActivity extends BaseActivity {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    ZengZhiOrderAdapter zengZhiChildAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zengzhiorder;
    }

    @Override
    protected void initView() {
        initTitle("我的订单");

        rvList.setLayoutManager(new LinearLayoutManager(this));
        zengZhiChildAdapter = new ZengZhiOrderAdapter();
        rvList.setAdapter(zengZhiChildAdapter);

        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            getMyBuyOrderList();
        });

        zengZhiChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every row opens the same detail screen and passes no position or order data.
            MyApplication.openActivity(ctx, ZengZhiOrderDetActivity.class);
        });
    }

    @Override
    protected void initData() {
        getMyBuyOrderList();
    }

    private void getMyBuyOrderList() {
        RequestUtils.getOrderList(this, "3", new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                // finishRefresh is called on all three outcomes, so the pull spinner never stays
                // stuck after a response.
                refresh_layout.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                toast("网络连接失败");
            }

            @Override
            public void onSuccess(String data, String msg) {
                refresh_layout.finishRefresh();
                List<AccretionOrderBean> accretionOrderBeans = JSONUtils.jsonString2Beans(data, AccretionOrderBean.class);
                if (accretionOrderBeans != null && accretionOrderBeans.size() > 0) {
                    rvList.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                    // drop the previous page so a refresh does not duplicate orders
                    zengZhiChildAdapter.getData().clear();
                    zengZhiChildAdapter.notifyDataSetChanged();
                    zengZhiChildAdapter.addData(accretionOrderBeans);
                } else {
                    // The adapter keeps its earlier orders here; they are only hidden behind the
                    // no-data text.
                    rvList.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }


            }
        });
    }
}
