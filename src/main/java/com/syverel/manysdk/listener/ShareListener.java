/*
 * Success carries no data; failure carries an ErrorInfo with code, message and reason.
 */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;

// 分享回调
public interface ShareListener {
    void onShareSuccess();

    void onShareFailure(ErrorInfo errorInfo);
}
