/*
 * JSON through Gson: parses server replies into beans (parseJSON, parseJSONArray,
 * parseJSONArrays) and writes objects as JSON text (parseObject, toJson).
 */
package com.zallevex.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T parseJSON(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Parses into the given type, e.g. new TypeToken<ArrayList<ProvinceBean>>(){}.getType().
     */
    public static <T> T parseJSONArray(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Parses a JSON array into a list of clazz, e.g. ["a","b"] with String.class.
     */
    public static <T> ArrayList<T> parseJSONArrays(String json, Class<T> clazz) {
        Type type = TypeToken.getParameterized(ArrayList.class, clazz).getType();
        return gson.fromJson(json, type);
    }

    public static String parseObject(Object object) {
        return gson.toJson(object);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
