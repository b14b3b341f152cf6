/*
 * Shows a two-item choice dialog and routes the tap through MyOnSelectListener to the camera or
 * the album, both reporting back to the given activity under the listener's request code.
 */
package com.ixvera.cozhaopin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * @Description 上传图片的来源选择框
 */
public class DialogUtils {

    /**
     * The order matters: onClick reads index 0 as the camera choice.
     */
    private static final String[] UPLOAD_ITEMS = {"拍照", "从相册选择"};

    /**
     * Offers camera or album; the chosen picture comes back to the activity's onActivityResult
     * under the listener's request code.
     */
    public static void showDialogUpload(Activity activity, MyOnSelectListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(UPLOAD_ITEMS, listener)
                .setNegativeButton("取消", null)
                .show();
    }

    public static class MyOnSelectListener implements DialogInterface.OnClickListener {
        private final Activity activity;
        private final int requestCode;

        public MyOnSelectListener(Activity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Index 0 opens the camera; any other index, here only 1, opens single-picture album
            // selection.
            if (which == 0) {
                PictureSelectorTools.goTakePhotosActivity(activity, requestCode);
            } else {
                PhotoSelectUtils.selectSinglePhoto2(activity, null, requestCode);
            }
        }
    }
}
