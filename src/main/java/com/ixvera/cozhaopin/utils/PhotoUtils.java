/*
 * Thin wrappers over PictureSelectorTools. cameraPhoto forwards its type as the request code, and
 * the getters turn picker results into path strings.
 */
package com.ixvera.cozhaopin.utils;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhotoUtils {
    public static void cameraPhoto(Activity activity, int type) {
        PictureSelectorTools.goTakePhotosActivity(activity, type);
    }

    public static String getPhotoUri(Activity activity, ArrayList<LocalMedia> result) {
        List<String> list = PictureSelectorTools.getPictureStrList(result);
        String url = "";
        // An empty result list yields an empty string rather than an exception, and when there are
        // several entries only the first path is returned.
        if (list.size() > 0) {
            url = list.get(0);
        }
        return url;
    }

    public static String getSinglePhotoUri(Activity activity, LocalMedia result) {
        // Uses the single-item overload of getPictureStrList, which yields one string instead of a
        // list.
        return PictureSelectorTools.getPictureStrList(result);
    }
}
