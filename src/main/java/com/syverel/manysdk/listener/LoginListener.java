/*
 * Success carries the logged-in UserInfo; failure carries an ErrorInfo with code and message.
 */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.UserInfo;

// 登录回调
public interface LoginListener {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailure(ErrorInfo errorInfo);
}
