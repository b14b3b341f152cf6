// Stand-in for the TRTC audio-call demo module's Utils (not served; see the README).
package com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout;

import android.content.Context;

public class Utils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
