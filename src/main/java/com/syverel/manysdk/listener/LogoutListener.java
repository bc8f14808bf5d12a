/*
 * Success carries no data; failure carries an ErrorInfo describing why.
 */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;

// 登出回调
public interface LogoutListener {
    void onLogoutSuccess();

    void onLogoutFailure(ErrorInfo errorInfo);
}
