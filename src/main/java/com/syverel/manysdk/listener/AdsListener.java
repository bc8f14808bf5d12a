/*
 * Only failure is reported, with an ErrorInfo describing the cause.
 */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;

// 广告回调
public interface AdsListener {
    void onPlayFailure(ErrorInfo errorInfo);
}
