/*
 * The digests that the MVP requests carry: the password as sent to sign-in, the day's smsKey
 * header, and the sign of a form (the MD5 of its fields in the order ASCIIUtil gives, as ApiClient
 * signs its posts).
 */
package com.welvitro;

import com.zallevex.util.ASCIIUtil;
import com.zallevex.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class MD5Util {

    public static String getMD5Pwd(String password) {
        return AppUtil.getMD5(password == null ? "" : password);
    }

    public static String getMD5Time() {
        return AppUtil.getMD5Time();
    }

    public static String getSign(FormBody formBody) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < formBody.size(); i++) {
            params.put(formBody.name(i), formBody.value(i));
        }
        return AppUtil.getMD5(ASCIIUtil.formatUrlMap(params));
    }
}
