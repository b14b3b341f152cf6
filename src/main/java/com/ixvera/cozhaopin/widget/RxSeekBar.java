/*
 * Keeps both thumb values in value space and turns them into pixels only through valueAt() and
 * xOf(), which map the line between the thumb radii at both ends onto [min, max]. On touch down it
 * picks a thumb, moves it on each following event and redraws. onDraw paints the grey track, the
 * coloured span between the thumbs, and both thumbs.
 */
package com.ixvera.cozhaopin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range seek bar with two thumbs over [min, max]. Dragging moves the nearer thumb; the left
 * thumb never passes the right one. Every change, by touch or by setValue, is reported to the
 * OnRangeChangedListener with the two values.
 */
public class RxSeekBar extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0;
    private float max = 100;
    private float leftValue = 0;
    private float rightValue = 100;
    private boolean draggingLeft;
    private OnRangeChangedListener onRangeChangedListener;

    public RxSeekBar(Context context) {
        this(context, null);
    }

    public RxSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The thumb radius is 10dp; the view's height and the track's inset at each end both
        // derive from it.
        thumbRadius = 10 * density;
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(3 * density);
        rangePaint.setColor(0xFF39A8A1);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(0xFF39A8A1);
    }

    /**
     * Sets the bounds; the thumbs move to them.
     */
    public void setRange(int min, int max) {
        // setRange does not notify the listener or check that min < max; with max <= min, touches
        // are ignored and both thumbs draw at the left end.
        this.min = min;
        this.max = max;
        leftValue = min;
        rightValue = max;
        invalidate();
    }

    public void setValue(int left, int right) {
        // Arguments given in the wrong order are sorted and both are clamped, e.g. setValue(80,
        // 20) on [0, 100] gives left 20 and right 80.
        leftValue = clamp(Math.min(left, right));
        rightValue = clamp(Math.max(left, right));
        invalidate();
        notifyRangeChanged();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is one thumb diameter plus vertical padding; resolveSize lets an exact
        // or smaller parent limit win.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || max <= min) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is dragged and a tie goes to the right one, except when both
                // thumbs sit together and the touch lands left of them, so stacked thumbs can
                // still be pulled apart to the left.
                draggingLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue)
                        || (value < leftValue && leftValue == rightValue);
                // Stops a scrolling parent from taking over the drag; released again on up or
                // cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (draggingLeft) {
            // The dragged thumb stops at the other one, so a drag never makes the thumbs cross.
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        notifyRangeChanged();
    }

    private void notifyRangeChanged() {
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue);
        }
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float lineLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        // At least 1 pixel, so valueAt never divides by zero before layout or on a very narrow
        // view.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float valueAt(float x) {
        // E.g. with no padding, a 30px radius and a 660px width, the line is 600px from x=30, so a
        // touch at x=330 on [0, 100] reads 50.
        return clamp(min + (x - lineLeft()) / lineWidth() * (max - min));
    }

    private float xOf(float value) {
        return max <= min ? lineLeft() : lineLeft() + (value - min) / (max - min) * lineWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + thumbRadius;
        float leftX = xOf(leftValue);
        float rightX = xOf(rightValue);
        canvas.drawLine(lineLeft(), cy, lineLeft() + lineWidth(), cy, linePaint);
        canvas.drawLine(leftX, cy, rightX, cy, rangePaint);
        canvas.drawCircle(leftX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(rightX, cy, thumbRadius, thumbPaint);
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RxSeekBar view, float min, float max);
    }
}
