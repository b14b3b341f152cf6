// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves: the preview is a
// full-screen dialog with a ViewPager of the pictures.
package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures one per page, from the current index, with a page indicator below; a tap on
 * a picture closes the preview. The pictures open without the zoom from their thumbnails, and
 * setSingleFling and setDrag change nothing here.
 */
public class GPreviewBuilder {

    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final List<IThumbViewInfo> data = new ArrayList<>();
    private int currentIndex;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                if (ZoomMediaLoader.getInstance().getLoader() != null) {
                    ZoomMediaLoader.getInstance().getLoader().displayImage(activity, data.get(position).getUrl(), image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager);
        TextView indicator = new TextView(activity);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        indicator.setPadding(0, 0, 0, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText(indicatorText(position));
            }
        });
        int start = Math.max(0, Math.min(currentIndex, data.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText(indicatorText(start));
        dialog.setContentView(root);
        dialog.show();
    }

    /** "2/5" for numbers, or one dot per picture with the current one filled. */
    private String indicatorText(int position) {
        if (type == IndicatorType.Number) {
            return (position + 1) + "/" + data.size();
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            dots.append(i == position ? "●" : "○").append(i < data.size() - 1 ? " " : "");
        }
        return dots.toString();
    }
}
