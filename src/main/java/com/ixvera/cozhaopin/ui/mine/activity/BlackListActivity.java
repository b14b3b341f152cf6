/*
 * Shows a paged, searchable list of blocked users with pull-to-refresh and load-more, and removes
 * an entry when its child view is clicked. pageIndex is the shared cursor: refresh and a keyboard
 * search reset it to 1, each non-empty page advances it, and load-more requests its current value.
 * getBlacklist sends the page and the search box's text. Its success handler replaces the rows on
 * page 1 and appends them on later pages. The list and the empty-state text swap visibility as the
 * data becomes empty or not.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.BlackListAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.BlackListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class BlackListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.edContent)
    EditText edContent;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    BlackListAdapter blackListAdapter;

    private String keyword = "";
    /**
     * Next page to request, starting at 1. It moves forward only after a page comes back with
     * items.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void initData() {
        initTitle("黑名单");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        blackListAdapter = new BlackListAdapter();
        rvList.setAdapter(blackListAdapter);
        // The position and the bean both come from the adapter at click time, so they refer to the
        // same row.
        blackListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            removeBlackList(blackListAdapter.getData().get(position), position);
        });
        sml.setOnRefreshLoadMoreListener(this);
        // Only the search action is consumed. Other editor actions return false and keep their
        // default handling.
        edContent.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // a new search starts again from the first page
                pageIndex = 1;
                getBlacklist();
                return true;
            }
            return false;
        });
        getBlacklist();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Leaves pageIndex as it is, because it already points past the last loaded page. For
        // example, after pages 1 and 2 it holds 3.
        getBlacklist();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getBlacklist();
    }

    private void removeBlackList(BlackListBean data, int position) {
        RequestUtils.moveBackList(this, String.valueOf(data.getUid()), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The row is removed only after the server accepts the change, using the position
                // captured at click time.
                blackListAdapter.removeAt(position);
                // When the last row goes, the list is hidden and the empty-state text is shown.
                if (blackListAdapter.getData().size() <= 0) {
                    rvList.setVisibility(View.INVISIBLE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getBlacklist() {
        // The search text is read at call time, so paging after a search keeps the same filter as
        // long as the box is unchanged.
        RequestUtils.getBlacklist(this, pageIndex, edContent.getText().toString(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                List<BlackListBean> blackListBeanList = JSONUtils.jsonString2Beans(data, BlackListBean.class);
                // Both finish calls run on every outcome, since either a refresh or a load-more
                // may have started the request.
                sml.finishRefresh();
                sml.finishLoadMore();
                // Page 1 replaces the existing rows; later pages are appended after them.
                if (pageIndex == 1) {
                    blackListAdapter.getData().clear();
                }
                // For example, a first load of 10 items sets pageIndex to 2. A load-more that
                // returns none leaves pageIndex at 2 and keeps the rows on screen, because the
                // empty-state branch applies only to page 1.
                if (null != blackListBeanList && blackListBeanList.size() > 0) {
                    blackListAdapter.addData(blackListBeanList);
                    rvList.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.INVISIBLE);
                    pageIndex += 1;
                } else if (pageIndex == 1) {
                    rvList.setVisibility(View.INVISIBLE);
                    tvNodata.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(int code, String msg) {
                sml.finishRefresh();
                sml.finishLoadMore();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
                sml.finishLoadMore();
                toast("服务器异常");
            }
        });
    }

}
