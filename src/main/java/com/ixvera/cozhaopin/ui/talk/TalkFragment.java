/*
 * Shows the talk home screen: a banner, a paged grid of topic categories with a page indicator,
 * and a hot-topic list that grows page by page, all inside one pull-to-refresh layout. initData
 * wires the views and starts three independent requests, and each success callback fills its own
 * adapter; the category and topic-list callbacks also end the refresh or load-more animation. The
 * page field is shared between setRecTalkList and the comment-success event. The indicator data in
 * talkIndicatorAdapter is rebuilt by the category callback and updated by the grid's page
 * listener, which moves its single true flag. Taps open category, topic, news or browser screens.
 */
package com.ixvera.cozhaopin.ui.talk;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.widget.layoutmanager.PagerGridLayoutManager;
import com.ixvera.commoncore.widget.layoutmanager.PagerGridSnapHelper;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyBannerImageAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.BannerBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.talk.adapter.TalkIndicatorAdapter;
import com.ixvera.cozhaopin.ui.talk.adapter.TalkListAdapter;
import com.ixvera.cozhaopin.ui.talk.adapter.TalkTypeAdapter;
import com.ixvera.cozhaopin.ui.talk.bean.TalkTypeBean;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.ui.talk.clazzify.TopicClassifyActivity;
import com.ixvera.cozhaopin.ui.talk.topic.TopicListActivity;
import com.ixvera.cozhaopin.ui.talk.topicsquare.TopicSquareActivity;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.TopicSquareBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkFragment extends LazyBaseFragments {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recType)
    RecyclerView recType;
    @BindView(R.id.rvIndex)
    RecyclerView rvIndex;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.recTalkList)
    RecyclerView recTalkList;

    @BindView(R.id.ll_release_topic)
    LinearLayout releaseTopic;
    @BindView(R.id.ll_hot_talk_title)
    LinearLayout hotTalkTitle;
    @BindView(R.id.tv_topic_title)
    TextView topicTitle;

    /**
     * One Boolean per page of the category grid, where the true entry marks the page on screen;
     * talkType rebuilds it and the page listener in setpager moves the flag.
     */
    private TalkIndicatorAdapter talkIndicatorAdapter;
    TalkTypeAdapter talkTypeAdapter;
    TalkListAdapter talkListAdapter;
    private ArrayList<TopicListBean> selectTopicList = new ArrayList<>();


    /**
     * 收到刷新通知后，重新加载热门话题列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinsh(GeneralMessageEvent<TopicSquareBean> event) {
        // Code EVENT_COMMENT_SUCCESS reloads the hot list starting from the first page.
        switch (event.getCode()) {
            case BaseAppConfig.EVENT_COMMENT_SUCCESS:
                //从第一页刷新列表
                page = 1;
                setRecTalkList();
                break;
            default:
                break;
        }
    }

    /**
     * EventBus matches subscribers by event class and generics are erased, so every
     * GeneralMessageEvent reaches both this method and toFinsh; each switch picks out its own code
     * and ignores the rest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent event) {
        switch (event.getCode()) {
            //更新已选话题列表
            case BaseAppConfig.EVENT_SELECT_TOPIC:
                // Unchecked cast: whoever posts code EVENT_SELECT_TOPIC must put a List<TopicListBean> in the
                // content. The selected topics are replaced, not merged.
                List<TopicListBean> tempList = (List<TopicListBean>) event.getContent();
                selectTopicList.clear();
                selectTopicList.addAll(tempList);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_talk;
    }

    @Override
    public void initView() {

    }

    /**
     * Next page of the hot list to request. It only moves forward when a non-empty page arrives,
     * and event EVENT_COMMENT_SUCCESS resets it to 1.
     */
    int page = 1;

    /**
     * setpager must create talkTypeAdapter, and talkListAdapter and talkIndicatorAdapter must be
     * assigned below, before the talkType and setRecTalkList responses are handled, because their
     * success callbacks write into those adapters.
     */
    @Override
    public void initData() {
        initBanner();
        talkType();
        setpager();
        setRecTalkList();
        //话题列表初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recTalkList.setLayoutManager(layoutManager);
        talkListAdapter = new TalkListAdapter();
        recTalkList.setAdapter(talkListAdapter);
        // Passes the whole tapped bean as a Serializable under the key topicListBean.
        talkListAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicListBean bean = ((TalkListAdapter) adapter).getData().get(position);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("topicListBean", bean);
            MyApplication.openActivity(requireContext(), TopicSquareActivity.class, mBundle);
        });

        // Horizontal strip of page dots; talkType fills it only when there are more than six
        // categories.
        rvIndex.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        talkIndicatorAdapter = new TalkIndicatorAdapter();
        rvIndex.setAdapter(talkIndicatorAdapter);

        // Pull-to-refresh and load-more both reload the banner and the categories, and load-more
        // also requests the next page of topics. talkType's callbacks end either animation.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            initBanner();
            talkType();
        });
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            initBanner();
            talkType();
            setRecTalkList();
        });

        // A single Bundle is built here and reused for every tap, with ifReChose sent as the
        // string 0.
        Bundle bundle = new Bundle();
        bundle.putString("ifReChose", "0");
        releaseTopic.setOnClickListener(v -> {
            MyApplication.openActivity(requireContext(), TopicListActivity.class, bundle);
        });
    }

    /**
     * Requests banner entries for typeid 6 and on success builds a new banner adapter, so each
     * refresh replaces the previous images; errors and failures are ignored and leave the current
     * banner in place.
     */
    private void initBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER)
                .addParam("typeid", "6").post().json().build().
                notEnqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        List<BannerBean> bannerBeans = JSONUtils.jsonString2Beans(result, BannerBean.class);
                        List<String> splashList = new ArrayList<>();
                        // splashList keeps the order of bannerBeans, so a banner position indexes
                        // straight back into bannerBeans in the click handler.
                        for (int i = 0; i < bannerBeans.size(); i++) {
                            splashList.add(bannerBeans.get(i).getThumb());
                        }
                        MyBannerImageAdapter myBannerImageAdapter = new MyBannerImageAdapter(getContext(), splashList);

                        banner.setAdapter(myBannerImageAdapter);
                        banner.setIndicator(new RectangleIndicator(getContext()));
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // Both checks run, so an href containing news, www and http opens
                                // the detail screen and the browser. The news id is everything
                                // after the first equals sign: an href ending in detail?id=42
                                // gives 42, and with no equals sign indexOf returns -1 and
                                // substring(0) passes the whole href.
                                if (bannerBeans.get(position).getHref().contains("news")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", bannerBeans.get(position).getHref().substring(bannerBeans.get(position).getHref().indexOf("=") + 1));
                                    MyApplication.openActivity(getContext(), NewsDetailActivity.class, bundle);
                                }
                                if (bannerBeans.get(position).getHref().contains("www") && bannerBeans.get(position).getHref().contains("http")) {
                                    Utils.openBrowser(getContext(), bannerBeans.get(position).getHref());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    /**
     * Fetches all categories and hands them to the grid adapter. With more than six it rebuilds
     * the indicator at one page per six categories; six or fewer fit on one page, so the indicator
     * is hidden.
     */
    private void talkType() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TALK_TYPE).post().json().build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();

                List<TalkTypeBean> talkTypeBeans = JSONUtils.jsonString2Beans(result, TalkTypeBean.class);
                talkTypeAdapter.addNewData(talkTypeBeans);
                // Six per page matches the 2 by 3 grid in setpager. Example: 14 categories give 14
                // / 6 = 2 full pages plus a remainder of 2, so pageNumber becomes 3 and the
                // indicator data is true, false, false.
                if (talkTypeBeans.size() > 6) {
                    // Clearing first keeps a refresh or load-more from appending a second set of
                    // dots.
                    talkIndicatorAdapter.getData().clear();
                    rvIndex.setVisibility(View.VISIBLE);
                    List<Boolean> data = new ArrayList<>();
                    int pageNumber = talkTypeBeans.size() / 6;
                    if ((talkTypeBeans.size() % 6) != 0) {
                        pageNumber++;
                    }
                    for (int i = 0; i < pageNumber; i++) {
                        data.add(i == 0);
                    }
                    talkIndicatorAdapter.addData(data);
                } else {
                    rvIndex.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * Sets up the category grid once: layout manager, spacing, adapter, tap handling and the
     * PagerGridSnapHelper, with a page listener that keeps the indicator in step.
     */
    private void setpager() {
        //创建2行3列的分页表格
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 3, 1);
        recType.setLayoutManager(layoutManager);

        // The 3 here matches the three columns of the layout manager above.
        recType.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        talkTypeAdapter = new TalkTypeAdapter();
        recType.setAdapter(talkTypeAdapter);
        // Sends the tapped category's id and name to the classify screen.
        talkTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            TalkTypeBean bean = ((TalkTypeAdapter) adapter).getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("cateId", bean.getId());
            bundle.putString("name", bean.getName());
            MyApplication.openActivity(requireContext(), TopicClassifyActivity.class, bundle);
        });

        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(recType);
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {

            }

            @Override
            public void onPageSelect(int pageIndex) {
                List<Boolean> data = talkIndicatorAdapter.getData();
                // Without indicator data (six or fewer categories) nothing happens. Otherwise the
                // old true entry is cleared before the new page is set, so only one dot is marked,
                // and notifyItemChanged redraws just those two dots.
                if (data.size() <= 0) {
                    return;
                }
                int oldIndex = data.indexOf(true);
                if (oldIndex > -1) {
                    data.set(oldIndex, false);
                    talkIndicatorAdapter.notifyItemChanged(oldIndex);
                }
                data.set(pageIndex, true);
                talkIndicatorAdapter.notifyItemChanged(pageIndex);
            }
        });
    }

    /**
     * Requests the current page of hot topics with scene 2. Because cateid is -1, no category
     * filter is sent. Results are appended, and page 1 replaces the list.
     */
    private void setRecTalkList() {
        TalkHttpClient.getTopicList("", -1, page, "hot", "2").enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Clearing happens before parsing, so a page-1 reload that comes back empty leaves
                // the list empty.
                if (page == 1) {
                    talkListAdapter.getData().clear();
                }
                List<TopicListBean> topicListBeans = JSONUtils.jsonString2Beans(result, TopicListBean.class);
                // An empty response does not advance page, so the same page is asked for next
                // time. An empty first page hides the title; an empty later page keeps it.
                if (topicListBeans != null && topicListBeans.size() > 0) {
                    hotTalkTitle.setVisibility(View.VISIBLE);
                    talkListAdapter.addData(topicListBeans);
                    page++;
                } else if (page == 1) {
                    hotTalkTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // A server error hides the hot title whatever the page, while a network failure
                // below leaves it unchanged.
                hotTalkTitle.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }
}
