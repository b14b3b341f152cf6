/*
 * Gates app features behind Android runtime permissions, using XXPermissions for the check and the
 * system request, and an XPopup confirm dialog for the explanation. Each request method first
 * checks its permission group. If every permission in it is already granted, it calls
 * agreePermission at once; otherwise it shows an explanatory dialog, and only confirming that
 * dialog starts requestPermission. requestPermission routes the system result back to
 * agreePermission or refusePermission. The public static arrays define the groups and are shared
 * by the check methods and the request methods.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

/**
 * The check methods are static and need no instance, while the request methods are reached through
 * getInstance.
 */
public class PermissionTool222 {

    //定位
    public static String[] PERMISSION_LOCATION = new String[]{
            Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION
    };

    //相机
    public static String[] PERMISSION_CAMERA = new String[]{
            Permission.CAMERA,
    };
    //视频
    public static String[] PERMISSION_VIDEO = new String[]{
            Permission.READ_MEDIA_VIDEO,
    };
    //图片
    public static String[] PERMISSION_IMAGE = new String[]{
            Permission.READ_MEDIA_IMAGES,
    };
    //音频
    public static String[] PERMISSION_AUDIO = new String[]{
            Permission.READ_MEDIA_AUDIO,
    };
    //视频+图片
    public static String[] PERMISSION_IMAGE_VIDEO = new String[]{
            Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_VIDEO
    };
    //音频 + 图片
    public static String[] PERMISSION_IMAGE_AUDIO = new String[]{
            Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_AUDIO
    };
    //图片+拍照
    public static String[] PERMISSION_IMAGE_CAMERA_AUDIO = new String[]{
            Permission.READ_MEDIA_IMAGES,Permission.CAMERA
    };
    //图片+录音+拍照
    public static String[] IMAGES_AUDIO_CAMERA = new String[]{
            Permission.READ_MEDIA_IMAGES,Permission.RECORD_AUDIO,Permission.CAMERA
    };


    /**
     * Implemented by callers to receive the outcome of a request method or of requestPermission.
     */
    public interface OnPermissionListener {
        void agreePermission();
        /**
         * The default does nothing, so a caller that only cares about success implements
         * agreePermission alone.
         */
        default void refusePermission() { }
    }


    private PermissionTool222 () { }
    /**
     * Holder idiom: the nested class is initialised, and the single instance created, only on the
     * first getInstance call, and the JVM runs that initialisation once.
     */
    private static class SingletonHolder {
        private static PermissionTool222 instance = new PermissionTool222();
    }
    public static PermissionTool222 getInstance() {
        return SingletonHolder.instance;
    }

    public void requestCamera(Context context, OnPermissionListener OnPermissionListener){
        // A granted permission skips the dialog entirely, so the explanation only appears while
        // the permission is still missing.
        if(checkCameraPermission(context)){
            OnPermissionListener.agreePermission();
        }else {
            // Only the confirm action is wired, so dismissing or cancelling this dialog calls
            // neither listener method and the caller gets no result.
            showAleraDialog(context, "权限申请主要用于:扫一扫、保存图片、聊天发送图片、聊天发送文件、举报、添加公司信息、新增简历、话题发布,如需使用请同意此权限",() -> {
                requestPermission(context, OnPermissionListener, PERMISSION_CAMERA);
            });
        }
    }

    /**
     * 图片
     * @param context
     */
    public void requestPicture(Context context, OnPermissionListener onPermissionListener){
        if(checkImagePermission(context)){
            onPermissionListener.agreePermission();
        }else {
            showAleraDialog(context,"权限申请主要用于:发票下载、保存图片、聊天发送图片、聊天发送文件、举报、添加公司信息、新增简历、话题发布,如需使用请同意此权",() -> {
                requestPermission(context, onPermissionListener, PERMISSION_IMAGE);
            });
        }
    }

