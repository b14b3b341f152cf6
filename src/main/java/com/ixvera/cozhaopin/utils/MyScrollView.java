/*
 * A NestedScrollView that passes each change of scroll position to one optional listener, sending
 * only the new vertical offset. setScrolListener stores the listener and replaces any earlier one.
 * With no listener set, scrolling behaves exactly as in the base class.
 */
package com.ixvera.cozhaopin.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {
    private OnScrollListener onScrollListener;

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyScrollView(@NonNull Context context) {
        super(context);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public void setScrolListener(OnScrollListener onScrollListener){
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the base view finishes its own scroll handling before the listener
        // sees the offset.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null){
            // Only t, the new top offset, is forwarded; the horizontal offset and the old
            // positions are dropped.
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener{
        public void onScroll(int scrollY);
    }

}
