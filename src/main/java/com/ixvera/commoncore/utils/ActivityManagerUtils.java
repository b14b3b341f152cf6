package com.ixvera.commoncore.utils;

/**
 * Removes an entry from AppManager's list of open activities without finishing it.
 */
public class ActivityManagerUtils {

    public static void remove(Object activity) {
        AppManager.getInstance().activities.remove(activity);
    }
}
