/*
 * Turns a list of requested permissions into explanatory text: PermissionNameConvert supplies
 * display names, and each name is matched against localised resource strings to pick a fixed usage
 * sentence.
 */
package com.ixvera.commoncore.utils.permission.interceptor;

import android.content.Context;

import com.ixvera.commoncore.R;

import java.util.List;

/**
 *    desc   : 权限说明转换类
 */
public final class PermissionDescriptionConvert {

    /**
     * Matching compares against the localised display names, not Manifest constants, so the
     * argument must be a name from PermissionNameConvert in the current locale; anything unmatched
     * falls through to the generic sentence.
     */
    public static String permissionsToDescription(Context context, String permission) {
        String location = context.getString(R.string.common_permission_location);
        String backgroundlocation = context.getString(R.string.common_permission_location_background);
        String imageAndVideo = context.getString(R.string.common_permission_image_and_video);
        String camera = context.getString(R.string.common_permission_camera);
        String storage = context.getString(R.string.common_permission_storage);

        if (permission.equals(location)||permission.equals(backgroundlocation)){
            return "权限申请主要用于:选择城市、获取附近职位、筛选城市,如需使用请同意此权";
        }
        if (permission.equals(imageAndVideo)||permission.equals(storage)){
            return "权限申请主要用于:发票下载、保存图片、聊天发送图片、聊天发送文件、举报、添加公司信息、新增简历、话题发布,如需使用请同意此权";
        }
        if (permission.equals(camera)){
            return "权限申请主要用于:扫一扫、保存图片、聊天发送图片、聊天发送文件、举报、添加公司信息、新增简历、话题发布,如需使用请同意此权限";
        }
        //权限意思描述，请结合业务来写
        return "用于 其他业务 业务";
    }

    /**
     * Each name becomes one line of name, colon string and description; trim drops the final
     * newline, and an empty list yields an empty string.
     */
    public static String getPermissionDescription(Context context, List<String> permissions) {
        StringBuilder result = new StringBuilder();
        for (String permission : PermissionNameConvert.permissionsToNames(context, permissions)) {
            result.append(permission)
                    .append(context.getString(R.string.common_permission_colon))
                    .append(permissionsToDescription(context, permission))
                    .append("\n");
        }
        return result.toString().trim();
    }
}
