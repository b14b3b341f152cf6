package com.ixvera.cozhaopin.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识
 */
public class DeviceIdUtil {

    /**
     * A 32-character hex id derived from ANDROID_ID and the build, the same on every call on one
     * device.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String raw = androidId + Build.FINGERPRINT + Build.MODEL;
        return UUID.nameUUIDFromBytes(raw.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
