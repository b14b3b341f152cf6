/*
 * Static helpers for the app's version name, copying text through Utils, and two-decimal number
 * formatting.
 */
package com.ixvera.cozhaopin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 版本号、复制、数字格式
 */
public class CommonUtil {

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package gives an empty string rather than an exception.
            return "";
        }
    }

    public static void copy(Activity activity, String content) {
        Utils.copyContent(activity, content);
    }

    /**
     * Two decimal places, rounded half up: 1.5 gives "1.50".
     */
    public static String popularityTwo(double value) {
        // Chinese locale symbols keep the decimal separator a dot whatever the device locale, and
        // 0.125 rounds half up to "0.13".
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.CHINA));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
