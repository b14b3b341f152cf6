/*
 * Draws five stars at a density-scaled size and fills each by the share of the rating that falls
 * on it, clipping a filled copy of the star to part of its width. setStar clamps the rating and
 * redraws, onMeasure sizes the view to the row plus padding, and onDraw rebuilds one shared star
 * path for each slot. Touch only changes the rating once a listener is set: lifting the finger
 * maps its x position to a whole star and reports it.
 */
package com.ixvera.cozhaopin.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, filled up to the rating (fractions fill part of a star). Once a listener is set, a
 * tap on the n-th star sets the rating to n and reports it.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpacing;
    /**
     * Current rating, kept within 0 to STAR_COUNT by setStar; fractional values are allowed.
     */
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Pixel sizes come from dp, so at density 2 a star is 32px wide and the gap is 8px.
        starSize = (int) (16 * density);
        starSpacing = (int) (4 * density);
        fillPaint.setColor(0xFFF59B00);
        emptyPaint.setColor(0xFFDDDDDD);
    }

    public void setStar(float star) {
        // Out-of-range values are clamped, so 7 becomes 5 and -1 becomes 0; invalidate schedules
        // onDraw with the new value.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Gaps sit only between stars, so there are four of them; at density 2 the row is 5*32 +
        // 4*8 = 192px plus padding.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the bar is display-only and touches get the default View handling.
        if (onRatingChangeListener == null) {
            return super.onTouchEvent(event);
        }
        // Returning true for every event keeps ACTION_DOWN consumed, which is what lets ACTION_UP
        // reach this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The slot under the finger plus one; at density 2 each slot is 40px, so x = 100 past
            // the padding gives 100/40 = 2, then star 3. A tap in a gap counts toward the star to
            // its left, and the clamp on the next line turns taps beyond either end into 1 or 5.
            int index = (int) ((event.getX() - getPaddingLeft()) / (starSize + starSpacing)) + 1;
            setStar(Math.max(1, Math.min(STAR_COUNT, index)));
            onRatingChangeListener.onRatingChange(star);
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            float top = getPaddingTop();
            buildStar(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // Fill fraction for star i: a rating of 3.5 gives 0.5 for i = 3 and clamps to 0 for i
            // = 4.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                // The clip must be saved and restored around each star, or it would also cut off
                // every later star drawn on this canvas.
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        // The one path is reused for every star, so it is cleared before the next outline is
        // traced.
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36 degrees apart, starting at -90 degrees so the first point is at the
            // top; even k uses the outer radius and odd k uses the inner one, which is 0.4 of the
            // outer.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }
}
