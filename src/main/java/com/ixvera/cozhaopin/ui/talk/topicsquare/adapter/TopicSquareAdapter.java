/*
 * Binds each post in a topic feed: avatar and text, comment and like counts, and a delete button
 * shown only for the viewer's own posts. It also builds topic tags in a flow layout and a grid of
 * media tiles from a nested TopicSquareImageListAdapter. The constructor flag picks which bottom
 * bar is shown and registers the child views whose clicks the host handles. Tapping a tile opens a
 * video player when the post has a video. Otherwise it opens a picture preview of all the post's
 * images, starting at the tapped one.
 */
package com.ixvera.cozhaopin.ui.talk.topicsquare.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.ui.talk.VideoSkimActivity;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.TopicSquareBean;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.VideoPictureBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicSquareAdapter extends CommonQuickAdapter<TopicSquareBean> {


    /**
     * 0 and 1 each select one bottom layout. Any other value leaves those views as the recycled
     * holder had them.
     */
    private int isShowCommentLike = 0;

    public TopicSquareAdapter(int showCommentLike) {
        super(R.layout.item_topic_square_layout);
        // Clicks on these four ids go to the adapter's child click listener, which the host sets.
        addChildClickViewIds(R.id.tv_on_click);
        addChildClickViewIds(R.id.but_delete_release);
        addChildClickViewIds(R.id.ll_topic_like);
        addChildClickViewIds(R.id.iv_user_head);
        isShowCommentLike = showCommentLike;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicSquareBean item) {

        RoundedImageView userImage = (RoundedImageView) helper.getView(R.id.iv_user_head);
        ImageUtils.getPic(item.getAvatars(), userImage, getContext(), R.mipmap.ic_default_wide);

        helper.setText(R.id.tv_user_name, item.getUsername());
        helper.setText(R.id.tv_release_time, item.getCreate_time_at());
        helper.setText(R.id.tv_release_location, item.getIp_city());
        helper.setText(R.id.tv_release_content, item.getContent());

        helper.setText(R.id.tv_topic_discussion_num, String.valueOf(item.getComment()));
        helper.setText(R.id.tv_topic_like_num, String.valueOf(item.getStar()));
        // The delete button is hidden by default and shown only when is_me is 1, so a reused row
        // never keeps another post's delete button.
        helper.setGone(R.id.but_delete_release, true);
        if (1 == item.getIs_me()) {
            helper.setGone(R.id.but_delete_release, false);
        }
        // With 0, ph_bot_view is hidden and ll_bot_view and tv_on_click are visible. With 1 it is
        // the reverse.
        if (isShowCommentLike == 0) {
            helper.setGone(R.id.ph_bot_view, true);
            helper.setGone(R.id.ll_bot_view, false);
            helper.setGone(R.id.tv_on_click, false);
        } else if (1 == isShowCommentLike) {
            helper.setGone(R.id.ph_bot_view, false);
            helper.setGone(R.id.ll_bot_view, true);
            helper.setGone(R.id.tv_on_click, true);
        }

        ImageView likeImage = (ImageView) helper.getView(R.id.iv_topic_like);
        if (1 == item.getIs_star()) {
            likeImage.setBackgroundResource(R.mipmap.img_topic_like_select);
        } else {
            likeImage.setBackgroundResource(R.mipmap.img_topic_like_normal);
        }

        TagFlowLayout tagLayout = (TagFlowLayout) helper.getView(R.id.tfl_release_topic);
        List<TopicListBean> topic = item.getTopic();
        if (topic != null && topic.size() > 0) {
            tagLayout.setVisibility(View.VISIBLE);
            // A new TagAdapter is built on every bind. Each tag view is inflated for its position
            // and labelled '#' plus the topic name.
            TagAdapter<TopicListBean> tagAdapter = new TagAdapter<TopicListBean>(topic) {
                @Override
                public View getView(FlowLayout parent, int position, TopicListBean topicTag) {
                    View view = LayoutInflater.from(TopicSquareAdapter.this.getContext()).inflate(R.layout.tag_topic_square_layout, parent, false);
                    TextView tv_tag_item = view.findViewById(R.id.tv_tag_item);
                    String tag_name = "#" + topicTag.getName();
                    tv_tag_item.setText(tag_name);
                    return view;
                }
            };
            tagLayout.setAdapter(tagAdapter);
        } else {
            tagLayout.setVisibility(View.GONE);
            // Clearing the adapter stops a recycled row from keeping the previous post's tags.
            tagLayout.setAdapter(null);
        }

        List<String> imageUrls = item.getPicture();
        List<String> videoUrls = item.getVideo();
        RecyclerView releaseImages = (RecyclerView) helper.getView(R.id.recycle_release_image);
        if (imageUrls != null && imageUrls.size() > 0) {
            releaseImages.setVisibility(View.VISIBLE);

            TopicSquareImageListAdapter imageListAdapter = new TopicSquareImageListAdapter();

            // Column count: 1 image gives 1 column, 2 or 4 images give 2, and every other count
            // gives 3.
            int spanCount = 3;
            if (imageUrls.size() == 1) {
                spanCount = 1;
            } else if (imageUrls.size() == 4 || imageUrls.size() == 2) {
                spanCount = 2;
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            releaseImages.setLayoutManager(gridLayoutManager);

            List<VideoPictureBean> data = new ArrayList<>();
            for (String imageUrl : imageUrls) {
                VideoPictureBean videoPictureBean = new VideoPictureBean();
                videoPictureBean.setPicture(imageUrl);
                // Every tile gets the first video URL whenever the post has any video. In that
                // case each tile shows the play icon and opens the video player on tap, and none
                // opens the picture preview.
                if (videoUrls != null && videoUrls.size() > 0) {
                    videoPictureBean.setVideo(videoUrls.get(0));
                }
                videoPictureBean.setVideoThumb(item.getVideo_thumb());
                data.add(videoPictureBean);
            }
            imageListAdapter.addData(data);

            // Existing decorations are removed first, so rebinding does not stack spacing and the
            // span count matches this post.
            while (releaseImages.getItemDecorationCount() > 0) {
                releaseImages.removeItemDecorationAt(0);
            }
            releaseImages.addItemDecoration(new GridSpacingItemDecoration(spanCount, Utils.dp2px(getContext(), 4), false));
            releaseImages.setAdapter(imageListAdapter);

            // position is the tapped tile's index in the nested list. It equals the index in
            // imageUrls because data was built in that same order.
            imageListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // 跳转预览界面
                VideoPictureBean videoPictureBean = imageListAdapter.getData().get(position);

                if (!TextUtils.isEmpty(videoPictureBean.getVideo())) {

                    Intent intent = new Intent(getContext(), VideoSkimActivity.class);
                    intent.putExtra("video_path", "" + videoPictureBean.getVideo());
                    getContext().startActivity(intent);

                } else {
                    Intent intent = new Intent(getContext(), PictureSkimActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(imageUrls);
                    intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, list);
                    // Preview opens at the tapped image's index, passed as a string.
                    intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, String.valueOf(position));
                    getContext().startActivity(intent);
                }

            });

            // The grid width is the screen width minus 32dp. One image gets half of that, and 2 or
            // 4 images get three quarters. For example, a 1080px screen at 3x density gives 1080 -
            // 96 = 984, so 492px for one image and 738px for two; other counts keep 984.
            int width = ScreenUtils.getScreenWidth(getContext());
            width = width - Utils.dp2px(getContext(), 32);
            int three_four = width * 3 / 4;
            int one_four = width / 2;
            if (imageUrls.size() == 1) {
                width = one_four;
            } else if (imageUrls.size() == 4 || imageUrls.size() == 2) {
                width = three_four;
            }
            // This cast holds only while the RecyclerView sits in a LinearLayout. The width is
            // written back so the grid shrinks to the computed size.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) releaseImages.getLayoutParams();
            linearParams.width = width;
            releaseImages.setLayoutParams(linearParams);
        } else {
            // With no pictures the grid is hidden. Tiles are built only from imageUrls, so a post
            // with video data but no pictures shows no tile at all.
            releaseImages.setVisibility(View.GONE);
        }


    }
}
