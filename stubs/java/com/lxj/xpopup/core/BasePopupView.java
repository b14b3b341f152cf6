// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup view shown in its own
// android.app.Dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The popup's content is the layout of getImplLayoutId(), inflated into this view on the first
 * show, before onCreate() runs. It shows in the middle of the screen, or below the view given to
 * the builder's atView.
 */
public class BasePopupView extends FrameLayout {

    protected View atView;
    private int offsetX;
    private boolean hasShadowBg = true;
    private boolean centerHorizontal;
    private boolean touchThrough;
    private boolean destroyOnDismiss;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Called by XPopup.Builder with its settings. */
    public void setPopupInfo(View atView, int offsetX, boolean hasShadowBg, boolean centerHorizontal,
                             boolean touchThrough, boolean destroyOnDismiss) {
        this.atView = atView;
        this.offsetX = offsetX;
        this.hasShadowBg = hasShadowBg;
        this.centerHorizontal = centerHorizontal;
        this.touchThrough = touchThrough;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    /** The layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the content is inflated, before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            removeAllViews();
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Panel);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(d -> {
                if (destroyOnDismiss) {
                    ((ViewGroup) getParent()).removeView(this);
                    dialog = null;
                    created = false;
                }
            });
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (hasShadowBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }
        if (touchThrough) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0] + offsetX;
            if (centerHorizontal) {
                measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                params.x += (atView.getWidth() - getMeasuredWidth()) / 2;
            }
            params.y = location[1] + atView.getHeight();
            params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            window.setAttributes(params);
        } else {
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
