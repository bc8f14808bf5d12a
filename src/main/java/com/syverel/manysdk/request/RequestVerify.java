/*
 * Asks the server for a verification code for a username, using the same sequence as the user
 * requests: build the map, call generateData and generateHeader, store the listener, then post
 * from the main looper.
 */
package com.syverel.manysdk.request;

import android.util.ArrayMap;

import com.syverel.manysdk.common.ConstantsKey;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.utils.ContextUtils;

import java.util.HashMap;
import java.util.Map;

class RequestVerify extends RequestBase {

    /**
     * Both constants hold the same path, so phone and email usernames use one endpoint; sendVerify
     * uses URL_PHONE.
     */
    static final String URL_PHONE = "/users/getVerificationCode";
    static final String URL_EMAIL = "/users/getVerificationCode";

    public void sendVerify(String username,final RequestListener listener){
        //data
        Map<String, Object> mapParams;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mapParams = new ArrayMap<String, Object>();
        } else {
            mapParams = new HashMap<String, Object>();
        }
        mapParams.put("username",username);

        generateData(mapParams);
        // There is no generateHeader override here, so the RequestBase version builds the headers.
        generateHeader(null);
        _requestListener = listener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(ConstantsKey.BASE_URL + URL_PHONE);
            }
        });
    }
}
