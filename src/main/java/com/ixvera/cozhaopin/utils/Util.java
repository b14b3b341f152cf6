package com.ixvera.cozhaopin.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ixvera.cozhaopin.bean.HistoryBean;
import com.ixvera.cozhaopin.pop.RoutePop;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

/**
 * @Description 列表分割线、滚轮、薪资显示、本地地区数据等公共方法
 */
public class Util {

    /**
     * 本地省市区数据（assets）
     */
    public static final String AREA_JSON = "area.json";

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private Util() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean noEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /**
     * True when at least a second has passed since the last accepted click, so the action may run.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (flag) {
            lastClickTime = curClickTime;
        }
        return flag;
    }

    /**
     * 竖直列表分割线，高度单位 dp
     */
    public static void addVertical(Context context, RecyclerView recyclerView, int colorRes, float heightDp) {
        int height = Math.max(1, Utils.dp2px(context, heightDp));
        recyclerView.addItemDecoration(new SpaceDecoration(ContextCompat.getColor(context, colorRes), 0, height));
    }

    /**
     * 网格列表间距，单位 dp
     */
    public static void addGrid(Context context, RecyclerView recyclerView, int colorRes, int horizontalDp, int verticalDp) {
        recyclerView.addItemDecoration(new SpaceDecoration(ContextCompat.getColor(context, colorRes),
                Utils.dp2px(context, horizontalDp), Utils.dp2px(context, verticalDp)));
    }

    /**
     * Every picker wheel shows its items centred.
     */
    public static void initWheel(WheelView wheelView) {
        wheelView.setGravity(Gravity.CENTER);
    }

    /**
     * Wages are whole yuan and show in thousands: "8000" and "15000" give "8-15K". Either bound
     * under 1000, empty or not a number shows 面议.
     */
    public static void setMinMaxWage(TextView textView, String minWage, String maxWage) {
        int min = (int) (ConvertUtil.convertToDouble(minWage, 0) / 1000);
        int max = (int) (ConvertUtil.convertToDouble(maxWage, 0) / 1000);
        if (min == 0 || max == 0) {
            textView.setText("面议");
        } else {
            textView.setText(min + "-" + max + "K");
        }
    }

    /**
     * A salary of 1000 or more in whole thousands, so "12000" gives "12"; a smaller one as it is,
     * and one that is not a whole number as it is too (null as empty).
     */
    public static String toThousands(String salary) {
        try {
            int value = Integer.valueOf(salary);
            return value >= 1000 ? value / 1000 + "" : salary;
        } catch (NumberFormatException e) {
            return salary == null ? "" : salary;
        }
    }

    /** Whether the search history already holds the title. */
    public static boolean hasHistory(List<HistoryBean> history, String title) {
        for (HistoryBean bean : history) {
            if (title.equals(bean.getTitle())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A record without an id is new, so it can be cancelled, which closes the screen; an existing
     * record offers delete in its place.
     */
    public static void initCancel(TextView tvCancel, Activity activity, String id) {
        if (Utils.isEmpty(id)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(v -> activity.finish());
        } else {
            tvCancel.setVisibility(View.GONE);
        }
    }

    /**
     * 选择地图应用导航到该位置
     */
    public static void showThirdPop(Activity activity, double lat, double lon, String address) {
        new RoutePop(activity, lat, lon, address).showPopupWindow();
    }

    /**
     * The area list (provinces, their cities and districts) shipped in assets; "" if unreadable.
     */
    public static String getJson(Context context) {
        try (InputStream in = context.getAssets().open(AREA_JSON)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Leaves horizontal and vertical gaps between items and fills them with one colour.
     */
    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int horizontal;
        private final int vertical;

        SpaceDecoration(int color, int horizontal, int vertical) {
            paint.setColor(color);
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(0, 0, horizontal, vertical);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (vertical > 0) {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + horizontal, child.getBottom() + vertical, paint);
                }
                if (horizontal > 0) {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontal, child.getBottom(), paint);
                }
            }
        }
    }
}
