/*
 * Binds one media tile of a post's grid and loads its picture. A tile carrying a video URL uses a
 * 240:176 aspect and shows the play icon; a plain picture tile is square with the icon hidden.
 */
package com.ixvera.cozhaopin.ui.talk.topicsquare.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.VideoPictureBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class TopicSquareImageListAdapter extends CommonQuickAdapter<VideoPictureBean> {


    public TopicSquareImageListAdapter() {
        super(R.layout.item_topic_square_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoPictureBean item) {

        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.iv_topic_image);

        // Both references point to the same view: one typed for image loading, one used to reach
        // its constraint layout params.
        ImageView iv_topic_image = (ImageView) helper.getView(R.id.iv_topic_image);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_topic_image.getLayoutParams();
        if (!TextUtils.isEmpty(item.getVideo())) {
            // The 'W,' prefix makes ConstraintLayout compute the width from the height using the
            // given ratio.
            layoutParams.dimensionRatio = "W,240:176";
        } else {
            layoutParams.dimensionRatio = "W,1:1";
        }
        iv_topic_image.setLayoutParams(layoutParams);

        // Play icon visibility is set in both branches, so a recycled tile never keeps the icon
        // from a video tile.
        if (!TextUtils.isEmpty(item.getVideo())) {
            helper.setGone(R.id.iv_play_video, false);
            ImageUtils.getPic(item.getPicture(), imageView, getContext(), R.mipmap.ic_default_wide);
        } else {
            ImageUtils.getPic(item.getPicture(), imageView, getContext(), R.mipmap.ic_default_wide);
            helper.setGone(R.id.iv_play_video, true);
        }


    }
}