    //定位
    public void requestLocation(Context context, OnPermissionListener onPermissionListener){
        // True only when both fine and coarse location are granted, so having coarse alone still
        // leads to the dialog.
        if(checkLocationPermission(context)){
            onPermissionListener.agreePermission();
        }else {
            showAleraDialog(context,"权限申请主要用于:选择城市、获取附近职位、筛选城市,如需使用请同意此权",() -> {
                requestPermission(context, onPermissionListener, PERMISSION_LOCATION);
            });
        }
    }


    public void requestImageCamera(Context context, OnPermissionListener onPermissionListener){
        // The check and the request use the same array, so a later grant of both image and camera
        // permissions makes this return immediately.
        if(checkImageCameraPermission(context)){
            onPermissionListener.agreePermission();
        }else {
            showAleraDialog(context,"权限申请主要用于:扫一扫、保存图片、聊天发送图片、聊天发送文件、举报、添加公司信息、新增简历、话题发布,如需使用请同意此权",() -> {
                requestPermission(context, onPermissionListener, PERMISSION_IMAGE_CAMERA_AUDIO);
            });
        }
    }


    /**
     * 拍摄，获取相册，录音权限
     * @param context
     * @param onPermissionListener
     */
    public void requestImageAudioCamera(Context context, OnPermissionListener onPermissionListener){
        // Requires all three of images, record audio and camera; missing any one of them triggers
        // the dialog and a request for the whole group.
        if(checkImageAudioCameraPermission(context)){
            onPermissionListener.agreePermission();
        }else {
            showAleraDialog(context,"权限申请主要用于:扫一扫、保存图片、聊天发送图片、聊天发送文件、举报、添加公司信息、新增简历、话题发布,如需使用请同意此权",() -> {
                requestPermission(context, onPermissionListener, IMAGES_AUDIO_CAMERA);
            });
        }
    }

    private static void showAleraDialog(Context context, String text, OnConfirmListener onConfirmListener){
        // isDestroyOnDismiss frees the popup once it closes, so a new dialog is built on every
        // call rather than reused.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", text, onConfirmListener)
                .show();
    }

    public static boolean isGranted(Context context, String... permissions){
       // True only when every permission passed is granted.
       return XXPermissions.isGranted(context,permissions);
    }

    public static boolean checkLocationPermission(Context context){
        return XXPermissions.isGranted(context,PERMISSION_LOCATION);
    }

    public static boolean checkCameraPermission(Context context){
        return XXPermissions.isGranted(context,PERMISSION_CAMERA);
    }

    public static boolean checkImageCameraPermission(Context context){
        return XXPermissions.isGranted(context,PERMISSION_IMAGE_CAMERA_AUDIO);
    }


    public static boolean checkVideoPermission(Context context){
        return XXPermissions.isGranted(context,PERMISSION_VIDEO);
    }

    public static boolean checkImagePermission(Context context){
        return XXPermissions.isGranted(context,PERMISSION_IMAGE);
    }

    public static boolean checkAudioPermission(Context context){
        return XXPermissions.isGranted(context,PERMISSION_AUDIO);
    }

    public static boolean checkImageVideoPermission(Context context){
        return XXPermissions.isGranted(context,PERMISSION_IMAGE_VIDEO);
    }

    public static boolean checkImageAudioPermission(Context context){
        return XXPermissions.isGranted(context,PERMISSION_IMAGE_AUDIO);
    }

    public static boolean checkImageAudioCameraPermission(Context context){
        return XXPermissions.isGranted(context,IMAGES_AUDIO_CAMERA);
    }

    /**
     * Asks the system for the given permissions without any dialog of its own; it is the step the
     * request methods run after the user confirms.
     */
    public void requestPermission(Context context, OnPermissionListener permissionListener, String... permission) {
        XXPermissions.with(context)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false on a partial grant, such as images allowed but camera
                        // refused, which is treated as a refusal.
                        if (all) {
                            permissionListener.agreePermission();
                        } else {
                            permissionListener.refusePermission();
                        }

                    }

                    // A partial grant can reach both onGranted and this callback, so
                    // refusePermission may run twice for one request.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                          // The never flag, which marks a permanent denial, is ignored, so the
                          // caller cannot tell that case apart from an ordinary refusal.
                          permissionListener.refusePermission();
                    }
                });
    }
}
