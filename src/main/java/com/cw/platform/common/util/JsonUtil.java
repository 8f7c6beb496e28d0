package com.cw.platform.common.util;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON读取与生成工具类
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * The value under key as text, or "" when the key is missing or null.
     */
    public static String getString(JSONObject jo, String key) {
        if (jo == null || jo.isNull(key)) {
            return "";
        }
        return jo.optString(key, "");
    }

    /**
     * The value under key as an int (numbers and numeric text), or 0 when missing or not a number.
     */
    public static int getInt(JSONObject jo, String key) {
        return jo == null ? 0 : jo.optInt(key, 0);
    }

    /**
     * One JSON object holding every entry of the map.
     */
    public static String toJson(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}
