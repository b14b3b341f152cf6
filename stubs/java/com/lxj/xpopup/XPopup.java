// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a small working popup library
// over android.app.Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    /** Collects how a popup shows, then hands the settings to the popup it builds or is given. */
    public static class Builder {
        private final Context context;
        private View atView;
        private int offsetX;
        private boolean hasShadowBg = true;
        private boolean centerHorizontal;
        private boolean touchThrough;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        /** Shows the popup below this view instead of in the middle of the screen. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        /** Dims what lies behind the popup (the default). */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Centres an attached popup on its view instead of aligning their left edges. */
        public Builder isCenterHorizontal(boolean centerHorizontal) {
            this.centerHorizontal = centerHorizontal;
            return this;
        }

        /** Lets touches outside the popup reach the screen behind it. */
        public Builder isTouchThrough(boolean touchThrough) {
            this.touchThrough = touchThrough;
            return this;
        }

        /** Drops the popup's content on dismiss, so that a later show builds it again. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(atView, offsetX, hasShadowBg, centerHorizontal, touchThrough, destroyOnDismiss);
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, title, content, confirmListener);
            asCustom(popupView);
            return popupView;
        }
    }
}
