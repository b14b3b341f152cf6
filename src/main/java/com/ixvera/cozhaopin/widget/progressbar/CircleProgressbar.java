/*
 * A plain View with no drawing or state of its own; it only forwards the context and attributes.
 */
package com.ixvera.cozhaopin.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash screen's round progress mark.
 */
public class CircleProgressbar extends View {

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
