/*
 * Popup that only sets top slide-in and slide-out animations; it sets no content view and binds no
 * fields of its own.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;

import butterknife.ButterKnife;

import com.ixvera.cozhaopin.utils.AnimationUtils;

import razerdp.basepopup.BasePopupWindow;

public class OrderPop extends BasePopupWindow {


    public OrderPop(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());

    }
}
