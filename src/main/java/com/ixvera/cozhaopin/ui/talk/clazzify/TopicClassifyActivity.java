/*
 * Shows a paged, pull-to-refresh list of topics for one category, given by the "cateId" extra and
 * titled by the "name" extra. getTopicList fetches the page in pageIndex using the current utype
 * filter; the success callback clears the list on page 1, appends the results and advances
 * pageIndex only when items arrive. Refresh, the filter dialog opened from the title, and an
 * EVENT_COMMENT_SUCCESS event each reset to page 1 and fetch again, while load-more reuses the
 * advanced index. Tapping a row opens TopicSquareActivity with that TopicListBean.
 */
package com.ixvera.cozhaopin.ui.talk.clazzify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.CommentBotBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.pop.CommentBottomDialog;
import com.ixvera.cozhaopin.ui.talk.TalkHttpClient;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.ui.talk.clazzify.adapter.TopicClassifyAdapter;
import com.ixvera.cozhaopin.ui.talk.topicsquare.TopicSquareActivity;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.TopicSquareBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicClassifyActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycle_calssify_layout)
    RecyclerView recycleCalssifyLayout;
    @BindView(R.id.srl_calssify_layout)
    SmartRefreshLayout srlTopicList;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.but_back_finish)
    ImageButton butBackFinish;
    private TopicClassifyAdapter topicListAdapter;
    /**
     * Category ID read from the intent extras, defaulting to 0 when absent.
     */
    private int cateId;
    /**
     * Page number of the next request. It is reset to 1 to reload and increased only after a
     * non-empty page arrives.
     */
    private int pageIndex;
    /**
     * Filter sent with every request. It is "" for all topics, or the ID picked in the filter
     * dialog ("0" or "1").
     */
    private String utype = "";

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("name"));
        Bundle extras = getIntent().getExtras();
        cateId = extras.getInt("cateId", 0);

        recycleCalssifyLayout.setLayoutManager(new LinearLayoutManager(this));
        topicListAdapter = new TopicClassifyAdapter();
        recycleCalssifyLayout.setAdapter(topicListAdapter);
        // The clicked bean is passed whole as a Serializable under "topicListBean".
        topicListAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicListBean item = topicListAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topicListBean", item);
            MyApplication.openActivity(this, TopicSquareActivity.class, bundle);
        });
        butBackFinish.setOnClickListener(view -> {
            finish();
        });
        srlTopicList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getTopicList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts from page 1, so the success handler replaces the list instead of
                // appending to it.
                pageIndex = 1;
                getTopicList();
            }
        });
        tvTitle.setOnClickListener(view -> {
            showStartExchangeService();
        });
    }

    /**
     * Opens a bottom dialog with three filter choices. The first selected item's ID becomes utype,
     * and initData then reloads from page 1.
     */
    private void showStartExchangeService() {
        List<CommentBotBean> list = new ArrayList<CommentBotBean>();
        list.add(new CommentBotBean("全部", ""));
        list.add(new CommentBotBean("平台", "0"));
        list.add(new CommentBotBean("个人", "1"));
        new CommentBottomDialog(list,
                list1 -> {
                    utype = list1.get(0).getItemId();
                    initData();
                }, false)
                .showDialog(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        getTopicList();
    }

    /**
     * Shared by the first load, refresh, load-more, a filter change and the comment event. Each
     * callback ends both the refresh and load-more spinners, because it does not track which one
     * started the request.
     */
    private void getTopicList() {
        TalkHttpClient.getTopicList(utype, cateId, pageIndex, "hot", "1")
                .enqueue(TopicClassifyActivity.this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        srlTopicList.finishLoadMore();
                        srlTopicList.finishRefresh();
                        List<TopicListBean> temp = JSONUtils.jsonString2Beans(data, TopicListBean.class);
                        // The list is cleared before checking the results, so a filtered page 1
                        // with no results leaves the list empty.
                        if (pageIndex == 1) {
                            topicListAdapter.getData().clear();
                        }
                        // An empty first page shows the no-data text. An empty later page means
                        // the end of the list, so the loaded rows stay visible and pageIndex is
                        // not advanced.
                        if (temp.size() <= 0) {
                            if (pageIndex == 1) {
                                tvNodata.setVisibility(View.VISIBLE);
                                recycleCalssifyLayout.setVisibility(View.INVISIBLE);
                            } else {
                                tvNodata.setVisibility(View.INVISIBLE);
                                recycleCalssifyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvNodata.setVisibility(View.INVISIBLE);
                            recycleCalssifyLayout.setVisibility(View.VISIBLE);
                            // Advancing only on a non-empty page means load-more after the end
                            // keeps asking for the same page.
                            pageIndex++;
                            topicListAdapter.addData(temp);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        srlTopicList.finishLoadMore();
                        srlTopicList.finishRefresh();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        srlTopicList.finishLoadMore();
                        srlTopicList.finishRefresh();
                        toast("网络异常，请稍后重试");
                    }
                });

    }

    /**
     * MAIN delivery runs the reload on the UI thread, where the list and views can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinsh(GeneralMessageEvent<TopicSquareBean> messageEven) {
        // Only events with code EVENT_COMMENT_SUCCESS reload the list from page 1. Other codes are ignored.
        if (BaseAppConfig.EVENT_COMMENT_SUCCESS == messageEven.getCode()) {
            pageIndex = 1;
            getTopicList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_topic_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
