/*
 * Queues a file with the system DownloadManager into the public Downloads folder and listens for
 * its completion broadcast. When the broadcast for the queued id arrives, the receiver unregisters
 * itself, queries that download's status and posts one of the two strings on the default EventBus.
 * Callers call downloadFile and then wait for that EventBus string.
 */
package com.ixvera.cozhaopin.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 系统下载器下载文件到公共下载目录，完成后发送 EventBus 事件 "downLoad_done"，失败时发送 "downLoad_failed"
 */
public class DownloadUtils {

    public static final String DOWNLOAD_DONE = "downLoad_done";
    public static final String DOWNLOAD_FAILED = "downLoad_failed";

    private final Context context;
    /**
     * Id of the most recent enqueue; the receiver ignores completion broadcasts for any other id.
     */
    private long downloadId;

    public DownloadUtils(Context context) {
        // Only the application context is kept, so registering and unregistering the receiver both
        // go through the same context.
        this.context = context.getApplicationContext();
    }

    public void downloadFile(String url, String fileName, String description, boolean showNotification) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription(description);
        request.setNotificationVisibility(showNotification
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is registered before enqueue so the completion broadcast cannot arrive
        // unheard; RECEIVER_EXPORTED lets the broadcast sent by the system download service reach
        // it.
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED);
        downloadId = manager.enqueue(request);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                context.unregisterReceiver(this);
                // Completion is broadcast for failed downloads too, so the stored status decides
                // which string is posted.
                EventBus.getDefault().post(isDownloadSuccessful() ? DOWNLOAD_DONE : DOWNLOAD_FAILED);
            }
        }
    };

    private boolean isDownloadSuccessful() {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        // No cursor, or no row for the id, counts as failure; the finally closes the cursor in
        // every case.
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }
}
