package com.ixvera.cozhaopin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row that holds the VIP offer's count-down on the buy-VIP screen.
 */
public class AuctionCountDownLL extends LinearLayout {

    public AuctionCountDownLL(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
