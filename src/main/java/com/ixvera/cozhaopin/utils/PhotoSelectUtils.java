/*
 * Opens the album picker through PictureSelectorTools with varying media types, selection limits
 * and request codes, first replacing a null preselected list with an empty one. The caller's
 * result handler has to match on the request code each method passes. mMaxSelectNum is a mutable
 * static, so changing it alters every overload that reads it.
 */
package com.ixvera.cozhaopin.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The selectPhoto overloads and selectHeadPhoto all pass the fixed PictureConfig.CHOOSE_REQUEST; the selectSinglePhoto
 * variants pass the caller's code in that place.
 */
public class PhotoSelectUtils {
    //最大选择九张
    public static int mMaxSelectNum = 9;

    /**
     * 开始选择图片
     */
    public static void selectPhoto(Activity activity, int type, List<LocalMedia> selectMedia) {
        // The empty list is local, so the picker always gets a list while the caller keeps its own
        // null reference.
        if (selectMedia == null) {
            selectMedia = new ArrayList<>();
        }
        PictureSelectorTools.goPhotoAlbumActivity(activity, type, mMaxSelectNum, selectMedia, PictureConfig.CHOOSE_REQUEST);
    }

    public static void selectPhoto(Activity activity, List<LocalMedia> selectMedia, int selectNumber) {
        if (selectMedia == null) {
            selectMedia = new ArrayList<>();
        }
        // Restricts the picker to images and takes the selection limit from the caller rather than
        // from mMaxSelectNum.
        PictureSelectorTools.goPhotoAlbumActivity(activity, SelectMimeType.ofImage(), selectNumber, selectMedia, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 开始选择图片Activity
     */
    public static void selectHeadPhoto(Activity activity) {
        PictureSelectorTools.goAlbumActivity(activity, PictureConfig.CHOOSE_REQUEST);
    }

    public static void cameraPhoto(Activity activity) {
        PictureSelectorTools.goTakePhotosActivity(activity, 909);
    }

    public static void selectSinglePhoto(Activity activity, List<LocalMedia> selectMedia, int code) {
        if (selectMedia == null) {
            selectMedia = new ArrayList<>();
        }
        // Despite the name, this allows up to mMaxSelectNum images; selectSinglePhoto2 is the
        // variant that caps the selection at 1.
        PictureSelectorTools.goPhotoAlbumActivity(activity, SelectMimeType.ofImage(), mMaxSelectNum, selectMedia, code);
    }

    public static void selectSinglePhoto2(Activity activity, List<LocalMedia> selectMedia, int code) {
        if (selectMedia == null) {
            selectMedia = new ArrayList<>();
        }
        PictureSelectorTools.goPhotoAlbumActivity(activity, SelectMimeType.ofImage(), 1, selectMedia, code);
    }

    public static void selectSinglePhoto(Fragment fragment, List<LocalMedia> selectMedia, int code) {
        if (selectMedia == null) {
            selectMedia = new ArrayList<>();
        }
        // The fragment form passes both mMaxSelectNum and 1 to goPhotoAlbumFragment, and which
        // limit applies is decided there.
        PictureSelectorTools.goPhotoAlbumFragment(fragment, SelectMimeType.ofImage(), mMaxSelectNum, 1, selectMedia, code);
    }

    /**
     * 开始选择图片
     *
     */
    public static void selectPhoto(Activity activity, int type, List<LocalMedia> selectMedia, int selectNum) {
        if (selectMedia == null) {
            selectMedia = new ArrayList<>();
        }
        // Works like the first overload but with a caller-chosen limit instead of mMaxSelectNum.
        PictureSelectorTools.goPhotoAlbumActivity(activity, type, selectNum, selectMedia, PictureConfig.CHOOSE_REQUEST);
    }
}
