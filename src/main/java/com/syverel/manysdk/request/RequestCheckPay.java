/*
 * Asks the server for the state of a payment order. checkOrder packs the order id and pay channel
 * into the request parameters, builds headers from DataManager, stores the listener, then posts
 * through RequestBase on the main looper. The reply reaches the listener through
 * RequestBase.handlingSuccess or handlingFailure.
 */
package com.syverel.manysdk.request;

import android.os.Build;
import android.util.ArrayMap;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

// 处理查询充值订单请求的模块
public class RequestCheckPay extends RequestBase {
    static final String URL_CHECK_ORDER = "/pays/checkPayOrder";
    public void checkOrder(final String order_id, final int pay_channel, final RequestListener requestListener)
    {
        final Map<String, Object> mapParams;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mapParams = new ArrayMap<>();
        else
            mapParams = new HashMap<>();

        // 给实体类形式的数据赋值
        mapParams.put("order_id", order_id);
        mapParams.put("pay_channel", pay_channel);

        LogUtils.i("请求数据的身体是"+ mapParams);

        generateData(mapParams);
        generateHeader(null);

        _requestListener = requestListener;

        // post, and so the client and its handler, is created inside the Runnable given to
        // runOnMainLooper. Params, headers and listener are already set at that point.
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post( SDK_HOST + URL_CHECK_ORDER );
            }
        });

    }
    /**
     * Ignores headerMap. It sends appid when DataManager has one, and a Bearer Authorization
     * header only while a user is logged in.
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
