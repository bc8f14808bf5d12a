/*
 * Creates a payment order on the server. createOrder maps the PayInfo fields and the channel id
 * from ChannelAPI onto the server's parameter names, builds appid and Bearer headers from
 * DataManager, then posts through RequestBase on the main looper. The listener receives the data
 * map of the server's reply, or an error.
 */
package com.syverel.manysdk.request;

import android.os.Build;
import android.util.ArrayMap;

import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

// 处理充值请求的模块
class RequestPay extends RequestBase {
    final static String URL_CREATE_ORDER = "/pays/createPayOrder";

    public void createOrder(PayInfo payInfo, RequestListener requestListener) {
        // The server's names differ from the PayInfo fields: payType goes out as order_type,
        // productPrice as amount, customInfo as ext and extendInfo as private_ext.
        final Map<String, Object> mapParams;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mapParams = new ArrayMap<>();
        else
            mapParams = new HashMap<>();

        // 给实体类形式的数据赋值
        mapParams.put("order_type", payInfo.payType);
        mapParams.put("pay_channel", payInfo.payChannel);
        mapParams.put("channel", ChannelAPI.getInstance().getChannelID());
        mapParams.put("amount", payInfo.productPrice);
        mapParams.put("product_id", payInfo.productID);
        mapParams.put("server_id", payInfo.serverID);
        mapParams.put("ext", payInfo.customInfo);
        mapParams.put("private_ext", payInfo.extendInfo);
        mapParams.put("callback_url", payInfo.callbackURL);

        LogUtils.i("请求数据的身体是"+ mapParams);

        generateData(mapParams);
        generateHeader(null);

        // Stored before the post runs, because handlingSuccess and handlingFailure read it when
        // the response arrives.
        _requestListener = requestListener;

        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(SDK_HOST + URL_CREATE_ORDER);
            }
        });
    }

    /**
     * Same headers as RequestCheckPay: appid if known, and Authorization with the current user's
     * openToken only while DataManager holds a user.
     */
    @Override
    protected void generateHeader(Map<String, String> headerMap) {
        _requestHeaders.clear();

        String appId = DataManager.getInstance().getAppID();
        if (appId != null) {
            _requestHeaders.put("appid", appId);
        }

        if (DataManager.getInstance().userInfo != null) {
            _requestHeaders.put("Authorization", "Bearer " + DataManager.getInstance().userInfo.openToken);
        }

    }
}
