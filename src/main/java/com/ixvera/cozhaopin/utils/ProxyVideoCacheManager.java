/*
 * Keeps a single instance over a cache folder where each video is saved under the name
 * MD5Utils.MD5 gives for its URL. getProxyUrl returns the saved file once it is complete;
 * otherwise it returns the URL and starts at most one background download per URL at a time, which
 * writes to a temporary file and renames it into place.
 */
package com.ixvera.cozhaopin.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * @Description 视频缓存：a video that has been fetched once plays from the cache folder. The first
 * play streams from the network while a copy is fetched in the background.
 */
public class ProxyVideoCacheManager {

    private static ProxyVideoCacheManager sharedProxy;

    private final File cacheDir;
    /**
     * URLs with a download in progress, guarded by synchronizing on the set itself.
     */
    private final Set<String> loading = new HashSet<>();

    private ProxyVideoCacheManager(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public static synchronized ProxyVideoCacheManager getProxy(Context context) {
        // Synchronized creation gives one instance even when first calls race.
        if (sharedProxy == null) {
            sharedProxy = new ProxyVideoCacheManager(context.getApplicationContext());
        }
        return sharedProxy;
    }

    /**
     * The cached file's path when the whole video is cached, else url itself.
     */
    public String getProxyUrl(String url) {
        File file = new File(cacheDir, MD5Utils.MD5(url));
        // Only a completed download exists under the final name, because fetch writes to a
        // .download file first.
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        synchronized (loading) {
            // add returns false for a URL already loading, so repeated calls start no second
            // download.
            if (loading.add(url)) {
                new Thread(() -> fetch(url, file)).start();
            }
        }
        return url;
    }

    private void fetch(String url, File file) {
        File temp = new File(file.getPath() + ".download");
        try {
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                connection.disconnect();
            }
            // If the rename fails, the partial copy is removed and a later call downloads again.
            if (!temp.renameTo(file)) {
                temp.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            temp.delete();
        } finally {
            // Removing the URL in every outcome lets a failed download be retried on the next
            // getProxyUrl.
            synchronized (loading) {
                loading.remove(url);
            }
        }
    }
}
