// Stand-in for PdfViewPager's DownloadFile (PdfViewPager is not served; see the README): copies a
// URL to a file with HttpURLConnection on a background thread and reports to its Listener on the
// main thread.
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Each download runs on a new thread and writes to the destination path plus ".part", renaming it
 * into place only after every byte is read; progress, success and failure are posted to the main
 * thread, with total -1 when the length is unknown.
 */
public class DownloadFile {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Listener listener;

    public DownloadFile(Listener listener) {
        this.listener = listener;
    }

    public void download(String url, File destination) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    int total = connection.getContentLength();
                    File partial = new File(destination.getPath() + ".part");
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                        byte[] buffer = new byte[8192];
                        int done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = done;
                            mainHandler.post(() -> listener.onProgressUpdate(progress, total));
                        }
                    }
                    if (!partial.renameTo(destination)) {
                        throw new IOException("can't write " + destination);
                    }
                } finally {
                    connection.disconnect();
                }
                mainHandler.post(() -> listener.onSuccess(url, destination.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> listener.onFailure(e));
            }
        }).start();
    }

    public interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
