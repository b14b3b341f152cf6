package com.ixvera.commoncore.popup;

import android.view.View;

/**
 * Click callbacks of the filter popups (BasPop.setOnClicks).
 */
public interface PopOnClick {

    abstract class OnClicks<T> {
        /** A choice made: the chosen value and what kind of value it is. */
        public abstract void onClick(View view, T content, T type);

        /** The choices were cleared. */
        public void onCanClick() {
        }
    }
}
