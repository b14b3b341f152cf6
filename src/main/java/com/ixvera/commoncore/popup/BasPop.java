package com.ixvera.commoncore.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Base of the drop-down filter popups. The constructor inflates getContentViewLayoutID(), sizes
 * the popup (full width when isContentWidthViewMatch()), binds the subclass's views and then calls
 * initViewsAndEvents(). T is the subclass, returned by setOnClicks for chaining; E is the type of
 * the values the popup reports through onClicks.
 */
public abstract class BasPop<T, E> extends PopupWindow {
    protected Activity mActivity;
    protected Context mContext;
    protected PopOnClick.OnClicks<E> onClicks;

    public BasPop(Activity activity) {
        super(activity);
        mActivity = activity;
        mContext = activity;
        View contentView = LayoutInflater.from(activity).inflate(getContentViewLayoutID(), null);
        setContentView(contentView);
        setWidth(isContentWidthViewMatch() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, contentView);
        initViewsAndEvents();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract boolean isContentWidthViewMatch();

    protected abstract void initViewsAndEvents();

    protected View findViewById(int id) {
        return getContentView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public T setOnClicks(PopOnClick.OnClicks<E> onClicks) {
        this.onClicks = onClicks;
        return (T) this;
    }
}
