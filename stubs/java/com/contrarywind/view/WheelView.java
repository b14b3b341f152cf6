// Stand-in for the WheelView library (com.contrarywind), which no registry serves: a small
// working wheel that shows its adapter's items around the current one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the current item in the middle, between two lines, with two neighbours on each side.
 * Dragging turns the wheel by whole items; a tap above or below the middle turns it to the tapped
 * item. Each turn to another item tells the listener; setCurrentItem does not.
 */
public class WheelView extends View {

    private static final int VISIBLE_SIDE = 2;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private int gravity = Gravity.CENTER;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(density);
        itemHeight = 40 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    /** The current item, kept within the adapter's items (0 when there are none). */
    public int getCurrentItem() {
        int count = itemCount();
        return count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * (VISIBLE_SIDE * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat, evenly spaced and at one size, unlike the library, which draws them as
     * if on a turning cylinder.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, linePaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, linePaint);
        int count = itemCount();
        int current = getCurrentItem();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = current - VISIBLE_SIDE - 1; i <= current + VISIBLE_SIDE + 1; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            String text = label(i);
            float centerY = middle + (i - current) * itemHeight + dragOffset;
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - textPaint.measureText(text);
            } else {
                x = (getWidth() - textPaint.measureText(text)) / 2;
            }
            textPaint.setColor(i == current ? Color.BLACK : 0xFFAAAAAA);
            canvas.drawText(text, x, centerY - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // A release snaps at once to a whole item and the wheel stops there; unlike the
            // library, a fast swipe does not keep it scrolling.
            case MotionEvent.ACTION_UP:
                float moved = event.getY() - downY;
                int steps;
                if (Math.abs(moved) < touchSlop) {
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    performClick();
                } else {
                    steps = -Math.round(moved / itemHeight);
                }
                dragOffset = 0;
                select(getCurrentItem() + steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int index) {
        int count = itemCount();
        int previous = getCurrentItem();
        setCurrentItem(count == 0 ? 0 : Math.max(0, Math.min(index, count - 1)));
        if (count > 0 && currentItem != previous && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
