package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.UserInfo;

// 第三方授权回调：成功时 userInfo 带有第三方的 uid 和 token
public interface AuthListener {
    void onAuthSuccess(UserInfo userInfo);

    /**
     * getReason on the ErrorInfo separates network, parse and server failures.
     */
    void onAuthFailure(ErrorInfo errorInfo);
}
