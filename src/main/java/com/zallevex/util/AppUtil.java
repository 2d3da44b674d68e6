/*
 * Hashing helpers: getMD5 returns a string's MD5 as lowercase hex, and getMD5Time hashes the
 * current date with a fixed suffix.
 */
package com.zallevex.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtil {

    public static String getMD5(String str) {

        MessageDigest messageDigest = null;

        String md5 = "";

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder stringBuilder = new StringBuilder("");
            for (byte b : digest) {
                // Bytes are signed, so adding 256 maps -1 to 255 ("ff"). Values under 16 get a
                // leading zero, so 10 becomes "0a", which keeps the result at 32 characters.
                int d = b;
                if (d < 0)
                    d += 256;
                if (d < 16)
                    stringBuilder.append("0");
                stringBuilder.append(Integer.toHexString(d));
            }
            md5 = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {}
        return md5;
    }


    public static String getMD5Time() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(date);
        // Uses the device's local date in yyyy-MM-dd form, so the hash changes at local midnight.
        return getMD5(time + "-ad");
    }

}
