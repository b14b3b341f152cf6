/*
 * Shows one topic-square post with its paged comments, and lets the user like it, comment on it,
 * delete their own post or comments, and block or report its author. The post arrives as a
 * serialized TopicSquareBean extra. initView renders it through a one-item TopicSquareAdapter and
 * sets up the comment list. initData and pull-to-refresh load comments through
 * getCommentTopicList, which moves pageIndex forward after each non-empty page. Actions change the
 * shared squareBean in place and post GeneralMessageEvent notifications through EventBus so other
 * lists can update, while requests are built by TalkHttpClient and enqueued with this activity.
 */
package com.ixvera.cozhaopin.ui.talk.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.home.ReportActivity;
import com.ixvera.cozhaopin.ui.talk.TalkHttpClient;
import com.ixvera.cozhaopin.ui.talk.adapter.TopicCommentAdapter;
import com.ixvera.cozhaopin.ui.talk.bean.TopicCommentBean;
import com.ixvera.cozhaopin.ui.talk.dialog.ReleaseTopicDialog;
import com.ixvera.cozhaopin.ui.talk.pop.BlockReportDialog;
import com.ixvera.cozhaopin.ui.talk.topicsquare.adapter.TopicSquareAdapter;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.TopicSquareBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class TopicSquareDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.but_block_report)
    ImageButton butBlockReport;
    @BindView(R.id.ph_pop_dialog)
    Placeholder phPopDialog;
    @BindView(R.id.recycle_topic_detail)
    RecyclerView recycleTopicDetail;
    @BindView(R.id.tv_like_layout)
    TextView tvLikeLayout;
    @BindView(R.id.tv_comment_layout)
    TextView tvCommentLayout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.recycle_topic_detail_comment)
    RecyclerView recycleTopicDetailComment;
    @BindView(R.id.srl_topic_detail)
    SmartRefreshLayout srlTopicDetail;
    @BindView(R.id.cl_root_view)
    ConstraintLayout clRootView;

    //底部话题
    @BindView(R.id.tv_topic_discussion_num)
    TextView tvTopicDiscussionNum;
    @BindView(R.id.ll_topic_discussion)
    LinearLayout topicDiscussion;
    @BindView(R.id.iv_topic_like)
    ImageView ivTopicLike;
    @BindView(R.id.tv_topic_like_num)
    TextView tvTopicLikeNum;
    @BindView(R.id.ll_topic_like)
    LinearLayout llTopicLike;
    @BindView(R.id.view_key_bg)
    View viewKeyBg;
    @BindView(R.id.cl_bot_release_dialog)
    ConstraintLayout clBotReleaseDialog;
    @BindView(R.id.et_release_comment)
    EditText etReleaseComment;
    @BindView(R.id.cl_release_dialog)
    ConstraintLayout clReleaseDialog;
    @BindView(R.id.view_bot_placeholder)
    View viewBotPlaceholder;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Holds the block/report popup built in showBlockReportDialog so its menu callbacks can
     * dismiss it before acting.
     */
    private BasePopupView basePopupView;

    private TopicCommentAdapter topicCommentAdapter;
    /**
     * The post on screen; like and comment actions change its counts and is_star in place and send
     * this same object in EventBus events.
     */
    private TopicSquareBean squareBean;

    /**
     * One-based number of the next comment page to request. It is reset to 1 on refresh or after a
     * comment change, and grows only when a page returns items, so after an empty page the next
     * load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Sent with every comment-list request; nothing in this activity assigns it after
     * initialization.
     */
    private String searchContent = "";
    private boolean isShowSoftKeyboard = false;//是否显示键盘
    /**
     * Kept after showReleaseDialog so the publish success callback can dismiss the same dialog
     * instance.
     */
    private ReleaseTopicDialog releaseTopicDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_square_topic;
    }

    @Override
    protected void initView() {

        // The bean must have been put as a Serializable under "squareBean". If it is absent, the
        // activity finishes at once and skips all view setup.
        squareBean = (TopicSquareBean) getIntent().getExtras().getSerializable("squareBean");

        if (squareBean == null) {
            finish();
            return;
        }


        // is_me of 1 marks the viewer's own post. INVISIBLE hides the block/report button but
        // keeps its layout space.
        if (1 == squareBean.getIs_me()) {
            butBlockReport.setVisibility(View.INVISIBLE);
        } else {
            butBlockReport.setVisibility(View.VISIBLE);
        }

        // The post header reuses the square list's adapter, fed a one-element list that holds this
        // bean.
        TopicSquareAdapter topicSquareAdapter = new TopicSquareAdapter(1);
        recycleTopicDetail.setAdapter(topicSquareAdapter);
        List<TopicSquareBean> userLists = new ArrayList<>();
        userLists.add(squareBean);
        topicSquareAdapter.addData(userLists);

        initCommentRecycle();

        // Both labels start from the counts in the passed bean; later like and comment actions
        // update them locally instead of re-fetching the post.
        tvLikeLayout.setText("赞 （" + squareBean.getStar() + "）");
        tvCommentLayout.setText("评论 （" + squareBean.getComment() + "）");

        if (1 == squareBean.getIs_star()) {
            ivTopicLike.setBackgroundResource(R.mipmap.img_topic_like_select);
        } else {
            ivTopicLike.setBackgroundResource(R.mipmap.img_topic_like_normal);
        }

        srlTopicDetail.setOnRefreshLoadMoreListener(this);

        initListener();

        // Only the delete button child is handled here; confirming sends a delete for the shown
        // post's id.
        topicSquareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.but_delete_release) {
                    HistoryDeletePop historyDeletePop = new HistoryDeletePop(TopicSquareDetailActivity.this, "是否删除", "2");
                    historyDeletePop.dialog();
                    historyDeletePop.setButtonText("取消", "删除");
                    historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                        @Override
                        public void ok() {
                            deleteMyRelease(TalkHttpClient.deleteMyRelease(squareBean.getId()));
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting pageIndex first makes the next response replace the comment list instead of
        // appending to it.
        pageIndex = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here: pageIndex already points one past the last page that returned items.
        getCommentTopicList();
    }

    private void initCommentRecycle() {
        recycleTopicDetailComment.setLayoutManager(new LinearLayoutManager(this));

        topicCommentAdapter = new TopicCommentAdapter();
        recycleTopicDetailComment.setAdapter(topicCommentAdapter);

        // Any child click on a comment opens the picture viewer with only that commenter's avatar
        // as a one-image list, starting at index "0" passed as a string.
        topicCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                Intent intent = new Intent(TopicSquareDetailActivity.this, PictureSkimActivity.class);
                ArrayList<String> userAvatar = new ArrayList<>();
                TopicCommentBean commentBean = topicCommentAdapter.getData().get(position);
                userAvatar.add(commentBean.getAvatars());

                intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, userAvatar);
                intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "0");
                startActivity(intent);
            }
        });

        // Long press offers deletion only for the viewer's own comments (is_me 1), and always
        // returns false.
        topicCommentAdapter.setOnItemLongClickListener((baseAdapter, view, position) -> {
            TopicCommentBean topicBean = topicCommentAdapter.getData().get(position);
            if (1 == topicBean.getIs_me()) {

                HistoryDeletePop historyDeletePop = new HistoryDeletePop(TopicSquareDetailActivity.this, "是否删除", "2");
                historyDeletePop.dialog();
                historyDeletePop.setButtonText("取消", "删除");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        deleteMyComment(TalkHttpClient.deleteMyComment(topicBean.getId()));
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
            return false;
        });
    }


    /**
     * Takes a prepared request so the caller builds it with the post id. On success it asks the
     * square list to refresh and closes this screen; server errors show their message.
     */
    private void deleteMyRelease(BaseOkHttpClient request) {
        request.enqueue(this,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Event EVENT_REFRESH_TOPIC_SQUARE is posted before finish(), so subscribers are told while
                        // this screen is closing.
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_REFRESH_TOPIC_SQUARE));
                        finish();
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
     * A successful delete lowers the shown count by one through commentsChanged; network failures
     * show a generic retry toast.
     */
    private void deleteMyComment(BaseOkHttpClient request) {
        request.enqueue(this,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        commentsChanged(-1);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * After a comment is added or deleted, the first comment page is reloaded and the total moves
     * by change locally, not re-fetched. Event EVENT_COMMENT_SUCCESS carries the post to the other lists.
     */
    private void commentsChanged(int change) {
        pageIndex = 1;
        initData();
        // Example: a count of 5 with change -1 becomes 4 at once, while the reload started by
        // initData finishes asynchronously and may redraw the list later.
        squareBean.setComment(squareBean.getComment() + change);
        tvCommentLayout.setText("评论 （" + squareBean.getComment() + "）");
        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_COMMENT_SUCCESS, squareBean));
    }

    private void initListener() {

        // The activity itself is the click listener for all five views; onClick dispatches by view
        // id.
        topicDiscussion.setOnClickListener(this);
        viewKeyBg.setOnClickListener(this);
        llTopicLike.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        butBlockReport.setOnClickListener(this);
    }


    @Override
    protected void initData() {

        getCommentTopicList();
    }


    @Override
    public void onClick(View view) {
        // The base class handles the click first, and then the switch handles this screen's own
        // ids.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.but_block_report:
                showBlockReportDialog();
                break;
            case R.id.ll_topic_discussion:
                showReleaseDialog();
                break;
            case R.id.ll_topic_like:
                // Despite its name, requestTopicList sends the like toggle for this post.
                requestTopicList();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.view_key_bg:
                // Tapping the background view behind the input hides the keyboard for the comment
                // field.
                SoftInputUtils.hideKeyboard(etReleaseComment);
                break;
        }
    }

    private void showBlockReportDialog() {

        // Both menu callbacks call basePopupView.dismiss(). The field is assigned when the popup
        // is shown below, before any menu item can be tapped.
        BlockReportDialog shareReportDialog = new BlockReportDialog(this, new BlockReportDialog.ShareReportClick() {
            @Override
            public void blockListener() {
                basePopupView.dismiss();
                showBlockDialog();
            }

            @Override
            public void reportListener() {
                basePopupView.dismiss();
                if (Utils.isEmpty("" + squareBean) == false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "举报");
                    // The report targets the post's author by user_id, not the post itself.
                    bundle.putString("reportId", "" + squareBean.getUser_id());
                    MyApplication.openActivity(ctx, ReportActivity.class, bundle);
                }
            }
        });

        // The popup is anchored at the phPopDialog placeholder. isDestroyOnDismiss means each call
        // builds and shows a fresh popup rather than reusing one.
        basePopupView = new XPopup.Builder(this)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(phPopDialog)
                .isCenterHorizontal(false)
                .asCustom(shareReportDialog)
                .show();
    }


    private void showBlockDialog() {
        // Asks for confirmation before blocking; only the confirm button (ok) sends the block
        // request.
        HistoryDeletePop historyDeletePop = new HistoryDeletePop(this,"被拉黑的用户无法查看您发布的动态，可在“设置--黑名单”中解除拉黑，确认要拉黑ta吗？","2");
        historyDeletePop.dialog();
        historyDeletePop.setButtonText("取消","确认");
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                requestBlockUser();
            }

            @Override
            public void cancel() {
            }
        });
    }
    /**
     * Each call creates a new dialog and stores it in releaseTopicDialog. Publishing goes through
     * sureReleaseComment, and closeKeyBord hides the keyboard for this activity.
     */
    private void showReleaseDialog() {
        releaseTopicDialog = new ReleaseTopicDialog(new ReleaseTopicDialog.ReleaseTopicListener() {
            @Override
            public void closeKeyBord() {
                SoftInputUtils.activityCloseKeyBord(TopicSquareDetailActivity.this);

            }

            @Override
            public void sureRelease(String content) {
                sureReleaseComment(content);
            }
        });
        releaseTopicDialog.showDialog(getSupportFragmentManager());
    }

    private void requestBlockUser() {
        // Blocks the post's author by user id. On success it toasts, closes this screen and asks
        // the square list to refresh.
        TalkHttpClient.requestInsertBlock(String.valueOf(squareBean.getUser_id())).enqueue(this,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast("操作成功");
                        finish();
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_REFRESH_TOPIC_SQUARE));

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

    private void requestTopicList() {

        // The server call toggles the like, and the success branch flips the local state instead
        // of reading it from the response. For example, is_star 1 with star 8 becomes is_star 0
        // with star 7.
        TalkHttpClient.requestTopicLike(String.valueOf(squareBean.getId())).enqueue(this,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {

                        if (1 == squareBean.getIs_star()) {
                            squareBean.setIs_star(0);
                            ivTopicLike.setBackgroundResource(R.mipmap.img_topic_like_normal);

                            squareBean.setStar(squareBean.getStar() - 1);

                            ToastUtils.show(TopicSquareDetailActivity.this, "取消点赞成功");
                        } else {
                            squareBean.setIs_star(1);
                            ivTopicLike.setBackgroundResource(R.mipmap.img_topic_like_select);

                            squareBean.setStar(squareBean.getStar() + 1);

                            ToastUtils.show(TopicSquareDetailActivity.this, "点赞成功");
                        }

                        // The label is rewritten after either branch so it shows the adjusted
                        // count.
                        tvLikeLayout.setText("赞 （" + squareBean.getStar() + "）");
                        // Event EVENT_COMMENT_LIKE_SUCCESS carries the updated bean so other lists can show the new like
                        // state and count.
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_COMMENT_LIKE_SUCCESS, squareBean));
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

    private void sureReleaseComment(String content) {

        // Sends the typed text for this post's id. On success it raises the count through
        // commentsChanged(1) and then closes the release dialog.
        TalkHttpClient.releaseComment(String.valueOf(squareBean.getId()), content, "", "", "").enqueue(this,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast("发布成功");
                        commentsChanged(1);

                        releaseTopicDialog.dismissDialog();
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

    private void getCommentTopicList() {
        // One method serves both refresh and load-more, so each outcome finishes both indicators,
        // whichever gesture started the request.
        TalkHttpClient.getTopicCommentList(pageIndex, searchContent, String.valueOf(squareBean.getId())).enqueue(this,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        srlTopicDetail.finishRefresh();
                        srlTopicDetail.finishLoadMore();
                        // A failed parse that yields null is treated the same as an empty page.
                        List<TopicCommentBean> list = JSONUtils.jsonString2Beans(data, TopicCommentBean.class);

                        // Clearing on page 1 lets a refresh replace the list. The clear runs
                        // before the empty check, so an empty first page also removes the old
                        // comments. Example: with two pages loaded pageIndex is 3; a refresh sets
                        // it to 1, clears, adds page 1 and moves pageIndex to 2.
                        if (pageIndex == 1) topicCommentAdapter.getData().clear();
                        if (list != null && list.size() > 0) {

                            topicCommentAdapter.addData(list);
                            pageIndex++;

                            recycleTopicDetailComment.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                        } else {
                            // An empty later page leaves the current list showing; only an empty
                            // first page swaps in the no-data text.
                            if (pageIndex == 1) {
                                recycleTopicDetailComment.setVisibility(View.GONE);
                                tvNodata.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors only stop the refresh and load-more indicators and show no
                        // message, unlike network failures below.
                        srlTopicDetail.finishRefresh();
                        srlTopicDetail.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        srlTopicDetail.finishRefresh();
                        srlTopicDetail.finishLoadMore();
                        toast("网络异常，请稍后重试");
                    }
                });
    }

}
