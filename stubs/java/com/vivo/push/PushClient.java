// Stand-in for vivo push's PushClient (not served; see the README): this device supports no vivo
// push, so turning it on reports "not supported" and there is no registration id.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {

    /** The state that turnOnPush() reports: push is not supported on this device. */
    public static final int STATE_NOT_SUPPORTED = 101;

    private static final PushClient instance = new PushClient();

    public static PushClient getInstance(Context context) {
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(STATE_NOT_SUPPORTED));
    }

    /** Null: never registered. */
    public String getRegId() {
        return null;
    }
}
