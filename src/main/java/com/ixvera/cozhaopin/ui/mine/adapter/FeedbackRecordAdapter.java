/*
 * Shows the user's feedback records. Each row gets its type, time, reply text, body, avatar and a
 * nine-grid of thumbnail images. When the body wraps to more than two lines, a one-shot layout
 * listener cuts it to a computed length and appends a clickable arrow that restores the full text.
 * Tapping a grid image opens EnlargePhotoActivity with the tapped index and the whole list of
 * thumbnail addresses.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.activity.EnlargePhotoActivity;
import com.ixvera.cozhaopin.ui.mine.bean.FeedBackBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.ninegrid.NineGridTestLayout;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedBackBean> {
    /**
     * Used for drawables, image loading and startActivity. Because the intent adds
     * FLAG_ACTIVITY_NEW_TASK, a non-Activity context can also start the viewer.
     */
    private Context mContext;

    public FeedbackRecordAdapter(Context c) {
        super(R.layout.item_feedback_record);
        this.mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedBackBean item) {
        NineGridTestLayout ngv = (NineGridTestLayout) holder.findView(R.id.ngv_view);
        // The reply block is hidden when Utils.isEmpty reports the reply string empty, and the
        // same string value fills tv_reply_connet.
        holder.setText(R.id.tv_type, "反馈类型：" + item.getType())
                .setText(R.id.tv_time, "反馈时间：" + item.getCreate_time())
                .setText(R.id.tv_reply_connet, String.valueOf(item.getReplay()))
                .setGone(R.id.ll_reply, Utils.isEmpty("" + item.getReplay()));
        final TextView tvConnet = (TextView) holder.getView(R.id.tv_connet);

        tvConnet.setText(item.getBody());
        // Line count is known only after layout, so the check runs in a global layout listener.
        // The listener removes itself after its first call, whether or not it shortened the text.
        tvConnet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tvConnet.getLineCount() > 2) {
                    // Average character width is estimated as the first line's pixel width divided
                    // by its end index plus one. For a 600-pixel first line ending at 19, that is
                    // 600/20 = 30. A 660-pixel view then gives mMaxLength 22, so (22 - 2) * 2 = 40
                    // characters are kept.
                    int lineEndIndex = tvConnet.getLayout().getLineEnd(0);
                    float lineText = tvConnet.getLayout().getLineWidth(0) / (lineEndIndex + 1);
                    int mMaxLength = (int) Math.floor(tvConnet.getWidth() / lineText);
                    String str = item.getBody().substring(0, (mMaxLength - 2) * 2);
                    StringBuilder buffer = new StringBuilder();
                    buffer.append(str);
                    // Two spaces are appended so that the last one can carry the arrow image and
                    // the click span, and both spans cover only that final character.
                    SpannableString spanStr = new SpannableString(buffer.toString() + "  ");
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow_down);
                    // Bounds starting at 8 draw the arrow in its intrinsic height minus 8 pixels.
                    drawable.setBounds(0, 8, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    //跟字体的样式结合
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    spanStr.setSpan(span, spanStr.length() - 1, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Log.e("tag", "onClick: ");
                            tvConnet.getLineCount();
                            // Setting the plain body back drops both spans and expands the text.
                            // Because the layout listener is already removed, the text is not cut
                            // again.
                            tvConnet.setText(item.getBody());
                        }
                    }, spanStr.length() - 1, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvConnet.setText(spanStr);
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                    tvConnet.setMovementMethod(LinkMovementMethod.getInstance());
                }
                tvConnet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ImageView ivHead = holder.getView(R.id.iv_head);
        ImageUtils.getPic(item.getAvatars(), ivHead, mContext, R.mipmap.ic_default_header);

        ArrayList<String> thumb = new ArrayList<>();
        // Splits the comma-separated thumb string into addresses, so "a,b" gives two entries; the
        // split is repeated on each pass. A null thumb throws NullPointerException here.
        for (int i = 0, arr = item.getThumb().split(",").length; i < arr; i++) {
            thumb.add(item.getThumb().split(",")[i]);
        }
        if (!Utils.isEmpty(item.getThumb())) {
            ngv.setUrlList(thumb);
            ngv.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int index, List<String> list, List<View> thumList) {
                    // The viewer gets the tapped index and the full address list built above.
                    Intent intent = new Intent(mContext, EnlargePhotoActivity.class);
                    intent.putExtra("enlarge_index", index);
                    intent.putStringArrayListExtra("enlarge_photo", thumb);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
            ngv.setVisibility(View.VISIBLE);
        } else {
            ngv.setVisibility(View.GONE);
        }
    }
}
