package com.ixvera.cozhaopin.utils;

import android.os.Environment;

import java.io.File;

/**
 * 应用目录
 */
public class FileUtil {

    private static final FileUtil instance = new FileUtil();

    private FileUtil() {
    }

    public static FileUtil getInstance() {
        return instance;
    }

    /**
     * External storage when it is mounted, else the data directory.
     */
    public File getRootPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory();
        }
        return Environment.getDataDirectory();
    }

    /**
     * Creates the folder with its parents; true when it exists afterwards.
     */
    public boolean initDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
