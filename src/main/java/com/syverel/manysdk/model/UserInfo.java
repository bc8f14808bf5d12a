/*
 * Models one signed-in account and its token lifetime, with helpers that classify it as guest or
 * third-party and pick a display name. Json2Object parses a string with JsonUtils and fills a new
 * instance through loadMap. Object2Json delegates to toJsonString, which writes the map that
 * loadMap reads. Neither method reads or writes channel or address, so after a save and load
 * channel is 0 and isThird returns false.
 */
package com.syverel.manysdk.model;

import android.os.Build;
import android.util.ArrayMap;

import com.syverel.manysdk.common.ConstantsKey;
import com.syverel.manysdk.utils.JsonUtils;
import com.syverel.manysdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * User record, built by loadMap from the server's snake_case keys, the same keys toJsonString
 * writes.
 */
public class UserInfo {
    public String openID;        // 唯一标识
    public String openToken;     // Token
    public String sexType;       // 性别
    public String userName;      // 用户名
    public String passWord;      // 用户密码
    public String nickName;      // 用户昵称
    public String realName;      // 真实姓名
    public String headURL;       // 用户头像
    public String phone;         // 联系电话
    public String email;         // 邮箱地址
    public String address;       // 收件地址
    public String idCard;        // 身份证号
    public int channel;          // 第三方登录渠道id
    /**
     * Expiry moment in whole seconds since the epoch, compared against the clock in isExpire.
     */
    public int timestamp;        // 时间戳
    public String deviceID;      // 游客使用

    // Token 是否失效
    public boolean isExpire() {
        // Milliseconds are reduced to whole seconds before comparing. With a timestamp of 5000, a
        // clock of 5000999 ms gives 5000, not yet expired, while 5001000 ms gives 5001, expired.
        // The default of 0 always counts as expired.
        return (System.currentTimeMillis() / 1000) > timestamp;
    }

    // 是否游客登录
    public boolean isGuest() {
        // Guest status rests only on a non-empty deviceID, independent of channel.
        return !Utils.isNullOrEmpty(deviceID);
    }

    // 是否第三方账号登录
    public boolean isThird() {
        return channel != 0;
    }

    // 显示昵称
    public String getDisplayName() {
        // Channel 0 prefers phone, then email, then the literal Guest; any other channel returns
        // nickName, which may be null.
        if (this.channel == 0) {
            if(!Utils.isNullOrEmpty(this.phone)){
                return this.phone;
            }
            if(!Utils.isNullOrEmpty(this.email)){
                return this.email;
            }
            return "Guest";
        } else {
            return this.nickName;
        }
    }

    // 加载保存信息
    public UserInfo loadMap(Map<String, Object> userMap) {
        // Keys absent from userMap set the matching string field to null, overwriting any earlier
        // value, so loadMap replaces rather than merges.
        this.openID = (String) userMap.get(ConstantsKey.KEY_OPEN_ID);
        this.openToken = (String) userMap.get(ConstantsKey.KEY_OPEN_TOKEN);
        // The cast unboxes through Integer, so the parser must supply an Integer here: a missing
        // expires entry throws NullPointerException, and a Long or Double value throws
        // ClassCastException.
        this.timestamp = (int)userMap.get(ConstantsKey.KEY_EXPIRE);
        this.userName = (String)userMap.get(ConstantsKey.KEY_USERNAME);
        this.passWord = (String)userMap.get(ConstantsKey.KEY_PASSWORD);
        this.nickName = (String)userMap.get(ConstantsKey.KEY_USER_NICKNAME);
        this.realName = (String)userMap.get(ConstantsKey.KEY_USER_REALNAME);
        this.headURL = (String)userMap.get(ConstantsKey.KEY_USER_AVATAR);
        this.sexType = (String)userMap.get(ConstantsKey.KEY_USER_SEX);
        this.phone = (String) userMap.get(ConstantsKey.KEY_PHONE_NUM);
        this.email = (String) userMap.get(ConstantsKey.KEY_EMAIL);
        this.idCard =(String) userMap.get(ConstantsKey.KEY_ID_CARD);
        this.deviceID = (String) userMap.get(ConstantsKey.KEY_DEVICE_ID);
        return this;
    }

    // 显示 Info
    @Override
    public String toString() {
        // Only five fields appear, and each value runs straight into the next label with no
        // separator.
        return "openID:" + this.openID +
                "openToken:" + this.openToken +
                "nickName:" + this.nickName +
                "headURL:" + this.headURL +
                "sexType:" + this.sexType;
    }

    // UserInfo -> String
    public String toJsonString() {
        Map<String, Object> map;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            map = new ArrayMap<String, Object>();
        } else {
            map = new HashMap<String, Object>();
        }
        // Written under the keys loadMap reads, so Json2Object gives the same user back.
        map.put(ConstantsKey.KEY_OPEN_ID, this.openID);
        map.put(ConstantsKey.KEY_OPEN_TOKEN, this.openToken);
        map.put(ConstantsKey.KEY_EXPIRE, this.timestamp);
        map.put(ConstantsKey.KEY_USERNAME, this.userName);
        map.put(ConstantsKey.KEY_PASSWORD, this.passWord);
        map.put(ConstantsKey.KEY_USER_NICKNAME, this.nickName);
        map.put(ConstantsKey.KEY_USER_REALNAME, this.realName);
        map.put(ConstantsKey.KEY_USER_AVATAR, this.headURL);
        map.put(ConstantsKey.KEY_USER_SEX, this.sexType);
        map.put(ConstantsKey.KEY_PHONE_NUM, this.phone);
        map.put(ConstantsKey.KEY_EMAIL, this.email);
        map.put(ConstantsKey.KEY_ID_CARD, this.idCard);
        map.put(ConstantsKey.KEY_DEVICE_ID, this.deviceID);
        return JsonUtils.mapToJsonString(map);
    }

    // 保存时 UserInfo -> String
    public static String Object2Json(UserInfo userInfo) {
        return userInfo.toJsonString();
    }

    // 读取时 String -> UserInfo
    public static UserInfo Json2Object(String json) {
        // String -> Map
        Map<String, Object> map = JsonUtils.jsonStringToMap(json);
        return new UserInfo().loadMap(map);
    }

}
