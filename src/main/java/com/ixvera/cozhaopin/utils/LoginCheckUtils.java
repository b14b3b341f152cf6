/*
 * Decides whether a user counts as logged in from the uid and token kept in
 * MyApplication.mPreferenceProvider, and writes or blanks the profile fields in that same store.
 * saveLoginInfo copies a RegisterBean's token, id, name, type, mobile and avatar into the store,
 * and clearUserInfo blanks those and several more fields, so every later check reports logged out.
 * The callback form of checkUserIsLogin clears the store and reports false before asking for the
 * login dialog.
 */
package com.ixvera.cozhaopin.utils;

import android.app.Activity;
import android.content.Context;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.base.BasicBean;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

public class LoginCheckUtils {

    private static final String TAG = "LoginCheckUtils";
    SystemPop systemPop;

    /**
     * 检验用户是否登录
     */
    public static boolean checkUserIsLogin(Context activity) {
        String uid = MyApplication.mPreferenceProvider.getUId();
        String token = MyApplication.mPreferenceProvider.getToken();
        // StringUtils.isEmpty is applied to both values, so a stored uid with an empty token still
        // counts as logged out.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检验用户是否登录
     * 登录失效执行退出登录
     */
    public static void checkUserIsLogin(Activity activity, CheckCallBack callBack) {
        String uid = MyApplication.mPreferenceProvider.getUId();
        String token = MyApplication.mPreferenceProvider.getToken();
        // The callback fires only on the logged-out path; when both values are present the method
        // returns without calling callBack at all.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            // Clearing runs before the callback, so a handler that re-reads the store already sees
            // the blanked fields.
            clearUserInfo(activity);
            callBack.onCheckResult(false);
            showLoginDialog(activity,false);
        }
    }

    public static void updateUserInfo(BasicBean info){
    }

    /**
     * 检验用户是否登录，未登录时调用 showLoginDialog
     */
    public static boolean checkLoginShowDialog(Activity activity) {
        // This goes through the Context overload, so unlike the callback form it leaves the stored
        // fields untouched when the user is logged out.
        if (!checkUserIsLogin(activity)) {
            showLoginDialog(activity,false);
            return false;
        } else {
            return true;
        }
    }

    public static void showLoginDialog(Activity activity,boolean whetherGo) {
    }

    public static void saveLoginInfo(RegisterBean userinfo) {
        MyApplication.mPreferenceProvider.setToken(userinfo.getToken());
        MyApplication.mPreferenceProvider.setUId(userinfo.getId());
        MyApplication.mPreferenceProvider.setUserName(userinfo.getUsername());
        MyApplication.mPreferenceProvider.setUserType(userinfo.getUtype());
        MyApplication.mPreferenceProvider.setMobile(userinfo.getMobile());
        MyApplication.mPreferenceProvider.setPhoto(userinfo.getAvatars());
    }

    public static void clearUserInfo(Activity activity) {
        MyApplication.mPreferenceProvider.setToken("");
        MyApplication.mPreferenceProvider.setUId("");
        MyApplication.mPreferenceProvider.setUserName("");
        // The user type is an int field, so -1 stands in for no type where the string fields take
        // an empty string.
        MyApplication.mPreferenceProvider.setUserType(-1);
        MyApplication.mPreferenceProvider.setMobile("");
        MyApplication.mPreferenceProvider.setPhoto("");
        MyApplication.mPreferenceProvider.setShopId("");
        MyApplication.mPreferenceProvider.setIdNumber("");
        MyApplication.mPreferenceProvider.setRealName("");
        MyApplication.mPreferenceProvider.setIMUserName("");
        LoginCheckUtils.clearAuthLogin(activity);
    }

    private static void clearAuthLogin(Activity activity) {
    }

    public interface CheckCallBack {
        public void onCheckResult(boolean isLogin);
    }
}
