package com.ixvera.cozhaopin.im;

import android.app.Activity;
import android.util.Log;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;

import okhttp3.Call;

/**
 * Signs the current account in to and out of IM. A job seeker is "user-" and a company "comp-"
 * followed by the account's user id, the ids that chats are opened with.
 */
public class RegisterIM {

    private static final String TAG = "RegisterIM";

    /** Fetches the account's IM signature (GET_IM_SIGN, scene = user type) and logs in with it. */
    public static void imLogin(Activity activity) {
        String type = AccountManger.getInstance().getUserType();
        String imId = ("1".equals(type) ? "user-" : "comp-") + AccountManger.getInstance().getUserId();
        RequestUtils.getIMSign(activity, "1".equals(type) ? 1 : 2, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                V2TIMManager.getInstance().login(imId, JSONUtils.getNoteJson(data, "usersig"), new LogCallback("login"));
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "im sign: " + code + " " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "im sign", e);
            }
        });
    }

    public static void imLogout() {
        V2TIMManager.getInstance().logout(new LogCallback("logout"));
    }

    private static class LogCallback implements V2TIMCallback {
        private final String action;

        LogCallback(String action) {
            this.action = action;
        }

        @Override
        public void onSuccess() {
            Log.i(TAG, action + " ok");
        }

        @Override
        public void onError(int code, String desc) {
            Log.e(TAG, action + ": " + code + " " + desc);
        }
    }
}
