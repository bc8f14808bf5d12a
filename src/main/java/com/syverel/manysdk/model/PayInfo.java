/*
 * Carries one payment order's fields and converts them to and from a flat JSON object through
 * JsonUtils. Object2Json copies each non-empty string field into a map under a key equal to the
 * field name. Json2Object assigns back only the keys it finds and leaves the others null. A round
 * trip therefore keeps the string fields, except that an empty string comes back as null.
 */
package com.syverel.manysdk.model;

import android.os.Build;
import android.util.ArrayMap;

import com.syverel.manysdk.utils.JsonUtils;
import com.syverel.manysdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class PayInfo {

    public String productID;
    public String productName;
    public String productBody;
    public String productPrice;
    public String callbackURL;
    public String serverID;
    public String customInfo;
    public String extendInfo;
    public int payChannel;
    public int payType;
    public int payStatus;
    public String orderID;
    public String channel;

    public Object orderInfo;

    // PayInfo -> String
    public static String Object2Json(PayInfo payInfo) {
        Map<String, Object> map;
        // ArrayMap exists only from API 19 (KITKAT), hence the HashMap fallback; both are Maps, so
        // JsonUtils receives the same interface either way, though key order in the output may
        // differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            map = new ArrayMap<String, Object>();
        } else {
            map = new HashMap<String, Object>();
        }
        // Null and empty strings are both skipped, so the key is absent rather than present with
        // an empty value. For example, a productPrice of "" produces no productPrice key, and
        // Json2Object then leaves productPrice null.
        if (!Utils.isNullOrEmpty(payInfo.productID))
            map.put("productID", payInfo.productID);
        if (!Utils.isNullOrEmpty(payInfo.productBody))
            map.put("productBody", payInfo.productBody);
        if (!Utils.isNullOrEmpty(payInfo.productName))
            map.put("productName", payInfo.productName);
        if (!Utils.isNullOrEmpty(payInfo.productPrice))
            map.put("productPrice", payInfo.productPrice);
        if (!Utils.isNullOrEmpty(payInfo.callbackURL))
            map.put("callbackURL", payInfo.callbackURL);
        if (!Utils.isNullOrEmpty(payInfo.serverID))
            map.put("serverID", payInfo.serverID);
        if (!Utils.isNullOrEmpty(payInfo.customInfo))
            map.put("customInfo", payInfo.customInfo);
        if (!Utils.isNullOrEmpty(payInfo.extendInfo))
            map.put("extendInfo", payInfo.extendInfo);
        if (!Utils.isNullOrEmpty(payInfo.orderID))
            map.put("orderID", payInfo.orderID);
        // payChannel, payType, payStatus and orderInfo are never written, so a round trip resets
        // them to 0 or null.
        if (!Utils.isNullOrEmpty(payInfo.channel))
            map.put("channel", payInfo.channel);
        return JsonUtils.mapToJsonString(map);
    }

    public static PayInfo Json2Object(String json) {
        // String -> Map
        Map<String, Object> map = JsonUtils.jsonStringToMap(json);
        PayInfo payInfo = new PayInfo();
        // Each present key is cast to String, so a value the parser returns as another type, such
        // as a number for productPrice, throws ClassCastException rather than being converted.
        if (map.containsKey("productID"))
            payInfo.productID = (String)map.get("productID");
        if (map.containsKey("productBody"))
            payInfo.productBody = (String)map.get("productBody");
        if (map.containsKey("productName"))
            payInfo.productName = (String)map.get("productName");
        if (map.containsKey("productPrice"))
            payInfo.productPrice = (String)map.get("productPrice");
        if (map.containsKey("callbackURL"))
            payInfo.callbackURL = (String)map.get("callbackURL");
        if (map.containsKey("serverID"))
            payInfo.serverID = (String) map.get("serverID");
        if (map.containsKey("customInfo"))
            payInfo.customInfo = (String)map.get("customInfo");
        if (map.containsKey("extendInfo"))
            payInfo.extendInfo = (String)map.get("extendInfo");
        if (map.containsKey("orderID"))
            payInfo.orderID = (String)map.get("orderID");
        if (map.containsKey("channel"))
            payInfo.channel = (String)map.get("channel");
        return payInfo;
    }

    /**
     * Unlike Object2Json, this includes every field, with null ones printed as null.
     */
    @Override
    public String toString() {
        return "PayInfo{" +
                "productID='" + productID + '\'' +
                ", productName='" + productName + '\'' +
                ", productBody='" + productBody + '\'' +
                ", productPrice='" + productPrice + '\'' +
                ", callbackURL='" + callbackURL + '\'' +
                ", serverID='" + serverID + '\'' +
                ", customInfo='" + customInfo + '\'' +
                ", extendInfo='" + extendInfo + '\'' +
                ", payChannel=" + payChannel +
                ", payType=" + payType +
                ", payStatus=" + payStatus +
                ", orderID='" + orderID + '\'' +
                ", channel=" + channel +
                ", orderInfo=" + orderInfo +
                '}';
    }
}
