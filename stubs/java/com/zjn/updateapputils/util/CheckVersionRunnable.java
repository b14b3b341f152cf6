// Stand-in for UpdateAppUtils (com.zjn.updateapputils), which no registry serves: offers a newer
// version, downloads its APK with HttpURLConnection and hands it to the system installer.
package com.zjn.updateapputils.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.PackageInfoCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Run on a background thread: when the server version is above the installed version code, it
 * shows the update message. "立即更新" downloads the APK from the download address on a thread
 * of its own, shows the progress, then opens the installer. A forced update (setHandleQzgx(true))
 * has no "later" button and cannot be cancelled.
 */
public class CheckVersionRunnable implements Runnable {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String downLoadUrl;
    private String serverUpLoadLocalVersion;
    private String serverVersion;
    private String updateMsg;
    private String notifyTitle;
    private String versionShow;
    private boolean handleQzgx;

    private CheckVersionRunnable(Context context) {
        this.context = context;
    }

    public static CheckVersionRunnable from(Context context) {
        return new CheckVersionRunnable(context);
    }

    public CheckVersionRunnable setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        return this;
    }

    /** The version of the uploaded APK; it names the downloaded file. */
    public CheckVersionRunnable setServerUpLoadLocalVersion(String serverUpLoadLocalVersion) {
        this.serverUpLoadLocalVersion = serverUpLoadLocalVersion;
        return this;
    }

    /** The version code on the server, compared with the installed one. */
    public CheckVersionRunnable setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
        return this;
    }

    /** The stand-in has one dialog, so this changes nothing. */
    public CheckVersionRunnable isUseCostomDialog(boolean useCustomDialog) {
        return this;
    }

    /** The title shown while the APK downloads. */
    public CheckVersionRunnable setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
        return this;
    }

    /** Forces the update. */
    public CheckVersionRunnable setHandleQzgx(boolean handleQzgx) {
        this.handleQzgx = handleQzgx;
        return this;
    }

    /** The dialog's title, such as "版本号5". */
    public CheckVersionRunnable setVersionShow(String versionShow) {
        this.versionShow = versionShow;
        return this;
    }

    @Override
    public void run() {
        long installed;
        try {
            installed = PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        long server;
        try {
            server = Long.parseLong(serverVersion.trim());
        } catch (RuntimeException e) {
            return;
        }
        if (server > installed) {
            mainHandler.post(this::showDialog);
        }
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(versionShow)
                .setMessage(updateMsg)
                .setPositiveButton("立即更新", null)
                .setCancelable(!handleQzgx);
        if (!handleQzgx) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        update.setOnClickListener(v -> {
            update.setEnabled(false);
            dialog.setTitle(notifyTitle);
            dialog.setMessage("下载中 0%");
            new Thread(() -> download(dialog, update)).start();
        });
    }

    private void download(AlertDialog dialog, Button update) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apk = new File(dir != null ? dir : context.getCacheDir(), "update_" + serverUpLoadLocalVersion + ".apk");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downLoadUrl).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int shown = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        mainHandler.post(() -> dialog.setMessage("下载中 " + percent + "%"));
                    }
                }
            }
            mainHandler.post(() -> {
                if (handleQzgx) {
                    update.setEnabled(true);
                } else {
                    dialog.dismiss();
                }
                com.blankj.utilcode.util.AppUtils.installApp(apk);
            });
        } catch (IOException | RuntimeException e) {
            mainHandler.post(() -> {
                dialog.setTitle(versionShow);
                dialog.setMessage(updateMsg);
                update.setEnabled(true);
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
