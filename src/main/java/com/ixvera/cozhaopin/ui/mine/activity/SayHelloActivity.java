/*
 * Lets the user pick one greeting message from a server-provided list, with the currently set one
 * marked as selected. Loading runs as two chained requests: getSayHelloData replaces the adapter's
 * list, and only when that list is non-empty does getAlreadySetSayHello fetch the current choice
 * and flag the matching rows. Tapping an unselected row asks for confirmation; setSayHelloContent
 * then saves it and reruns the whole load so the new selection shows. Every request sends the user
 * type taken from AccountManger.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.mine.adapter.SayHelloAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SayHelloBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * @desc ：选择打招呼语
 */

public class SayHelloActivity extends BaseActivity {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.sml)
    SmartRefreshLayout refresh_layout;
    /**
     * Created in initData; all three requests read and change its backing list directly, so they
     * depend on initData having run first.
     */
    SayHelloAdapter sayHelloAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sayhello;
    }

    @Override
    protected void initData() {
        initTitle("招呼语");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        sayHelloAdapter = new SayHelloAdapter();
        rvList.setAdapter(sayHelloAdapter);
        // Pull-to-refresh restarts the full two-step load. Load-more is turned off because the
        // list is fetched whole rather than in pages.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            getSayHelloData();
        });
        refresh_layout.setEnableLoadMore(false);

        sayHelloAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            // Tapping the row that is already selected returns early, so no dialog or request is
            // made for a change that would do nothing.
            SayHelloBean sayHelloBean = sayHelloAdapter.getData().get(position);
            if (sayHelloBean.isSelected()) return;

            // The save happens only from ok(); cancel() leaves both the list and the selection
            // unchanged.
            HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "确定更改招呼语设置吗？","2");
            historyDeletePop.dialog();
            historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                @Override
                public void ok() {
                    setSayHelloContent(sayHelloBean);
                }

                @Override
                public void cancel() {

                }
            });
        });

        getSayHelloData();
    }

    /**
     * 设置招呼语
     */
    private void setSayHelloContent(SayHelloBean sayHelloBean) {
        String userType = AccountManger.getInstance().getUserType();
        // The row's content text, not an id, is what gets sent as the greeting to store.
        RequestUtils.setSayHelloContent(this, sayHelloBean.getContent(), userType, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(String data, String msg) {
                // On success the list is reloaded rather than flipping flags locally, so the
                // highlight always reflects what the server returns.
                toast(msg);
                getSayHelloData();
            }
        });
    }

    /**
     * 获取招呼语
     */
    private void getSayHelloData() {
        String userType = AccountManger.getInstance().getUserType();
        RequestUtils.getSayHelloData(this, userType,new BaseCallBack<String>() {

            @Override
            public void onError(int code, String msg) {
                // The refresh indicator is ended on errors as well; the list keeps whatever rows
                // it already had.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onSuccess(String data, String msg) {

                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();

                List<SayHelloBean> sayHelloBeans = JSONUtils.jsonString2Beans(data, SayHelloBean.class);
                // The old rows are cleared before the result is checked, so a null or empty result
                // shows the no-data text instead of stale rows.
                sayHelloAdapter.getData().clear();
                if (sayHelloBeans != null && sayHelloBeans.size() > 0) {
                    sayHelloAdapter.addData(sayHelloBeans);
                    rvList.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    // The current selection is fetched only once the rows exist, because it is
                    // matched against them. If that second request fails, the rows keep whatever
                    // selected flags the parsed beans already carry.
                    getAlreadySetSayHello();
                } else {
                    rvList.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取已设置的招呼语
     */
    private void getAlreadySetSayHello() {
        String userType = AccountManger.getInstance().getUserType();

        RequestUtils.getAlreadySetSayHello(this, userType,new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(String data, String msg) {
                List<SayHelloBean> sayHelloBeans = JSONUtils.jsonString2Beans(data, SayHelloBean.class);
                if (sayHelloBeans != null && sayHelloBeans.size() > 0) {
                    // Only the first returned item counts as the current greeting. Each row is
                    // selected when its content equals that item and deselected otherwise; for
                    // example, rows [A, B, C] and a reply [B] leave only B selected.
                    for (int i = 0; i < sayHelloAdapter.getData().size(); i++) {
                        if (sayHelloAdapter.getData().get(i).getContent().toString().equals(sayHelloBeans.get(0).getContent().toString())) {
                            sayHelloAdapter.getData().get(i).setSelected(true);
                        } else {
                            sayHelloAdapter.getData().get(i).setSelected(false);
                        }
                    }
                }
                // This runs even when the reply is empty, so the rows are redrawn with their
                // existing flags.
                sayHelloAdapter.notifyDataSetChanged();
            }
        });
    }
}
