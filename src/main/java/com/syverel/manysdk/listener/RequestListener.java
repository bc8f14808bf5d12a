/*
 * Success receives the data as a map; failure receives an ErrorInfo with code, message and reason.
 */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;

import java.util.Map;

// 网络请求回调：成功时得到服务器返回的 data
public interface RequestListener {
    void onSuccess(Map<String, Object> mapResult);

    void onFailure(ErrorInfo errorInfo);
}
