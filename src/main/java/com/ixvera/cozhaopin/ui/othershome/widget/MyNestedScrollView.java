/*
 * A NestedScrollView whose touch handling can be switched off. While isNeedScroll is false, it
 * neither intercepts nor consumes touch events, so it does not scroll from touch.
 */
package com.ixvera.cozhaopin.ui.othershome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    private float xDistance, yDistance, xLast, yLast;
    /**
     * Starts true, so the view behaves like a plain NestedScrollView until setNeedScroll(false) is
     * called.
     */
    private boolean isNeedScroll = true;
    public MyNestedScrollView(Context context) {
        super(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs){
        super(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to the child views instead of taking it over for
        // scrolling.
        if (!isNeedScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isNeedScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
    /**
     * Takes effect from the next touch event, and a gesture already in progress is not cancelled.
     */
    public void setNeedScroll(boolean needScroll) {
        this.isNeedScroll = needScroll;
    }
}
