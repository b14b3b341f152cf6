/*
 * Shows a paged, pull-to-refresh list of topic posts filtered by the four arguments given to
 * newInstance, and reacts to taps on each post. initView reads those arguments into fields, makes
 * this fragment the refresh listener and builds the adapter, and initData issues the first
 * request. Every load goes through getTopicSquareList, which shares pageIndex with its callers:
 * refresh and the refresh event reset it to 1 so the list is replaced, and each non-empty page
 * advances it so load-more asks for the next one. Like, delete and comment events update single
 * rows of the adapter in place rather than reloading.
 */
package com.ixvera.cozhaopin.ui.talk.topicsquare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.talk.TalkHttpClient;
import com.ixvera.cozhaopin.ui.talk.detail.TopicSquareDetailActivity;
import com.ixvera.cozhaopin.ui.talk.topicsquare.adapter.TopicSquareAdapter;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.TopicSquareBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 话题广场列表
 */
public class TopicSquareFragment extends LazyBaseFragments implements OnRefreshLoadMoreListener {
    @BindView(R.id.recycle_square_topic)
    RecyclerView recycleSquareTopic;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.srl_square_topic)
    SmartRefreshLayout squareTopic;
    private TopicSquareAdapter topicSquareAdapter;
    /**
     * Query filters sent with every list request. They keep their empty defaults when the fragment
     * has no arguments bundle or a key is missing.
     */
    private String orderBay = "";
    private String topicId = "";
    private String keyword = "";
    private String userId = "";
    //  分页
    private int pageIndex = 1;


    /**
     * Stores the filters in the arguments bundle under the same keys initView reads, so they
     * survive the system recreating the fragment.
     */
    public static TopicSquareFragment newInstance(String orderBay, String topicId, String keyword, String userId){
        TopicSquareFragment topicSquareFragment = new TopicSquareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderBay", orderBay);
        bundle.putString("topicId", topicId);
        bundle.putString("keyword", keyword);
        bundle.putString("userId", userId);
        topicSquareFragment.setArguments(bundle);
        return topicSquareFragment;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // Without arguments nothing below runs: the filters stay empty and neither the listener
        // nor the adapter is set up.
        if (getArguments() == null)
            return;
        orderBay = getArguments().getString("orderBay", "");
        topicId = getArguments().getString("topicId", "");
        keyword = getArguments().getString("keyword", "");
        userId = getArguments().getString("userId", "");
        // The fragment handles both pull-to-refresh and load-more itself.
        squareTopic.setOnRefreshLoadMoreListener(this);
        initTopicList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinsh(GeneralMessageEvent<TopicSquareBean> topicSquareBeanGeneralMessageEvent) {
        // Like and comment events carry the updated post. Every row whose id matches gets its
        // comment count, star count and liked flag copied over and is redrawn alone, so the rest
        // of the list keeps its scroll position.
        if (topicSquareBeanGeneralMessageEvent.getCode() == BaseAppConfig.EVENT_COMMENT_LIKE_SUCCESS || topicSquareBeanGeneralMessageEvent.getCode() == BaseAppConfig.EVENT_COMMENT_SUCCESS) {
            //点赞取消点赞
            TopicSquareBean content = topicSquareBeanGeneralMessageEvent.getContent();
            List<TopicSquareBean> data = topicSquareAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                TopicSquareBean squareBean = data.get(i);
                if (squareBean.getId() == content.getId()){
                    squareBean.setComment(content.getComment());
                    squareBean.setStar(content.getStar());
                    squareBean.setIs_star(content.getIs_star());
                    topicSquareAdapter.notifyItemChanged(i);
                }
            }
        }else if (topicSquareBeanGeneralMessageEvent.getCode() == BaseAppConfig.EVENT_REFRESH_TOPIC_SQUARE){
            // Restarting from page 1 makes the success handler clear the old rows before adding
            // the new ones.
            pageIndex=1;
            getTopicSquareList();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the current pageIndex, which the last non-empty page has already advanced.
        getTopicSquareList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next success replace the list instead of appending to it.
        pageIndex = 1;
        getTopicSquareList();
    }

    /**
     * Creates the adapter and attaches the row and child-view click handlers. Both handlers look
     * up the post by position in the adapter's current data.
     */
    private void initTopicList() {
        topicSquareAdapter = new TopicSquareAdapter(0);
        recycleSquareTopic.setAdapter(topicSquareAdapter);
        topicSquareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicSquareBean squareBean = topicSquareAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("squareBean", squareBean);
                MyApplication.openActivity(requireContext(), TopicSquareDetailActivity.class, bundle);
            }
        });
        topicSquareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopicSquareBean squareBean = topicSquareAdapter.getData().get(position);
                // A tap on tv_on_click opens the same detail screen as a row tap, passing the post
                // as a serializable extra.
                if (view.getId() == R.id.tv_on_click) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("squareBean", squareBean);
                    MyApplication.openActivity(requireContext(), TopicSquareDetailActivity.class, bundle);
                } else if (view.getId() == R.id.but_delete_release) {
                    // Deletion runs only from the popup's ok callback, and cancel does nothing.
                    // The position captured here is the one used later to remove the row.
                    HistoryDeletePop confirmPop = new HistoryDeletePop(requireContext(), "是否删除", "2");
                    confirmPop.dialog();
                    confirmPop.setButtonText("取消", "删除");
                    confirmPop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                        @Override
                        public void ok() {
                            deleteMyRelease(squareBean, position);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else if (view.getId() == R.id.ll_topic_like) {
                    requestTopicList(position);
                } else if (view.getId() == R.id.iv_user_head) {
                    // Opens the picture viewer on a one-element list holding the poster's avatar,
                    // starting at index "0", which is passed as a string extra.
                    Intent intent = new Intent(getContext(), PictureSkimActivity.class);
                    List<String> list = new ArrayList<>();
                    list.add(topicSquareAdapter.getData().get(position).getAvatars());
                    intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, (ArrayList<String>) list);
                    intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "0");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends the like request for the post at position. On success it flips the liked state locally
     * instead of reloading: is_star 1 with star 5 becomes is_star 0 with star 4, and is_star 0
     * with star 5 becomes is_star 1 with star 6.
     */
    private void requestTopicList(int position) {
        TopicSquareBean squareBean = topicSquareAdapter.getData().get(position);
        TalkHttpClient.requestTopicLike(String.valueOf(squareBean.getId())).enqueue(requireActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                // Only is_star equal to 1 counts as liked, and any other value takes the like
                // branch.
                if (1 == squareBean.getIs_star()) {
                    squareBean.setIs_star(0);
                    squareBean.setStar(squareBean.getStar() - 1);
                    ToastUtils.show(getContext(), "取消点赞成功");
                } else {
                    squareBean.setIs_star(1);
                    squareBean.setStar(squareBean.getStar() + 1);
                    ToastUtils.show(getContext(), "点赞成功");
                }
                topicSquareAdapter.notifyItemChanged(position);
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

    /**
     * Deletes the post on the server, then removes the row at the position captured when the popup
     * opened. The no-data view is shown once no rows remain.
     */
    private void deleteMyRelease(TopicSquareBean squareBean, int position) {
        TalkHttpClient.deleteMyRelease(squareBean.getId()).enqueue(requireActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                ToastUtils.show(getContext(), "删除成功");
                topicSquareAdapter.removeAt(position);
                if (topicSquareAdapter.getData().size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("删除失败");
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_square_topic;
    }

    @Override
    public void initData() {
        // Loads using the current pageIndex, which starts at 1.
        getTopicSquareList();
    }

    /**
     * Fetches page pageIndex with the four filters. Each outcome finishes both the load-more and
     * refresh indicators, because either one may have started the call.
     */
    private void getTopicSquareList() {
        TalkHttpClient.getTopicSquareList(pageIndex, keyword, topicId, orderBay, userId).enqueue(requireActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                squareTopic.finishLoadMore();
                squareTopic.finishRefresh();
                List<TopicSquareBean> squareBeenList = JSONUtils.jsonString2Beans(t, TopicSquareBean.class);
                // Page 1 replaces the list, so the old rows are cleared before the new ones are
                // added.
                if (pageIndex == 1) {
                    topicSquareAdapter.getData().clear();
                }
                if (squareBeenList != null && squareBeenList.size() > 0) {
                    topicSquareAdapter.addData(squareBeenList);
                    recycleSquareTopic.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                    // pageIndex advances only after a non-empty page. An empty page leaves it
                    // unchanged, so the next load-more asks for the same page again.
                    pageIndex++;
                } else {
                    // An empty first page shows the no-data view, while an empty later page keeps
                    // the existing rows. Example: page 1 returns 10 posts and pageIndex becomes 2;
                    // page 2 returns none, so the 10 rows stay and pageIndex stays 2.
                    if (pageIndex == 1) {
                        recycleSquareTopic.setVisibility(View.GONE);
                        tvNodata.setVisibility(View.VISIBLE);
                    } else {
                        recycleSquareTopic.setVisibility(View.VISIBLE);
                        tvNodata.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                squareTopic.finishLoadMore();
                squareTopic.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                squareTopic.finishLoadMore();
                squareTopic.finishRefresh();
                toast("网络异常，请稍后重试");
            }
        });
    }


}
