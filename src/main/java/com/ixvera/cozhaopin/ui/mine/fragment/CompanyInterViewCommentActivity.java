/*
 * Shows the interview comments for the uid passed in the launching intent. A header shows
 * per-category counts and an average rating, and a paged list is filtered by the selected tab. At
 * start and on pull-to-refresh, getCounts fills the header and getList fetches the first page;
 * load-more and tab taps call only getList. The fields page and type describe the list the screen
 * currently expects. Each getList reply checks them, so an outdated reply cannot overwrite the
 * list.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.bean.CommentBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.CompCommentAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.CompanyInterViewCountsBean;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompanyInterViewCommentActivity extends BaseActivity {

    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.rb_num)
    RatingBar rb_num;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvGood)
    TextView tvGood;
    @BindView(R.id.tvMid)
    TextView tvMid;
    @BindView(R.id.tvPoor)
    TextView tvPoor;

    private CompCommentAdapter myAdapter;
    private List<CommentBean> dataList = new ArrayList<>();
    /**
     * Value of the intent's "id" extra, sent as the uid parameter of both requests.
     */
    private String id;
    /**
     * Next page to request, starting at 1; reset to 1 on refresh or tab change and advanced only
     * after a current page arrives, so after pages 1 and 2 have loaded it holds 3.
     */
    private int page = 1;
    /**
     * Active filter sent as the type parameter; the empty string stands for all comments and
     * leaves the parameter out.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_companyinterviewcomment;
    }

    @Override
    protected void initData() {
        initTitle("面试评价");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myAdapter = new CompCommentAdapter(this);
        rv_comment.setLayoutManager(layoutManager);
        rv_comment.setAdapter(myAdapter);

        // Read before the first requests, since both send it as uid.
        id = getIntent().getStringExtra("id");

        getCounts();

        getList();

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so the reply replaces the list instead of being appended.
                page = 1;
                getCounts();
                getList();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current page, which the previous successful load has already advanced.
                getList();
            }
        });
    }

    private void getCounts() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COMP_INTER_COMMENT_COUNTS)
                .addParam("uid", id)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        CompanyInterViewCountsBean countsBean = JSONUtils.jsonString2Bean(data, CompanyInterViewCountsBean.class);

                        tvAll.setText("全部(" + countsBean.getAll() + ")");
                        tvGood.setText("好评(" + countsBean.getGood() + ")");
                        tvMid.setText("中评(" + countsBean.getApropos() + ")");
                        tvPoor.setText("差评(" + countsBean.getPoor() + ")");
                        // The average score is halved before being shown as stars, so an average
                        // of 8 passes 4 to setStar.
                        rb_num.setStar(countsBean.getAvg_score()/2);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    private void getList() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // The type parameter is sent only for a non-empty filter.
        if (!Utils.isEmpty(type)) {
            builder.addParam("type",type);
        }

        // Snapshot of the filter and page this request asks for, compared by stale() when the
        // reply arrives.
        final String reqType = type;
        final int reqPage = page;
        builder.url(NetUrlUtils.COMP_INTER_COMMENT)
                .addParam("uid", id)
                .addParam("page", page)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {

                    /** A response for a filter or page that is no longer current is dropped. */
                    private boolean stale() {
                        // Example: while page 2 of "good" is loading, the user taps the poor tab,
                        // which sets type to poor and page to 1; the late reply has reqType good
                        // and is ignored. Two taps on one tab likewise send two page-1 requests;
                        // the first reply moves page to 2, so the second reply is dropped.
                        return !reqType.equals(type) || reqPage != page;
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        if (stale()) {
                            return;
                        }
                        // Both indicators are finished, whichever gesture started the request.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();

                        List<CommentBean> list = JSONUtils.jsonString2Beans(data, CommentBean.class);
                        // A first page replaces the old items instead of being added to them.
                        if (page == 1) {
                            myAdapter.getList().clear();
                            myAdapter.notifyDataSetChanged();
                        }
                        // The empty view appears only when the first page is empty; an empty later
                        // page keeps the list visible.
                        if (page == 1 && list.size() == 0) {
                            rv_comment.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                        } else {
                            rv_comment.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                        }

                        // A page shorter than PAGE_LIMIT is taken as the last one, so load-more is
                        // turned off; a full page turns it back on, even if the next page then
                        // comes back empty.
                        if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                            refresh_layout.setEnableLoadMore(false);
                        } else {
                            refresh_layout.setEnableLoadMore(true);
                        }

                        myAdapter.appendToList(list);
                        // Advanced only here, after a current page is appended, so a failed
                        // request leaves page unchanged and the next load-more asks for the same
                        // page again.
                        page++;
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (stale()) {
                            return;
                        }
                        // Passing false ends the indicators as unsuccessful; page and the list
                        // stay as they were.
                        refresh_layout.finishRefresh(false);
                        refresh_layout.finishLoadMore(false);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (stale()) {
                            return;
                        }
                        refresh_layout.finishRefresh(false);
                        refresh_layout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Each tab sets its filter, highlights itself, restarts at page 1 and reloads the list; the
     * counts header is not fetched again.
     */
    @OnClick({R.id.tvAll, R.id.tvGood, R.id.tvMid, R.id.tvPoor})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAll:
                type = "";
                changeView(tvAll);
                page = 1;
                getList();
                break;
            case R.id.tvGood:
                type = "good";
                changeView(tvGood);
                page = 1;
                getList();
                break;
            case R.id.tvMid:
                type = "apropos";
                changeView(tvMid);
                page = 1;
                getList();
                break;
            case R.id.tvPoor:
                type = "poor";
                changeView(tvPoor);
                page = 1;
                getList();
                break;
            default:
                break;
        }
    }

    /**
     * Resets all four tabs to the normal colour and then gives the chosen tab the highlight
     * colour, so exactly one tab stands out.
     */
    private void changeView(TextView textView){
        tvAll.setTextColor(0xFF333333);
        tvGood.setTextColor(0xFF333333);
        tvMid.setTextColor(0xFF333333);
        tvPoor.setTextColor(0xFF333333);
        textView.setTextColor(0xFF008CFF);
    }
}
