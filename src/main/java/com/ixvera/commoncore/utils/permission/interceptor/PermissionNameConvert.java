/*
 * Turns permission strings into readable names for the explanation dialog, merging related
 * permissions under one name and dropping those that have no name.
 */
package com.ixvera.commoncore.utils.permission.interceptor;

import android.Manifest;
import android.content.Context;

import com.ixvera.commoncore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of permissions as the user reads them, from the common_permission_* strings.
 */
public final class PermissionNameConvert {

    /** One name per group asked for (fine and coarse location are one "位置"); others are left out. */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // Names keep the order in which each group first appears in the input.
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            int res;
            // Example: [FINE_LOCATION, COARSE_LOCATION, CAMERA] gives the location name once, then
            // the camera name, because both location permissions resolve to the same string.
            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    res = R.string.common_permission_location;
                    break;
                case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                    res = R.string.common_permission_location_background;
                    break;
                case Manifest.permission.CAMERA:
                    res = R.string.common_permission_camera;
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_MEDIA_VIDEO:
                    res = R.string.common_permission_image_and_video;
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    res = R.string.common_permission_storage;
                    break;
                // Unmapped permissions are skipped, so an empty input, or one holding only
                // unmapped permissions, gives an empty list.
                default:
                    continue;
            }
            String name = context.getString(res);
            // Duplicates are found by the resolved text, not by resource id, so two resources with
            // the same text would also merge.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
