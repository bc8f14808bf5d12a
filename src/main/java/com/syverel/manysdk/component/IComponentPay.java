/*
 * Adds one operation: paying for a PayInfo, with the outcome reported to the given PayListener.
 */
package com.syverel.manysdk.component;

import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.model.PayInfo;

// 支付组件，由接入方通过 MANYSDK_COMPONENT meta-data 提供
public interface IComponentPay extends IComponent {
    void pay(PayInfo payInfo, PayListener payListener);
}
