/*
 * Searches news by keyword and keeps a history of past searches. A query comes from the keyboard
 * search action or from a tap on a history tag. Both paths hide the history panel, show the result
 * list, reset page to 1 and call getList, which loads one page and advances page on success. The
 * list hisTag is shared by the tag adapter, the search action and the clear-history dialog. After
 * each search it is saved as JSON through the preference provider, so it is reloaded on the next
 * launch. Load-more from the refresh layout calls getList again for the next page.
 */
package com.ixvera.cozhaopin.ui.talk;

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
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.NewsAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.bean.HistoryBean;
import com.ixvera.cozhaopin.bean.NewsBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.utils.EditUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsSearchActivity extends BaseActivity {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.lyHistory)
    LinearLayout lyHistory;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tgl)
    TagFlowLayout tgl;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Built over hisTag itself, so changes to that list appear after notifyDataChanged.
     */
    private HotHisTagAdapter hisTagsAdapter;
    private NewsAdapter myAdapter;
    /**
     * Next page to request. A value of 1 means the results are replaced rather than appended;
     * getList increments it only after a successful response.
     */
    private int page = 1;
    private List<HistoryBean> hisTag = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.newsearch_activity;
    }

    @Override
    protected void initData() {
        KeyboardUtils.showSoftInput(edt_search);
        // Holds the JSON array written by the search action, or an empty string after the history
        // has been cleared.
        String str = MyApplication.mPreferenceProvider.getSearchNews();
        hisTagsAdapter = new HotHisTagAdapter();
        tgl.setAdapter(hisTagsAdapter);
        if (!Utils.isEmpty(str + "")) {
            List<HistoryBean> beans =
                    JSONUtils.jsonString2Beans(str, HistoryBean.class);
            // Stored history is added only when it is non-empty; hisTag starts empty, so nothing
            // is loaded twice.
            if (beans.size() > 0) {
                hisTag.addAll(beans);
                hisTagsAdapter.setmTagDatas(hisTag);
                hisTagsAdapter.notifyDataChanged();
                EditUtils.setProhibitEmoji(edt_search);
            }
        }

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new NewsAdapter(this);
        rvContent.setAdapter(myAdapter);
        // Load-more requests the page after the last one loaded, using whatever text is in the
        // search box at that moment.
        sml.setOnLoadMoreListener(refreshLayout -> getList());
        myAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<NewsBean>() {
            @Override
            public void onItemClick(View view, int position, NewsBean newsBean) {
                Bundle bundle = new Bundle();
                // NewsDetailActivity reads this id from its intent extras.
                bundle.putString("id", newsBean.getId());
                MyApplication.openActivity(NewsSearchActivity.this, NewsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, NewsBean newsBean) {

            }
        });
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(edt_search);
                    HistoryBean hbean = new HistoryBean();
                    hbean.setTitle(edt_search.getText().toString());
                    // Duplicates are checked against the titles in the list. An empty query is
                    // never added.
                    if (!hbean.getTitle().isEmpty() && !Util.hasHistory(hisTag, hbean.getTitle())) {
                        hisTag.add(hbean);
                    }

                    // The adapter and the preferences are updated even when no entry was added, so
                    // the stored JSON always matches hisTag.
                    hisTagsAdapter.setmTagDatas(hisTag);
                    hisTagsAdapter.notifyDataChanged();
                    String jsonBinder = JSONUtils.toJsonString(hisTag);
                    MyApplication.mPreferenceProvider.setSearchNews(jsonBinder);
                    // Swaps the history panel for the result list before the first page loads.
                    lyHistory.setVisibility(View.GONE);
                    rlContent.setVisibility(View.VISIBLE);
                    // Reset so that getList clears the old results instead of appending to them.
                    page = 1;
                    getList();
                    // Returning true consumes the search action; other actions return false so the
                    // default handling applies.
                    return true;
                }
                return false;
            }
        });

        EditUtils.setProhibitEmoji(edt_search);

    }

    @OnClick({R.id.tv_cancel, R.id.iv_del})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_del:
                // Asks for confirmation; the history is removed only in ok().
                final HistoryDeletePop codePop = new HistoryDeletePop(this, "是否确认删除？", "2");
                codePop.dialog();
                codePop.setButtonText("取消", "确认");
                codePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        // Clears both the stored JSON and the in-memory list, so the next initData
                        // finds no history.
                        MyApplication.mPreferenceProvider.setSearchNews("");
                        hisTag.clear();
                        hisTagsAdapter.setmTagDatas(hisTag);
                        hisTagsAdapter.notifyDataChanged();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }


    /**
     * Inflates one history tag. A tap reruns that search by putting the title in the box and
     * loading page 1; setText does not fire the editor action, so the history is not changed.
     */
    private View getTagView(HistoryBean bean, int resId) {
        View view = LayoutInflater.from(this).inflate(resId, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(edt_search);
                lyHistory.setVisibility(View.GONE);
                rlContent.setVisibility(View.VISIBLE);
                edt_search.setText(bean.getTitle());
                page = 1;
                getList();
            }
        });
        return view;
    }

    private void getList() {
        // The text is trimmed, so spaces around the keyword do not change the query.
        String search = edt_search.getText().toString().trim();
        RequestUtils.getNewsList(ctx, search, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                // Both loading indicators are stopped whichever way the request ends.
                sml.finishLoadMore();
                sml.finishRefresh();
                List<NewsBean> list = JSONUtils.jsonString2Beans(t, NewsBean.class);
                // On the first page, the old results are dropped before the new ones are appended.
                if (page == 1) {
                    myAdapter.getList().clear();
                    myAdapter.notifyDataSetChanged();
                }
                // The no-data text appears only when the first page is empty; an empty later page
                // keeps the results already shown.
                if (page == 1 && list.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                }
                // A page shorter than PAGE_LIMIT is taken as the last one. For example, with a
                // limit of 10, a page of 7 items turns load-more off, while a page of 10 keeps it
                // on.
                if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                    sml.setEnableLoadMore(false);
                } else {
                    sml.setEnableLoadMore(true);
                }
                myAdapter.appendToList(list);
                // page advances only on success, so a failed load-more asks for the same page
                // again.
                page++;
            }

            @Override
            public void onError(int code, String msg) {
                sml.finishLoadMore();
                sml.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishLoadMore();
                sml.finishRefresh();
                toast("网络异常，请稍后重试");
            }
        });
    }


    /**
     * Supplies the history tags to the flow layout, building each tag view through getTagView with
     * the hot_search_item layout.
     */
    private class HotHisTagAdapter extends TagAdapter<HistoryBean> {
        public HotHisTagAdapter() {
            super(hisTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, HistoryBean mtag) {
            return getTagView(mtag, R.layout.hot_search_item);
        }
    }
}
