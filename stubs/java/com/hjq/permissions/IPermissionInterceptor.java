// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Takes over the moment the system is asked, for example to explain the permissions first. By
 * default it asks at once.
 */
public interface IPermissionInterceptor {

    /** Asks the system for the permissions; an override that shows an explanation first calls this. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }
}
