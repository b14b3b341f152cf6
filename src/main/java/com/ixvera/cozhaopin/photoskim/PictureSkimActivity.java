/*
 * Shows a list of image URLs from the intent as swipeable full-screen pages, each a zoomable
 * PhotoView loaded through ImageUtils.getPic. initData reads the URL list, which is empty if
 * absent, and a start index passed as a string. It then installs ImagePagerAdapter, whose click
 * listener finishes the activity, and keeps a "current/total" counter in step with page changes.
 * The layout, black status bar and light status text come from BaseActivity's hooks.
 */
package com.ixvera.cozhaopin.photoskim;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen, zoomable view of the image URLs in EXTRA_IMAGE_URLS, starting at EXTRA_IMAGE_INDEX
 * (passed as a string). A tap on an image closes it.
 */
public class PictureSkimActivity extends BaseActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvIndex)
    TextView tvIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_skim;
    }

    @Override
    protected int getStatusBarColor() {
        return android.R.color.black;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void initData() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // The index comes as a String, not an int, and is parsed below.
        String index = getIntent().getStringExtra(EXTRA_IMAGE_INDEX);
        // Read once; the page listener uses this count, which holds because the list is not
        // changed afterwards.
        int size = urls.size();
        viewPager.setAdapter(new ImagePagerAdapter(urls, v -> finish()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first page shows "1/size".
                tvIndex.setText((position + 1) + "/" + size);
            }
        });
        // A null or empty index starts at page 0; any other text goes to Integer.parseInt, which
        // throws NumberFormatException if it is not a whole number. For example, "2" with five
        // URLs opens the third page.
        int current = index == null || index.isEmpty() ? 0 : Integer.parseInt(index);
        // Set here because onPageSelected fires only when the page changes; with a start of 0
        // there is no change, so the counter would otherwise stay blank. With "2" and five URLs it
        // reads "3/5".
        tvIndex.setText((current + 1) + "/" + size);
        viewPager.setCurrentItem(current);
    }

    /**
     * One zoomable image per page, loaded from its URL.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        private final List<String> urls;
        private final View.OnClickListener onImageClick;

        public ImagePagerAdapter(List<String> urls, View.OnClickListener onImageClick) {
            this.urls = urls;
            this.onImageClick = onImageClick;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the PhotoView itself as the page key, so identity is the
            // right test.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new PhotoView for each page; ViewPager keeps only pages near the current one and
            // calls destroyItem for the rest.
            PhotoView photoView = new PhotoView(container.getContext());
            ImageUtils.getPic(urls.get(position), photoView, container.getContext());
            photoView.setOnClickListener(onImageClick);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added; without this, old pages would pile up
            // in the container.
            container.removeView((View) object);
        }
    }
}
