// Stand-in for Heytap (OPPO) push's HeytapPushManager (not served; see the README): this device
// supports no Heytap push, so registration always reports failure.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    /** The code that register() reports: push is not available on this device. */
    public static final int ERROR_NOT_SUPPORTED = -1;

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(ERROR_NOT_SUPPORTED, null));
    }
}
