/*
 * Hashes a file by streaming it through MessageDigest in 8 KB chunks, so a large file is never
 * read into memory at once.
 */
package com.tencent.qcloud.tim.uikit.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * MD5 of the file's bytes as 32 lowercase hex characters, or "" when the file can't be read.
     */
    public static String getFileMD5String(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // Passing read as the length keeps a short last chunk from hashing stale buffer bytes.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps leading zeros, so the byte 0x0a gives "0a" and the result always has
                // 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
