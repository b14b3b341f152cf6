/*
 * Bottom popup, 308dp tall, that lists the user's positions page by page and hands the one whose
 * send button is tapped to a listener. SmartRefreshLayout pull-to-refresh resets to page 1, and
 * load-more asks for the next page. Each server response adds to dataList, and the whole list is
 * pushed to SendPosAdapter.
 */
package com.tencent.qcloud.tim.uikit.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.SendPosAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;

public class SendPosPop extends BasePopupWindow {

    @BindView(R.id.rv_pos)
    RecyclerView rv_pos;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private OnClickListener listener;
    private SendPosAdapter myAdapter;
    /**
     * The 1-based page requested next; a failed load steps it back so that the same page is asked
     * for again.
     */
    private int page = 1;
    /**
     * Holds every page loaded since the last refresh, and the adapter is always given this whole
     * list.
     */
    private List<AllDaYBean> dataList = new ArrayList<>();

    public SendPosPop(Context context, OnClickListener listener) {
        super(context, 0, Utils.dip2px(context, 308));
        setContentView(R.layout.pop_pos_item);
        this.listener = listener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        // The binding must run before refresh_layout is used, and initAdapter must run before
        // getData because the response callbacks touch myAdapter.
        ButterKnife.bind(this,getContentView());
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
        initAdapter();
        getData();
    }

    private void getData() {
        RequestUtils.getMyPos(getContext(), page, "on", "on", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Both indicators are finished on every outcome, since the same callback serves
                // both refresh and load-more.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<AllDaYBean> allDaYBeans = JSONUtils.jsonString2Beans(data, AllDaYBean.class);
                if (Util.noEmpty(allDaYBeans)) {
                    dataList.addAll(allDaYBeans);
                } else {
                    // An empty first page means nothing exists, so the empty view shows; an empty
                    // later page means the end was reached, so load-more stops.
                    if (page == 1) {
                        myAdapter.showEmptyView(true);
                    } else {
                        refresh_layout.setNoMoreData(true);
                    }
                }
                myAdapter.refreshList(dataList);
            }

            @Override
            public void onError(int code, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ToastUtil.toastShortMessage(msg);
                // For example, if loading page 3 fails, page goes back to 2 and the next load-more
                // asks for 3 again. Page 1 is never lowered.
                if (page > 1) page--;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ToastUtil.toastShortMessage("网络异常，请稍后重试");
                if (page > 1) page--;
            }
        });
    }

    private void initAdapter() {
        rv_pos.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_pos.setAdapter(myAdapter = new SendPosAdapter(getContext()));
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
    }

    @OnClick(R.id.iv_cancel)
    public void setClick(View view) {
        if (view.getId() == R.id.iv_cancel) {
            dismiss();
        }
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            page++;
            getData();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            // The list is cleared and the adapter notified before the fetch, so old rows disappear
            // even if the request fails.
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            getData();
        }
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<AllDaYBean> {

        @Override
        public void onItemClick(View view, int position, AllDaYBean entity) {
            // Only a tap on the row's send button counts. With no listener set, the popup stays
            // open.
            if (view.getId() == R.id.tv_send) {
                if (listener != null) {
                    listener.click(entity);
                    dismiss();
                }
            }
        }

        @Override
        public void onItemLongClick(View view, int position, AllDaYBean entity) {

        }
    }

    public interface OnClickListener {
        void click(AllDaYBean bean);
    }
}
