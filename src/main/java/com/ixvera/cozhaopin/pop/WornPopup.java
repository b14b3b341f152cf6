/*
 * Builds a full-width popup from the pop_worn layout and wires all four clickable views once, in
 * the constructor. Because the callback is captured there, it must be supplied up front and cannot
 * be replaced later. Both agreement links go through openAgreement, which differs only in the
 * "type" string sent to WithdrawTipsActivity.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;

/**
 * The first-launch agreement. The two agreement links open their texts; 同意 calls submit and
 * 不同意 calls cancel. The caller dismisses the popup in both callbacks.
 */
public class WornPopup extends PopupWindow {
    private final TextView tvTitle;

    public WornPopup(Activity context, OnWornCallback callback) {
        // The final true makes the window focusable, so it receives key events such as back while
        // shown.
        super(LayoutInflater.from(context).inflate(R.layout.pop_worn, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Color 0 is fully transparent, so only the inflated layout itself is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        // The title view is looked up once and kept, so setTitle can be called at any time after
        // construction.
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_user_agree).setOnClickListener(v -> openAgreement(context, "userAgree"));
        view.findViewById(R.id.tv_privacy).setOnClickListener(v -> openAgreement(context, "privacy"));
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> callback.submit());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> callback.cancel());
    }

    /**
     * Replaces whatever text the layout gave tv_title; it can be called before or after the popup
     * is shown.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    private void openAgreement(Activity context, String type) {
        // WithdrawTipsActivity receives only the "type" key, here "userAgree" or "privacy", to
        // choose which text to show.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MyApplication.openActivity(context, WithdrawTipsActivity.class, bundle);
    }

    public interface OnWornCallback {
        void submit();

        void cancel();
    }
}
