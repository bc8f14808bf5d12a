/*
 * Reports an analytics event. trackEvent copies the EventInfo fields into the request parameters,
 * adds only the appid header and posts through RequestBase on the main looper, and the result goes
 * to the given listener.
 */
package com.syverel.manysdk.request;

import android.os.Build;
import android.util.ArrayMap;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.model.EventInfo;
import com.syverel.manysdk.utils.ContextUtils;

import java.util.HashMap;
import java.util.Map;

class RequestEvent  extends RequestBase {

	static final String URL_EVENT = "/gameapps/trackEvent";
	
	public void trackEvent(EventInfo eventInfo, final RequestListener requestListener)
	{
		// A null eventInfo throws before anything is sent, because its fields are read directly.
		final Map<String, Object> mapParams;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			mapParams = new ArrayMap<>();
		else
			mapParams = new HashMap<>();

		// 给实体类形式的数据赋值
		mapParams.put("event_id", eventInfo.eventID);
        mapParams.put("event_label", eventInfo.eventLabel);
		mapParams.put("event_count", eventInfo.eventCount);
		mapParams.put("event_info", eventInfo.eventInfo);


		generateData(mapParams);
		generateHeader(null);

		_requestListener = requestListener;

        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                post(SDK_HOST + URL_EVENT);
            }
        });

	}
	
	/**
	 * Ignores headerMap. Unlike the payment requests it adds no Authorization header, so events
	 * are sent without the user's token.
	 */
	@Override
	protected void generateHeader(Map<String, String> headerMap) {
        _requestHeaders.clear();

        String appId = DataManager.getInstance().getAppID();
        if (appId != null) {
            _requestHeaders.put("appid", appId);
        }
    }
}
