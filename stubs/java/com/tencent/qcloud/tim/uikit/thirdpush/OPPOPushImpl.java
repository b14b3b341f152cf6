// Stand-in for TUIKit's OPPOPushImpl (TUIKit is not served; see the README): creates the
// notification channel and keeps the registration id that Heytap push reports.
package com.tencent.qcloud.tim.uikit.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Makes the channel on Android 8 and up; register code 0 stores the Heytap id and hands it on, and
 * any other code is only logged.
 */
public class OPPOPushImpl implements ICallBackResultService {

    private static final String TAG = "OPPOPushImpl";
    private static final String CHANNEL_ID = "tuikit";

    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        if (responseCode == 0) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        } else {
            Log.i(TAG, "oppo push register failed, code " + responseCode);
        }
    }
}
