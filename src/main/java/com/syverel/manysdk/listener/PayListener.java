/*
 * Success hands over a PayResult; failure hands over an ErrorInfo, for example pay_failed or
 * pay_cancel.
 */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayResult;

// 支付回调
public interface PayListener {
    void onPaySuccess(PayResult payResult);

    void onPayFailure(ErrorInfo errorInfo);
}
