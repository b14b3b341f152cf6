/*
 * Fills banner pages from a list of picture url strings, loading each through ImageUtils with
 * ic_default_wide as the placeholder.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages from a list of picture urls.
 */
public class MyBannerImageAdapter extends BannerImageAdapter<String> {
    /**
     * The context that ImageUtils loads with.
     */
    private final Context context;

    public MyBannerImageAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Only the url is used; position and size do not change the page.
        ImageUtils.getPic(data, holder.imageView, context, R.mipmap.ic_default_wide);
    }
}
