/*
 * A ViewPager with no changes of its own; the constructor only passes the context and attributes
 * up.
 */
package com.ixvera.cozhaopin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the enlarged-photo screen.
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
