/*
 * Converts between JSON text and plain Java values. Parsing walks the JSONObject recursively:
 * toMap handles objects and toValue handles each value, so nested objects become maps, arrays
 * become lists and JSON null becomes Java null. Serialising hands the map to JSONObject.
 */
package com.syverel.manysdk.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    // JSON 文本 -> Map：对象为 Map，数组为 List，整数为 Integer；不是 JSON 对象时返回 null
    public static Map<String, Object> jsonStringToMap(String json) {
        if (Utils.isNullOrEmpty(json)) {
            // Null or empty text gives null, the same result as bad JSON, but nothing is logged.
            return null;
        }
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            // Logged through LogUtils, so the message appears only when debug logging is on.
            LogUtils.e("jsonStringToMap: " + e.getMessage());
            return null;
        }
    }

    public static String mapToJsonString(Map<String, Object> map) {
        // For example, a map holding a=1 and b="x" gives {"a":1,"b":"x"}; key order follows the
        // map.
        return new JSONObject(map).toString();
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL is org.json's marker for null and becomes Java null. Strings, numbers
        // and booleans pass through, so [1,null,"a"] becomes a list of 1, null and "a".
        return value == JSONObject.NULL ? null : value;
    }
}
