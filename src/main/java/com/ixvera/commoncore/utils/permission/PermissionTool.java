/*
 * Requests Android runtime permissions through XXPermissions with a PermissionInterceptor
 * attached, and reduces the library's callback to a two-method listener. One shared instance comes
 * from getInstance. Each convenience request method passes one of the static permission arrays to
 * requestPermission, so adding a group means adding an array and a one-line wrapper. The listener
 * gets agreePermission only when every requested permission is granted, and refusePermission
 * otherwise, whose default body does nothing. isGranted is static and checks status without a
 * listener.
 */
package com.ixvera.commoncore.utils.permission;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.permission.interceptor.PermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 权限处理工具
 */
public class PermissionTool {
    //定位
    public static String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    //相机
    public static String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};
    //音频
    public static String[] PERMISSION_AUDIO = {Manifest.permission.READ_MEDIA_AUDIO};
    //图片
    public static String[] PERMISSION_IMAGE = {Manifest.permission.READ_MEDIA_IMAGES};
    //视频
    public static String[] PERMISSION_VIDEO = {Manifest.permission.READ_MEDIA_VIDEO};
    //图片视频相机
    public static String[] PERMISSION_IMAGE_VIDEO_CAMERA = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA
    };
    //图片和视频
    public static String[] PERMISSION_IMAGE_VIDEO = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
    };
    //图片、视频和音频
    public static String[] PERMISSION_IMAGE_VIDEO_AUDIO = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
    };

    /**
     * Private so that the holder's instance is the only one created.
     */
    private PermissionTool() {
    }

    /**
     * The JVM initialises the holder class on the first call here, which creates the instance
     * lazily and once, and class-initialisation locking makes that thread-safe.
     */
    public static PermissionTool getInstance() {
        return PermissionTool.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static PermissionTool instance = new PermissionTool();
    }

    public void requestLocationPermission(Context context, OnPermissionListener permissionListener) {
        requestPermission(context, permissionListener, PERMISSION_LOCATION);
    }

    public void requestCameraPermission(Context context, OnPermissionListener permissionListener) {
        requestPermission(context, permissionListener, PERMISSION_CAMERA);
    }

    public void requestImagePermission(Context context, OnPermissionListener permissionListener) {
        requestPermission(context, permissionListener, PERMISSION_IMAGE);
    }

    public void requestImageAndVideoPermission(Context context, OnPermissionListener permissionListener) {
        requestPermission(context, permissionListener, PERMISSION_IMAGE_VIDEO);
    }

    public void requestVideoPermission(Context context, OnPermissionListener permissionListener) {
        requestPermission(context, permissionListener, PERMISSION_VIDEO);
    }

    public void requestImageVideoCameraPermission(Context context, OnPermissionListener permissionListener) {
        requestPermission(context, permissionListener, PERMISSION_IMAGE_VIDEO_CAMERA);
    }

    public void requestAudioPermission(Context context, OnPermissionListener permissionListener) {
        requestPermission(context, permissionListener, PERMISSION_AUDIO);
    }

    public void requestImageVideoAudioPermission(Context context, OnPermissionListener permissionListener) {
        requestPermission(context, permissionListener, PERMISSION_IMAGE_VIDEO_AUDIO);
    }

    /**
     * Every request goes through the same interceptor, so whatever it does before and after the
     * prompt applies equally to every group; the permission varargs array is passed straight to
     * the library.
     */
    public void requestPermission(Context context, OnPermissionListener permissionListener, @NonNull String... permission) {
        XXPermissions.with(context).permission(permission)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only if the whole requested set was granted; e.g. for image,
                        // video and camera with camera refused, all is false and the listener gets
                        // refusePermission even though two of the three were granted.
                        if (all) {
                            permissionListener.agreePermission();
                        } else {
                            permissionListener.refusePermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The never flag for permanent denial is dropped, so listeners cannot tell
                        // a one-time refusal from one the user blocked.
                        permissionListener.refusePermission();
                    }
                });
    }

    /**
     * Static, so callers can check state without getInstance or a listener.
     */
    public static boolean isGranted(Context context, @NonNull String... permission) {
        return XXPermissions.isGranted(context, permission);
    }

    /**
     * 权限申请回调
     */
    public interface OnPermissionListener {
        /**
         * 同意
         */
        void agreePermission();

        /**
         * 拒绝
         */
        default void refusePermission() {
        }
    }
}
