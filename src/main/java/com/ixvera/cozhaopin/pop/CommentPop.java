/*
 * Shows a popup where the user gives a star rating, sees tags for that rating and types a comment,
 * then submits it for the given id. On creation it loads the tag sets from COMMENT_TAG_LIST and
 * seeds the list with the five-star tags, matching the default rating of 5. Each rating change
 * sets ratNum and swaps tagList and the adapter to the matching tag set. Confirm checks the text
 * and posts the comment, the doubled rating and the comma-joined tags through
 * RequestUtils.submitComment. On success it notifies the listener and dismisses the popup.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.bean.CommentTagBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.CommentTagAdapter;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;

public class CommentPop extends BasePopupWindow {


    @BindView(R.id.rb_num)
    RatingBar rbNum;
    @BindView(R.id.rvTags)
    RecyclerView rvTags;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * Holds the current star count, truncated from the rating bar; it stays 5 until the user
     * changes the rating.
     */
    private int ratNum = 5;
    private String id;
    /**
     * Holds the tag set for the current rating. Each rating change reassigns it to the bean's own
     * list, which may be null.
     */
    private List<String> tagList = new ArrayList<>();
    private CommentTagAdapter commentTagAdapter;
    /**
     * Stays null until the tag request succeeds and parses, so rating changes made before then
     * leave the tags untouched.
     */
    CommentTagBean commentTagBean;

    private OnSubmitSuccListener listener;

    public CommentPop(Context context, String id, OnSubmitSuccListener listener) {
        // The popup width is the screen width less 76dp, passed in pixels.
        super(context, ScreenUtil.getScreenWidth(context) - Utils.dp2px(context, 76), 0);
        setContentView(R.layout.pop_comment);
        this.listener = listener;
        // Binding must come after setContentView, because the bound views are looked up in the
        // content view and the lines below use them.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        rbNum.setOnRatingChangeListener(new MyOnRatingChangeListener());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTags.setLayoutManager(linearLayoutManager);
        commentTagAdapter = new CommentTagAdapter();
        rvTags.setAdapter(commentTagAdapter);
        commentTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {

            }
        });
        // Starts the tag request at once; its callback fills tagList and the adapter.
        getCommentTagList();
        this.id = id;

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Empty input is rejected with a toast. Whitespace-only text passes this check and
                // is stopped by the trimmed check in submit, which returns with no message.
                if (Utils.isEmpty(edtComment.getText().toString())) {
                    ToastUtils.show(getContext(), "请输入评价内容");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {

        String commentStr = edtComment.getText().toString().trim();
        if (TextUtils.isEmpty(commentStr)) {

            return;
        }
        String tag = "";
        // The tagList null check covers a rating change that set it to a null set. Each tag is
        // prepended with a trailing comma, so the order comes out reversed: ["a", "b"] gives
        // "b,a,", which becomes "b,a" once the last character is cut. Every tag in tagList is
        // joined.
        for (int i = 0; tagList != null && i < tagList.size(); i++) {
            String target = tagList.get(i);
            tag = target.trim() + "," + tag;
        }
        // The trailing comma is cut only when Utils.isEmpty reports the joined string as
        // non-empty.
        if (!Utils.isEmpty("" + tag)) {
            tag = tag.substring(0, tag.length() - 1);
        }
        // The score sent is ratNum doubled, so 1 to 5 stars become 2 to 10; a rating of 4 sends 8.
        RequestUtils.submitComment(getContext(), id, commentStr, ratNum * 2, tag, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onFailure(Call call, IOException errorMsg) {
                ToastUtil.toastShortMessage("网络异常，请稍后重试");
            }

            // Only success closes the popup; errors and network failures leave it open and show a
            // toast.
            @Override
            public void onSuccess(String content, String msg) {
                ToastUtil.toastShortMessage(msg);
                if (listener != null) {
                    listener.onSubmitSucc();
                }
                dismiss();
            }
        });
    }


    private class MyOnRatingChangeListener implements RatingBar.OnRatingChangeListener {

        @Override
        public void onRatingChange(float rating) {
            // ratNum is updated before the null check, so the score stays correct even when the
            // tags have not loaded.
            ratNum = (int) rating;
            if (commentTagBean == null) {
                return;
            }
            // Exact float matches pick sets 1 to 4. Any other rating, such as 5 or a fractional
            // 3.5, falls through to the five-star set.
            if (rating == 1) {
                tagList = commentTagBean.getMark1();
                commentTagAdapter.addNewData(tagList);
            } else if (rating == 2) {
                tagList = commentTagBean.getMark2();
                commentTagAdapter.addNewData(tagList);

            } else if (rating == 3) {
                tagList = commentTagBean.getMark3();
                commentTagAdapter.addNewData(tagList);
            } else if (rating == 4) {
                tagList = commentTagBean.getMark4();
                commentTagAdapter.addNewData(tagList);
            } else {
                tagList = commentTagBean.getMark5();
                commentTagAdapter.addNewData(tagList);
            }
        }
    }


    private void getCommentTagList() {
        // Sends a POST with a JSON body; on any error or failure the tag row is hidden.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMMENT_TAG_LIST).post().json().build()
                .enqueue(getContext(), new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                rvTags.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call call, IOException errorMsg) {
                rvTags.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String content, String msg) {
                commentTagBean = JSONUtils.jsonString2Bean(content, CommentTagBean.class);
                if (commentTagBean != null) {
                    // Seeds the five-star set because ratNum starts at 5. The tags are copied into
                    // the existing list, unlike the rating listener, which reassigns tagList.
                    List<String> tempTagList = commentTagBean.getMark5();

                    if (tempTagList != null && tempTagList.size() > 0) {
                        tagList.addAll(tempTagList);
                    }
                }
                // The tag row is shown only when there is at least one tag.
                if (tagList.size() > 0) {
                    commentTagAdapter.addNewData(tagList);
                    commentTagAdapter.notifyDataSetChanged();
                    rvTags.setVisibility(View.VISIBLE);
                }else {
                    rvTags.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Called once the server accepts the comment, just before the popup closes.
     */
    public interface OnSubmitSuccListener {
        void onSubmitSucc();
    }

}
