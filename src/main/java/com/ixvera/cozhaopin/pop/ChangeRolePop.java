package com.ixvera.cozhaopin.pop;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * Identity switch popup of the settings screen, which only declares a field of this type and
 * never opens it.
 */
public class ChangeRolePop extends BasePopupWindow {

    public ChangeRolePop(Context context) {
        super(context);
    }
}
