/*
 * Fetches a picture by URL through Glide as a bitmap, writes it as a JPEG into the public Pictures
 * folder, has the media scanner index it, and reports the outcome to the listener.
 */
package com.ixvera.cozhaopin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

/**
 * @Description 下载网络图片并保存到相册。Runs on a worker thread; the listener is called on that
 * thread.
 */
public class DownloadPicThread implements Runnable {

    private final Context context;
    private final String url;
    private final OnDownloadListener listener;

    public DownloadPicThread(Context context, String url, OnDownloadListener listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // submit().get() blocks until the bitmap is loaded, so run must not execute on the
            // main thread; a load failure throws and lands in the catch.
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                listener.onDownloadFailed();
                return;
            }
            // The current time in milliseconds names the file, so repeated saves get distinct
            // names.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Scanning the new file makes it show up in gallery apps without waiting for a full
            // media scan.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            listener.onDownloadSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onDownloadFailed();
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloadFailed();
    }
}
