/*
 * Fills banner pages from BannerBean items, loading each thumb into the page's image view and
 * showing default_pic while it loads or if it fails.
 */
package com.ixvera.cozhaopin.adapter;

import android.app.Activity;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages of the company's publicity pictures, one per BannerBean thumb.
 */
public class ImageAdapter extends BannerImageAdapter<BannerBean> {
    /**
     * The activity is used as the context for ImageUtils loads.
     */
    private final Activity activity;

    public ImageAdapter(List<BannerBean> datas, Activity activity) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // position and size are not used; each page depends only on its own bean.
        ImageUtils.getPic(data.getThumb(), holder.imageView, activity, R.mipmap.default_pic);
    }
}
