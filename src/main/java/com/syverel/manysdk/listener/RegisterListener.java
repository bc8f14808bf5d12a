/*
 * Success carries the new account's UserInfo; failure carries an ErrorInfo with code and message.
 */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.UserInfo;

// 注册回调
public interface RegisterListener {
    void onRegisterSuccess(UserInfo userInfo);

    void onRegisterFailure(ErrorInfo errorInfo);
}
