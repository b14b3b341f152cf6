/*
 * Shows a dialog that explains the permissions before the system request; only tapping its button
 * launches that request.
 */
package com.ixvera.commoncore.utils.permission.interceptor;

import android.app.Activity;
import android.app.AlertDialog;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.List;

/**
 * Tells the user what the permissions are for (PermissionDescriptionConvert) before the system
 * asks for them.
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // The dialog can't be cancelled, so its button is the only way out; it hands this
        // interceptor and the callback to PermissionFragment so the outcome still reaches the
        // caller.
        new AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(PermissionDescriptionConvert.getPermissionDescription(activity, allPermissions))
                .setCancelable(false)
                .setPositiveButton("知道了", (dialog, which) ->
                        PermissionFragment.launch(activity, allPermissions, this, callback))
                .show();
    }
}
