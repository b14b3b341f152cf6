/*
 * Shows one type of wallet transaction as a paged list fetched from the server, with
 * pull-to-refresh and load-more. The fields page, type, startTime and endTime hold the current
 * query. Each successful load appends rows and advances page. A refresh or a date-filter event
 * resets page to 1, and the first page replaces the list. The type comes from the fragment
 * arguments. The dates come from a GeneralMessageEvent, and until one arrives they are empty.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.MyWalletAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.WalletListBean;
import com.ixvera.cozhaopin.utils.DateUtil;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 我的钱包-交易记录 */
public class MyWalletRecordFragment extends LazyBaseFragments {
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    private MyWalletAdapter myWalletAdapter;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mywalletrecord;
    }
    /**
     * The next page to request. It starts at 1 and only onSuccess advances it, so a failed load
     * retries the same page.
     */
    private int page = 1;
    /**
     * These are sent to the server as they are; the dates stay empty until refreshList sets them.
     */
    private String type = "";// 记录类型
    private String startTime = "";// 开始时间
    private String endTime = "";// 结束时间
    @Override
    public void initView() {
        myWalletAdapter = new MyWalletAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(myWalletAdapter);
        // Requires arguments with a "type" entry; getArguments() returns null when the fragment
        // was created without any.
        type = getArguments().getString("type");
        getMoneyInfoRecord(startTime,endTime,type,page);

        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the adapter before it adds the new rows.
                page = 1;
                getMoneyInfoRecord(startTime,endTime, type, page);
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points past the last loaded page because onSuccess advanced it, so
                // no increment is needed here.
                getMoneyInfoRecord(startTime,endTime, type, page);
            }
        });
    }

    @Override
    public void initData() {

    }

    /** 钱包-交易记录(筛选) */
    private void getMoneyInfoRecord(String startTime, String endTime, String type, int page) {
        // Every request shows the loading dialog, and each of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(getActivity());
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_MONEY_INFO_RECORD)
                .addParam("start_time", startTime)
                .addParam("end_time", endTime)
                .addParam("type", type)
                .addParam("page", page)
                .post()
                .json().build().enqueue(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                // Both finish calls run whichever gesture started the request, and this stops the
                // spinner of either one.
                sml.finishLoadMore();
                sml.finishRefresh();
                StyledDialogUtils.getInstance().dismissLoading();
                List<WalletListBean> listBeans = JSONUtils.jsonString2Beans(response, WalletListBean.class);
                // The no-data view appears only for an empty first page; for example, an empty
                // page 3 keeps the rows already shown.
                if (MyWalletRecordFragment.this.page==1&&listBeans.size()==0){
                    tvNodata.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }else {
                    tvNodata.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                }
                // This reads the field through MyWalletRecordFragment.this because the method
                // parameter page shadows it.
                if (MyWalletRecordFragment.this.page == 1) {
                    myWalletAdapter.getData().clear();
                    myWalletAdapter.notifyDataSetChanged();
                }
                // A page shorter than BaseAppConfig.PAGE_LIMIT is taken as the last page, so
                // load-more is switched off until a full page arrives again.
                if (listBeans.size() < BaseAppConfig.PAGE_LIMIT) {
                    sml.setEnableLoadMore(false);
                }else {
                    sml.setEnableLoadMore(true);
                }
                myWalletAdapter.addData(listBeans);
                MyWalletRecordFragment.this.page = MyWalletRecordFragment.this.page + 1;
            }

            @Override
            public void onError(int code, String msg) {
                sml.finishLoadMore();
                sml.finishRefresh();
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishLoadMore();
                sml.finishRefresh();
                StyledDialogUtils.getInstance().dismissLoading();
                toast("服务器异常");
            }
        });
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(GeneralMessageEvent event) {
        // The content must be "start,end", two timestamps split at the first comma. For "100,200",
        // startTime becomes stampToDate("100") and endTime becomes stampToDate("200").
        if (event.getCode() == BaseAppConfig.REFRESH_RECORD_LIST) {
            if (!Utils.isEmpty(event.getContent().toString())) {
                page = 1;
                startTime = DateUtil.stampToDate(event.getContent().toString().substring(0,event.getContent().toString().indexOf(",")));
                endTime = DateUtil.stampToDate(event.getContent().toString().substring(event.getContent().toString().indexOf(",")+1));
                getMoneyInfoRecord(startTime,endTime, type, page);
            }
        }
    }
}
