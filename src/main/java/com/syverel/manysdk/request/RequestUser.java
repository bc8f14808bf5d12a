/*
 * Builds and sends the account requests: login by username, device or third-party token, logout,
 * registration, account binding, password reset and profile edits. Every public method follows the
 * same sequence. It fills a parameter map, passes it to generateData, rebuilds the headers with
 * generateHeader and stores the listener in the inherited _requestListener. It then hands
 * ContextUtils.runOnMainLooper a Runnable that calls post with ConstantsKey.BASE_URL plus the
 * endpoint path. Because the listener and headers live on the instance, a later call on the same
 * object replaces what an earlier one stored.
 */
package com.syverel.manysdk.request;

import android.util.ArrayMap;

import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.common.ConstantsKey;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;
import com.syverel.manysdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

class RequestUser extends RequestBase {
    /**
     * Package-private, unlike the other paths, so other classes in this package can refer to the
     * registration endpoint.
     */
    static final String URL_REGISTER = "/users/register";
    private static final String URL_LOGOUT = "/users/logout";
    private static final String URL_LOGIN_USER = "/users/login";
    private static final String URL_LOGIN_GUEST = "/users/implicitLogin";
    private static final String URL_LOGIN_THIRD = "/users/thirdLogin";
    private static final String URL_BIND = "/users/bindAccount";
    private static final String URL_BIND_THIRD = "/users/bindThirdAccount";
    private static final String URL_CHANGE_PASSWORD = "/users/resetPassword";
    private static final String URL_CHANGE_USERINFO = "/users/modifyUserInfo";

    /**
     * Ignores headerMap and rebuilds the inherited _requestHeaders from scratch, so headers from a
     * previous request never carry over. appid is added only when DataManager has one, and
     * Authorization only when a user is stored; for example, a token abc gives Bearer abc.
     */
    @Override
    protected void generateHeader(Map<String, String> headerMap) {
        _requestHeaders.clear();
        String appID = DataManager.getInstance().getAppID();
        if(appID != null) {
            _requestHeaders.put("appid", appID);
        }
        // user info
        UserInfo userInfo = DataManager.getInstance().userInfo;
        if(userInfo != null) {
            _requestHeaders.put("Authorization", "Bearer " + userInfo.openToken);
        }
    }

    /**
     * Sends username, password and the current channel ID. The map is complete before
     * generateData, and the listener is stored before the Runnable is handed over, so post finds
     * both in place.
     */
    public void loginUser(String username, String password, final RequestListener requestListener) {
        // data
        Map<String, Object> mapParams;
        // android.util.ArrayMap exists only from API 19 (KITKAT), so older devices fall back to
        // HashMap; the same branch is repeated in every builder below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        mapParams.put("username", username);
        mapParams.put("password", password);
        mapParams.put("channel", ChannelAPI.getInstance().getChannelID());
        generateData(mapParams);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                // The full URL is the base address followed by the endpoint path, for example
                // BASE_URL plus /users/login.
                post(ConstantsKey.BASE_URL + URL_LOGIN_USER);
            }
        });
    }

    /**
     * Logs in with only the device ID and the channel, with no username or password.
     */
    public void loginGuest(String deviceID,final RequestListener requestListener) {
        LogUtils.i("进入游客登录请求当中");
        // data
        Map<String, Object> mapParams;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        mapParams.put("device_id", deviceID);
        mapParams.put("channel",ChannelAPI.getInstance().getChannelID());
        generateData(mapParams);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_LOGIN_GUEST);
            }
        });
    }

    /**
     * Sends the partner uid and token from a third-party platform. loginChannel is stored as an
     * Integer under login_channel, separate from the SDK channel ID sent as channel.
     */
    public void loginThird(String uid, String token, final int loginChannel, final RequestListener requestListener) {
        // data
        Map<String, Object> mapParams;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        mapParams.put("partner_uid", uid);
        mapParams.put("partner_token", token);
        mapParams.put("login_channel", loginChannel);
        mapParams.put("channel", ChannelAPI.getInstance().getChannelID());
        generateData(mapParams);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_LOGIN_THIRD);
            }
        });
    }

    /**
     * Sends no parameters, passing null to generateData; the only per-user data sent is the
     * Authorization header, present when DataManager holds a user.
     */
    public void logout(final RequestListener requestListener) {
        generateData(null);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_LOGOUT);
            }
        });
    }

    /**
     * Unlike the login methods, sends no channel ID; verifcode goes out as verification_code.
     */
    public void registerUser(String username , String password , String verifcode , final RequestListener requestListener){
        // data
        Map<String, Object> mapParams;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        mapParams.put("username", username);
        mapParams.put("password", password);
        mapParams.put("verification_code",verifcode);
        generateData(mapParams);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_REGISTER);
            }
        });
    }

    /**
     * Same fields as registerUser, sent to the bind endpoint; the Authorization header from
     * generateHeader carries the currently stored user, if any.
     */
    public void bind(String username ,String password ,String verifCodeStr,final RequestListener requestListener){

        // data
        Map<String, Object> mapParams;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        mapParams.put("username", username);
        mapParams.put("password", password);
        mapParams.put("verification_code",verifCodeStr);

        generateData(mapParams);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_BIND);
            }
        });
    }

    /**
     * Mirrors the parameters of loginThird but posts to the third-party bind path.
     */
    public void bindThird(String uid, String token ,final int loginChannel, final RequestListener requestListener){
        //data
        Map<String, Object> mapParams;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        mapParams.put("partner_uid", uid);
        mapParams.put("partner_token", token);
        mapParams.put("login_channel", loginChannel);
        mapParams.put("channel", ChannelAPI.getInstance().getChannelID());
        generateData(mapParams);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_BIND_THIRD);
            }
        });
    }

    /**
     * The new password travels as new_password, not password, together with the username and
     * verification code.
     */
    public void changePassword(String username ,String pwd , String verifCodeStr,final RequestListener requestListener){
        // data
        Map<String, Object> mapParams;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        mapParams.put("username", username);
        mapParams.put("new_password", pwd);
        mapParams.put("verification_code", verifCodeStr);
        generateData(mapParams);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_CHANGE_PASSWORD);
            }
        });
    }

    /**
     * Arguments for which Utils.isNullOrEmpty is true are left out. For example, nickName Tom, an
     * empty sex and a null avatar send just nickname=Tom, and three empty arguments send an empty
     * map.
     */
    public void changeUserInfo(String nickName, String sex, String avatar, final RequestListener requestListener) {
        // data
        Map<String, Object> mapParams;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        if (!Utils.isNullOrEmpty(nickName)) {
            mapParams.put("nickname", nickName);
        }
        if (!Utils.isNullOrEmpty(sex)) {
            mapParams.put("sex", sex);
        }
        if (!Utils.isNullOrEmpty(avatar)) {
            // The avatar value is sent under the key header.
            mapParams.put("header", avatar);
        }
        generateData(mapParams);
        generateHeader(null);
        _requestListener = requestListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_CHANGE_USERINFO);
            }
        });
    }

}
