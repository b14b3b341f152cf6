package com.tencent.qcloud.tim.uikit.component.photoview;

import android.text.TextUtils;

public class Util {

    /**
     * Masks the middle four digits of a phone number: "13812345678" gives "138****5678". A
     * number shorter than 7 characters is returned unchanged.
     */
    public static String phoneReplaceWithStar(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
