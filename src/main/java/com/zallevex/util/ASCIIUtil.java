/*
 * Builds the text that the request sign is made from: the parameters sorted by key in ASCII
 * order and joined as key=value pairs with "&".
 */
package com.zallevex.util;

import java.util.Map;
import java.util.TreeMap;

public class ASCIIUtil {

    /**
     * e.g. {uid=12, platform=android} gives "platform=android&uid=12".
     */
    public static String formatUrlMap(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }
}
