// Stand-in for Huawei AppGallery Connect's AGConnectServicesConfig (not served; see the README):
// the app ships no agconnect-services.json, so no setting has a value.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    /** Null: no setting is configured. */
    public String getString(String path) {
        return null;
    }
}
