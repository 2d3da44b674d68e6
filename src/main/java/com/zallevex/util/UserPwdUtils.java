/*
 * The form in which a live-room password is sent to the server: its MD5 hash, never the typed
 * text.
 */
package com.zallevex.util;

public class UserPwdUtils {

    public static String getPwdEncryption(String pwd) {
        return AppUtil.getMD5(pwd);
    }
}
