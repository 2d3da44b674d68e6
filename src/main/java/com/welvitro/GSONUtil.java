/*
 * Static JSON helpers. Two parseJSON overloads flatten one object's top-level keys into a string
 * map through org.json, and the other methods wrap a new Gson for typed parsing, list parsing and
 * serialization. Every method except getStringList is static synchronized, so those calls run one
 * at a time on the class lock.
 */
package com.welvitro;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装 GSON 工具类
 */

public class GSONUtil {
    /**
     * JSON转为Map
     *
     * @param jsonStr json字符串
     * @return 返回对象, 如果对象未找到
     */
    public static synchronized HashMap<String, String> parseJSON(String jsonStr) {
        JSONObject demoJson = null;
        HashMap<String, String> hashMap = new HashMap<String, String>();
        try {
            // Malformed text is caught and logged, so the caller gets an empty map instead of an
            // exception.
            demoJson = new JSONObject(jsonStr);
            Iterator<String> iterator = demoJson.keys();
            String key = null;
            String value = null;

            while (iterator.hasNext()) {
                key = iterator.next();
                // Nested objects and arrays are stored as their JSON text, and a JSON null becomes
                // the string "null".
                value = String.valueOf(demoJson.get(key));
                hashMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return hashMap;

    }

    /**
     * JSON转为Map
     *
     * @param object json格式对象
     * @return 返回对象, 如果对象未找到
     */
    public static synchronized HashMap<String, String> parseJSON(JSONObject object) {
        JSONObject demoJson = null;
        HashMap<String, String> hashMap = new HashMap<String, String>();
        try {
            demoJson = object;
            // Only JSONException is caught, so a null object throws NullPointerException from
            // keys() out of this method.
            Iterator<String> iterator = demoJson.keys();
            String key = null;
            String value = null;

            while (iterator.hasNext()) {
                key = iterator.next();
                value = String.valueOf(demoJson.get(key));
                hashMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return hashMap;

    }

    /**
     * json字符串转为 序列化对象
     *
     * @param jsonStr json字符串
     * @param clazz   class对象
     * @return 返回对象, 如果对象未找到
     */
    public static synchronized <T> T parseJSON(String jsonStr, Class<T> clazz) {
        Gson gson = new Gson();
        // Gson returns null for null input; text that does not match clazz throws Gson's unchecked
        // syntax exception.
        return gson.fromJson(jsonStr, clazz);
    }

    /**
     * json字符串转为 集合对象
     *
     * @param jsonList json字符串
     * @param clazz    class对象
     * @param <T>      集合
     * @return 返回对象, 如果对象未找到, 则返回null
     */

    public static synchronized <T> ArrayList<T> parseJSONArray(String jsonList, Class<T> clazz) {
        // A null class returns null before Gson is used.
        if (clazz == null) {
            return null;
        }
        Gson gson = new Gson();
        // The parameterized ArrayList<clazz> type makes Gson build real clazz elements rather than
        // generic maps.
        return gson.fromJson(jsonList,
                TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static synchronized <T> String toJson(List<T> t) {
        Gson gson = new Gson();
        return gson.toJson(t);
    }

    public static synchronized String toJson(Object t) {
        Gson gson = new Gson();
        return gson.toJson(t);
    }

    /**
     * 获取 json中，数据集合
     */
    public static List<String> getStringList(String json) {
        // The anonymous TypeToken subclass keeps List<String> available at run time so Gson knows
        // the element type.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
