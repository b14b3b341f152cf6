// Stand-in for XPopup (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** dp to whole pixels, rounded: 6dp is 12px at density 2. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
