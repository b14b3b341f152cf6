/*
 * Turns an AppBarLayout's vertical offset into coarse scroll states. Subclasses get the raw offset
 * on every change through onOffsetChanged(int). They get onStateChanged only when the state moves,
 * which is tracked in mCurrentState. The dp thresholds are converted to pixels with the supplied
 * Context on each call.
 */
package com.ixvera.cozhaopin.ui.othershome.listener;

import android.content.Context;
import android.util.Log;

import com.ixvera.commoncore.utils.DensityUtil;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 滚动监听
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * HEAD is only ever a passing state: it is reported on the way out of INIT and is immediately
     * followed by TOOL or CIRCULAR.
     */
    public enum State {
        INIT,
        HEAD,
        TOOL,
        CIRCULAR,
    }
    private Context mContext;


    public AppBarStateChangeListener(Context context) {
        this.mContext = context;
    }
    /**
     * The last state reported, used to avoid repeating a notification for the same state.
     */
    private State mCurrentState = State.INIT;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Log.e("onOffsetChanged","Math.abs(i) : "+Math.abs(i));
        // The raw offset is forwarded before any state check, so subclasses see every change even
        // when the state stays the same.
        onOffsetChanged(i);

        //滚动距离小于180dp为INIT，180dp到218dp之间为TOOL，达到218dp为CIRCULAR

        if (Math.abs(i) >= (DensityUtil.dip2px(mContext,180))) {
            if (mCurrentState == State.INIT) {
                onStateChanged(appBarLayout, State.HEAD);
                mCurrentState = State.HEAD;
            }

            if (Math.abs(i) >= (DensityUtil.dip2px(mContext,218))) {
                if (mCurrentState != State.CIRCULAR) {
                    onStateChanged(appBarLayout, State.CIRCULAR);
                }
                mCurrentState = State.CIRCULAR;
            } else {
                if (mCurrentState != State.TOOL) {
                    onStateChanged(appBarLayout, State.TOOL);
                }
                mCurrentState = State.TOOL;
            }
        } else {
            if (mCurrentState != State.INIT) {
                onStateChanged(appBarLayout, State.INIT);
            }
            mCurrentState = State.INIT;
        }
    }


    public abstract void onOffsetChanged(int i);

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
