// Stand-in for TUIKit's ThirdPushTokenMgr (TUIKit is not served; see the README): keeps the
// vendor push token. The in-process IM stand-in has no offline push, so setPushTokenToTIM only
// logs the token it would hand on.
package com.tencent.qcloud.tim.uikit.thirdpush;

import android.text.TextUtils;
import android.util.Log;

public class ThirdPushTokenMgr {

    private static final String TAG = "ThirdPushTokenMgr";
    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();

    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setThirdPushToken(String token) {
        thirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(thirdPushToken)) {
            Log.i(TAG, "no vendor push token to hand on");
            return;
        }
        Log.i(TAG, "vendor push token kept, no offline push in the IM stand-in: " + thirdPushToken);
    }
}
