/*
 * Static, stateless helpers for emptiness checks, dp-to-pixel conversion, the clipboard, age and
 * date strings, the app version name, video thumbnails, opening a link and wrapping HTML for a
 * WebView. Date strings use the yyyy-MM-dd pattern. Several methods return an empty string on
 * failure instead of throwing.
 */
package com.ixvera.cozhaopin.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @Description 常用工具：判空、尺寸换算、复制、日期、网页内容
 */
public class Utils {

    private Utils() {
    }

    /**
     * Null, blank text and the text "null" (what a null value turns into after + "") count as
     * empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyContent(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the label of the clip; the content is stored as plain text.
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }

    /**
     * Same as copyContent.
     */
    public static void CopyContent(Context context, String content) {
        copyContent(context, content);
    }

    /**
     * Whole years between the birth date and today; a null date gives 0.
     */
    public static int getAgeFromBirthTime(Date birthDate) {
        if (birthDate == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        // The difference in years, less one if this year's birthday has not come yet: a 24-year
        // gap with the birth month still ahead gives 23.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birth date in the future would give a negative value, which is clamped to 0.
        return Math.max(age, 0);
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * The date distance days from today as yyyy-MM-dd; -30 gives the day thirty days ago.
     */
    public static String getOldDate(int distance) {
        Calendar calendar = Calendar.getInstance();
        // Adding days rolls over months and years as needed.
        calendar.add(Calendar.DAY_OF_MONTH, distance);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * "2024-06-30 12:00:00" gives "2024-06-30".
     */
    public static String toYMD(String time) {
        if (isEmpty(time)) {
            return "";
        }
        // The first ten characters are the yyyy-MM-dd part of a timestamp; shorter text is
        // returned whole.
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    public static String getVersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 视频第一帧保存为图片，返回图片路径；取不到时返回 ""
     */
    public static String getVideoThumbnail(Activity activity, String videoPath, String imgName) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoPath.startsWith("content://")) {
                retriever.setDataSource(activity, Uri.parse(videoPath));
            } else {
                retriever.setDataSource(videoPath);
            }
            Bitmap bitmap = retriever.getFrameAtTime();
            if (bitmap == null) {
                return "";
            }
            // Saved in the app cache directory under imgName, replacing any file of that name.
            File file = new File(activity.getCacheDir(), imgName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                // The retriever is released on every path, and an error during release is ignored
                // so it cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static void openBrowser(Context context, String url) {
        if (isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 富文本适配屏幕宽度，图片不超出
     */
    public static String setSystemHtml(String body) {
        // The viewport tag sizes the page to the device width and turns off zoom, and the style
        // caps images at the page width; a null body gives an empty page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }

    /**
     * As setSystemHtml, with black text.
     */
    public static String setHtmlBlack(String body) {
        return setSystemHtml("<div style=\"color:#000000\">" + (body == null ? "" : body) + "</div>");
    }
}
