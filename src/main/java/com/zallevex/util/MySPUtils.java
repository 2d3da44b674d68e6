/*
 * Keeps Serializable beans (such as the signed-in UserInfo under "userInfo") in
 * SharedPreferences, as Base64 text of their serialized form.
 */
package com.zallevex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MySPUtils {
    private static final String SP_NAME = "zallevex_sp";

    /**
     * Stores bean under key; null removes the key.
     */
    public static void putBean(Context context, String key, Serializable bean) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        if (bean == null) {
            editor.remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(bean);
            oos.close();
            editor.putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            LogUtil.LogShitou("MySPUtils--putBean", "" + e.getMessage());
        }
    }

    /**
     * The bean stored under key, or null when none is stored.
     */
    public static Object getBean(Context context, String key) {
        String str = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (str == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            Object bean = ois.readObject();
            ois.close();
            return bean;
        } catch (Exception e) {
            LogUtil.LogShitou("MySPUtils--getBean", "" + e.getMessage());
            return null;
        }
    }
}
