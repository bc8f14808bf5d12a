/*
 * Success carries no data; failure carries an ErrorInfo describing why.
 */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;

// 绑定回调
public interface BindListener {
    void onBindSuccess();

    void onBindFailure(ErrorInfo errorInfo);
}
