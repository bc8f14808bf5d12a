/*
 * Share content with public fields, turned into JSON text by Object2Json. Each non-empty field
 * becomes one entry whose key matches the field name.
 */
package com.syverel.manysdk.model;

import android.os.Build;
import android.util.ArrayMap;

import com.syverel.manysdk.utils.JsonUtils;
import com.syverel.manysdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Share content model. Null or empty fields are left out of the JSON, as in PayInfo.
 */
public class ShareInfo {

    public String title;
    public String titleURL;
    public String text;
    public String imagePath;
    public String imageURL;
    public String url;

    // ShareInfo -> String
    public static String Object2Json(ShareInfo shareInfo) {
        Map<String, Object> map;
        // android.util.ArrayMap exists from KITKAT (API 19) on, so older systems use HashMap.
        // JSONObject gets the same entries either way; only iteration order may differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            map = new ArrayMap<String, Object>();
        } else {
            map = new HashMap<String, Object>();
        }
        if (!Utils.isNullOrEmpty(shareInfo.title))
            map.put("title", shareInfo.title);
        if (!Utils.isNullOrEmpty(shareInfo.titleURL))
            map.put("titleURL", shareInfo.titleURL);
        if (!Utils.isNullOrEmpty(shareInfo.text))
            map.put("text", shareInfo.text);
        if (!Utils.isNullOrEmpty(shareInfo.imagePath))
            map.put("imagePath", shareInfo.imagePath);
        if (!Utils.isNullOrEmpty(shareInfo.imageURL))
            map.put("imageURL", shareInfo.imageURL);
        if (!Utils.isNullOrEmpty(shareInfo.url))
            map.put("url", shareInfo.url);
        // shareInfo must not be null. For example, title "Hi" and url "u" with all other fields
        // null gives {"title":"Hi","url":"u"}, and all-empty fields give "{}".
        return JsonUtils.mapToJsonString(map);
    }
}
