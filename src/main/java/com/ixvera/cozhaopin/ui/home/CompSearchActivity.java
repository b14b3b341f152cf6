/*
 * Runs the company-side search screen: a keyword is posted to the resume search endpoint a page at
 * a time, and each keyword searched is kept as a history tag. initData loads the saved history
 * JSON into hisTag, hands it to the tag adapter and wires the list, keyboard, load-more and dialog
 * listeners. A search can start from the keyboard's search action, a tap on a history tag, or
 * load-more. search records the keyword, rewrites the stored history and sends the request. Its
 * callback drops replies that a newer request has superseded, replaces or appends rows depending
 * on the page, and advances page.
 */
package com.ixvera.cozhaopin.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.bean.HistoryBean;
import com.ixvera.cozhaopin.bean.ResumeBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.home.adapter.CompanyHomeSearchAdapter;
import com.ixvera.cozhaopin.ui.mine.activity.CompVipCenterActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ResumeDetailActivity;
import com.ixvera.cozhaopin.utils.EditUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompSearchActivity extends BaseActivity {

    @BindView(R.id.tgl)
    TagFlowLayout tgl;

    @BindView(R.id.lyHistory)
    LinearLayout lyHistory;

    @BindView(R.id.edt_search)
    EditText edt_search;

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.iv_del)
    ImageView iv_del;//删除
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.lyBottom)
    LinearLayout lyBottom;//底部
    @BindView(R.id.lyChose)
    LinearLayout lyChose;
    @BindView(R.id.imgChose)
    ImageView imgChose;
    @BindView(R.id.tvCall)
    TextView tvCall;

    /**
     * Built over hisTag in initData; its data is reset from hisTag and redrawn after every change
     * to that list.
     */
    private HotHisTagAdapter hotHisTagsAdapter;
    /**
     * Shared by the tag adapter, search and the delete dialog; after each search the whole list is
     * serialized back to the stored search preference.
     */
    private List<HistoryBean> hisTag = new ArrayList<>();//搜索历史
    private ArrayList<CompanyBean> dataList = new ArrayList<>();
    /**
     * Row taps open ResumeDetailActivity, passing the tapped item's id as the "resume_id" string.
     */
    CompanyHomeSearchAdapter hiringListAdapter;
    /**
     * The page asked for next for the current keyword. 1 means the next response replaces the
     * list instead of appending to it, so it is reset to 1 before every new keyword.
     */
    private int page = 1;
    /** Incremented for every request; only the latest request's callback is applied. */
    private int searchSeq = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compsearch;
    }

    @Override
    protected void initData() {

        // The adapter is created while hisTag is still empty; the stored tags are added further
        // down and pushed in with setmTagDatas.
        tgl.setAdapter(hotHisTagsAdapter = new HotHisTagAdapter());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        hiringListAdapter = new CompanyHomeSearchAdapter();
        rvContent.setAdapter(hiringListAdapter);
        hiringListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Appending "" turns the id into the string the bundle expects.
                bundle.putString("resume_id", hiringListAdapter.getItem(position).getId() + "");
                MyApplication.openActivity(CompSearchActivity.this, ResumeDetailActivity.class, bundle);
            }
        });


        // The stored history is a JSON array of HistoryBean, so the tag row is shown only when
        // that array parses to a non-empty list.
        List<HistoryBean> beanList = JSONUtils.jsonString2Beans(
                MyApplication.mPreferenceProvider.getSearch(), HistoryBean.class);
        //假如有搜索历史
        if (Util.noEmpty(beanList)) {
            hisTag.addAll(beanList);
            lyHistory.setVisibility(View.VISIBLE);
            tgl.setVisibility(View.VISIBLE);
        } else {
            tgl.setVisibility(View.GONE);
            lyHistory.setVisibility(View.GONE);
        }

        hotHisTagsAdapter.setmTagDatas(hisTag);
        hotHisTagsAdapter.notifyDataChanged();
        EditUtils.setProhibitEmoji(edt_search);

        // Only IME_ACTION_SEARCH is consumed; returning false for any other action leaves it to
        // the default editor handling.
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {//搜索框回车
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(edt_search);
                    // Resetting to 1 makes the reply replace the current rows instead of being
                    // appended.
                    page = 1;
                    search(edt_search.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Pull-to-refresh is off; the layout is used only for load-more paging.
        sml.setEnableRefresh(false);
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not reset here, so it asks for the page after the last successful one:
                // after page 1 succeeds, page is 2 and this requests page 2.
                search(edt_search.getText().toString());
            }
        });

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation dialog; only ok() clears the history, and cancel() does nothing.
                HistoryDeletePop historyDeletePop = new HistoryDeletePop(
                        CompSearchActivity.this, "是否确认删除", "2");
                historyDeletePop.dialog();
                historyDeletePop.setButtonText("取消", "确认");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        // Clears both the stored JSON and the in-memory list, so reopening the
                        // screen also shows no tags, and hides the history row.
                        MyApplication.mPreferenceProvider.setSearch("");
                        hisTag.clear();
                        hotHisTagsAdapter.setmTagDatas(hisTag);
                        hotHisTagsAdapter.notifyDataChanged();
                        tgl.setVisibility(View.GONE);
                        lyHistory.setVisibility(View.GONE);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows the purchase prompt; confirming opens CompVipCenterActivity, and cancelling leaves
        // the screen unchanged.
        tvCall.setOnClickListener(view -> {
            HistoryDeletePop historyDeletePop = new HistoryDeletePop(
                    CompSearchActivity.this,
                    "您的免费次数已用完，请前往购买会员", "2");
            historyDeletePop.dialog();
            historyDeletePop.setButtonText("取消", "去购买");
            historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                @Override
                public void ok() {
                    MyApplication.openActivity(CompSearchActivity.this, CompVipCenterActivity.class);
                }

                @Override
                public void cancel() {

                }
            });
        });
        // The keyboard opens on entry so the user can type a keyword right away.
        KeyboardUtils.showSoftInput(edt_search);
    }

    /**
     * 历史标签视图，点击后按该标签搜索
     */
    private View getTagView(HistoryBean s, int resId) {
        // Inflated without a parent; the flow layout adds the returned view itself.
        View view = LayoutInflater.from(this).inflate(resId, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        textView.setText(s.getTitle());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh first-page search with the tag's title, then puts that title in
                // the box so later load-more requests read the same keyword.
                page = 1;
                search(s.getTitle());
                edt_search.setText(s.getTitle());
            }
        });
        return view;
    }

    /**
     * Records the keyword, persists the history, then posts keyword and page; the reply is handled
     * asynchronously by the callback below.
     */
    private void search(String key) {
        HistoryBean bean = new HistoryBean();
        bean.setTitle(key);
        //保存搜索历史（JSON）
        if (!key.isEmpty() && !Util.hasHistory(hisTag, bean.getTitle())) {
            hisTag.add(bean);
        }
        hotHisTagsAdapter.setmTagDatas(hisTag);
        hotHisTagsAdapter.notifyDataChanged();
        // The full list is written on every search, so the stored string always mirrors hisTag.
        String jsonString = JSONUtils.toJsonString(hisTag);//将集合转成String
        MyApplication.mPreferenceProvider.setSearch(jsonString);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ALL_RESUME);
        builder.addParam("keyword", key);
        // Capturing page and a new sequence number ties each callback to its own request, even if
        // page or searchSeq change before the reply arrives.
        final int reqPage = page;
        final int seq = ++searchSeq;
        builder.addParam("page", reqPage);
        builder.post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Stale replies are dropped: searching A and then B gives them seq 1 and
                        // 2, so if A's reply arrives last, 1 != 2 and it cannot overwrite B's
                        // results.
                        if (seq != searchSeq) {
                            return;
                        }
                        sml.finishLoadMore();
                        sml.setVisibility(View.VISIBLE);
                        // Once results arrive, the history row gives way to the result list.
                        lyHistory.setVisibility(View.GONE);
                        List<ResumeBean> bean = JSONUtils.jsonString2Beans(response, ResumeBean.class);
                        // On a first page, existing rows are cleared before the new ones are
                        // added.
                        if (reqPage == 1) {
                            hiringListAdapter.getData().clear();
                            hiringListAdapter.notifyDataSetChanged();
                        }
                        // A page shorter than BaseAppConfig.PAGE_LIMIT is treated as the last one,
                        // so load-more is turned off; a full page turns it back on.
                        if (bean.size() < BaseAppConfig.PAGE_LIMIT) {
                            sml.setEnableLoadMore(false);
                        } else {
                            sml.setEnableLoadMore(true);
                        }
                        // The empty-state text appears only when the first page is empty; an empty
                        // later page keeps the rows already shown.
                        if (bean.size() == 0 && reqPage == 1) {
                            tvNodata.setVisibility(View.VISIBLE);
                            rvContent.setVisibility(View.GONE);
                        } else {
                            tvNodata.setVisibility(View.GONE);
                            rvContent.setVisibility(View.VISIBLE);
                        }
                        hiringListAdapter.addData(bean);
                        // Advanced only on success, so a failed load-more will ask for the same
                        // page again next time.
                        page = reqPage + 1;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors and failures only stop the loading indicator; the rows and page
                        // stay unchanged.
                        if (seq != searchSeq) {
                            return;
                        }
                        sml.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (seq != searchSeq) {
                            return;
                        }
                        sml.finishLoadMore();
                    }
                });
    }

    /**
     * 搜索历史
     */
    private class HotHisTagAdapter extends TagAdapter<HistoryBean> {

        public HotHisTagAdapter() {
            // Gives the base adapter the activity's own hisTag list as its starting data.
            super(hisTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, HistoryBean tag) {
            // Every tag is drawn from hot_search_item by getTagView, which also attaches that
            // tag's click-to-search handler.
            return getTagView(tag, R.layout.hot_search_item);
        }
    }
}
