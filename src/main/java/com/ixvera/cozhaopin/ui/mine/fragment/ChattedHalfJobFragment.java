/*
 * Shows a paged, pull-to-refresh list of half-day job sign-ups, and lets the user open a chat with
 * the company behind an item. Loading follows the same cycle as the all-jobs list: page starts at
 * 1, refresh resets it, getList fetches through RequestUtils and advances it on success. Tapping
 * an item first fetches the IM conversation for that company, then asks the server whether either
 * side has blocked the other, and only when neither has does it open ChatActivity. A block is
 * shown in a dialog, and request errors are shown as toasts.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.message.ChatActivity;
import com.ixvera.cozhaopin.ui.message.bean.InBlackBean;
import com.ixvera.cozhaopin.ui.mine.adapter.ChattedAllHalfAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChattedHalfJobFragment extends LazyBaseFragments {
    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    private ChattedAllHalfAdapter myAdapter;
    private List<HalfDayBean> dataList = new ArrayList<>();

    /**
     * Next page to fetch; 1 after a refresh, incremented after each successful response.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.frag_chattedhalfjob;
    }

    @Override
    public void initView() {
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    public void initData() {
        rv_all.setLayoutManager(new LinearLayoutManager(ctx));
        rv_all.setAdapter(myAdapter = new ChattedAllHalfAdapter(ctx));
        myAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HalfDayBean>() {
            @Override
            public void onItemClick(View parent, int position, HalfDayBean model) {
                // The conversation id is "c2c_comp-" followed by the company id; fetching it first
                // supplies the display name later used as the chat title.
                V2TIMManager.getConversationManager().getConversation("c2c_comp-" + model.getComid(), new V2TIMSendCallback<V2TIMConversation>() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onError(int code, String desc) {
                        // If the conversation cannot be fetched, the block check and chat never
                        // start; only the error text is shown.
                        toast(desc);
                    }

                    @Override
                    public void onSuccess(V2TIMConversation v2TIMConversation) {
                        // The chat opens only after the block check below succeeds.
                        checkBlack(v2TIMConversation, model.getComid());
                    }
                });
            }

            @Override
            public void onItemLongClick(View parent, int position, HalfDayBean bean) {

            }
        });
        getList();
    }

    //检查双方是否有拉黑
    private void checkBlack(V2TIMConversation v2TIMConversation, String comid) {
        // Posts the company id as uid to the block-check endpoint; the two flags in the reply
        // decide between a dialog and opening the chat.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.IF_BLACK)
                .addParam("uid", comid)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        InBlackBean bean = JSONUtils.jsonString2Bean(msg, InBlackBean.class);
                        // is_block is checked before is_block2, so when both sides have blocked
                        // each other the user sees only the first dialog, saying they blocked the
                        // other party.
                        if (bean.getIs_block() == 1) {
                            //1 true 0false
                            HistoryDeletePop pop = new HistoryDeletePop(getContext(), "您已将对方拉黑,不可发送信息。", "1");
                            pop.dialog();
                            pop.setButtonText("", "我知道了");
                        } else {
                            // is_block2 equal to 1 means the other party has blocked the user, so
                            // a dialog says messages cannot be sent.
                            if (bean.getIs_block2() == 1) {
                                HistoryDeletePop pop = new HistoryDeletePop(getContext(), "对方已将您拉黑,不可发送信息。", "1");
                                pop.dialog();
                                pop.setButtonText("", "我知道了");
                            } else { //跳转聊天
                                Bundle bundle = new Bundle();
                                // The chat screen gets "comp-" plus the company id, without the
                                // "c2c_" prefix used for the conversation lookup, along with the
                                // conversation's display name as title.
                                bundle.putString("id", "comp-" + comid);
                                bundle.putString("title", v2TIMConversation.getShowName());
                                MyApplication.openActivity(ctx, ChatActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常,请稍后重试");
                    }
                });
    }

    private void getList() {
        // Request building is delegated to RequestUtils, which receives the current page number.
        RequestUtils.myHalfSignList(ctx, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String msg, String data) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<HalfDayBean> list = JSONUtils.jsonString2Beans(msg, HalfDayBean.class);
                // Page 1 clears the adapter so a refresh replaces the rows instead of appending to
                // them.
                if (page == 1) {
                    myAdapter.clear();
                    myAdapter.notifyDataSetChanged();
                }
                // The empty text shows only when page 1 comes back empty.
                if (page == 1 && list.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                    rv_all.setVisibility(View.GONE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                    rv_all.setVisibility(View.VISIBLE);
                }
                // A page shorter than PAGE_LIMIT turns load-more off; for example, 0 items on page
                // 3 stops further paging, while a full page keeps it on.
                if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                    refresh_layout.setEnableLoadMore(false);
                } else {
                    refresh_layout.setEnableLoadMore(true);
                }
                myAdapter.appendToList(list);
                // Only a successful load advances the page.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the all-jobs list, failures here also show a toast; page stays the same,
                // so the next attempt repeats the request.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                toast("网络异常,请稍后重试");
            }
        });
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting to 1 makes the next response replace the list.
            page = 1;
            getList();
        }
    }

}
