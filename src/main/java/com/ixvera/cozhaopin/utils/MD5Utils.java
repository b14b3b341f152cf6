/*
 * Hashes a string's bytes with MD5 and returns the digest as 32 lowercase hex characters, or an
 * empty string when MD5 is not available.
 */
package com.ixvera.cozhaopin.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    public static String MD5(String s) {
        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            // getBytes() uses the platform default charset, so non-ASCII input depends on that
            // charset.
            messageDigest.update(s.getBytes()); // 进行摘要的字段
            byte[] digest = messageDigest.digest();

            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                int c = digest[i];
                // Java bytes are signed; adding 256 maps, for example, -1 to 255, which prints as
                // ff.
                if (c < 0)
                    c += 256;
                // Values below 16, such as 10, need a leading 0 so every byte gives exactly two
                // hex digits, here 0a.
                if (c < 16)
                    stringBuffer.append("0");
                stringBuffer.append(Integer.toHexString(c));
            }
            result = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }
        return result;
    }
}
