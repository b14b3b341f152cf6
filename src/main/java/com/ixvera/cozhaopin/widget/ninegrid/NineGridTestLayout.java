/*
 * setUrlList() keeps at most nine urls, builds one cropped ImageView per url, loads each through
 * ImageUtils and adds it as a child. onMeasure and onLayout then give every child the same square
 * cell and place the cells row by row. urlList and imageViews are shared with the click listener,
 * which receives the lists themselves.
 */
package com.ixvera.cozhaopin.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine image urls as square thumbnails, three to a row. A tap on a thumbnail hands
 * its index, the urls and the thumbnail views to the ImageLoaderListener.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    /**
     * Gap between cells in both directions: 4dp, truncated to whole pixels.
     */
    private final int gap;
    private final List<String> urlList = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private ImageLoaderListener imageLoaderListener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setUrlList(ArrayList<String> urls) {
        urlList.clear();
        // subList caps the count, so twelve urls keep the first nine; the urls are copied in, so
        // later changes to the caller's list are not seen.
        urlList.addAll(urls.subList(0, Math.min(MAX_COUNT, urls.size())));
        // Old thumbnails are removed before the new ones are added, so a repeat call replaces the
        // grid instead of adding to it.
        removeAllViews();
        imageViews.clear();
        for (int i = 0; i < urlList.size(); i++) {
            // A final copy of the loop index, so each click reports its own thumbnail's position.
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFEEEEEE);
            imageView.setOnClickListener(v -> {
                if (imageLoaderListener != null) {
                    imageLoaderListener.onLoadImgList(index, urlList, imageViews);
                }
            });
            ImageUtils.getPic(urlList.get(i), imageView, getContext());
            imageViews.add(imageView);
            addView(imageView);
        }
    }

    public void setOnImageLoaderListener(ImageLoaderListener imageLoaderListener) {
        this.imageLoaderListener = imageLoaderListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Rows round up: 4 children give 2 rows, and 0 children give 0.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Gaps come only between rows, e.g. 2 rows of 100px cells with a 4px gap take 204px plus
        // padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    private int cellSize(int width) {
        // The width left after padding and the two inner gaps is split three ways, with 0 as the
        // floor; e.g. 308px with no padding and 4px gaps gives 100px cells.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * gap) / COLUMNS);
    }

    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> list, List<View> thumList);
    }
}
