/*
 * Lists the platforms it can authorize and authorizes one of them, answering through AuthListener.
 */
package com.syverel.manysdk.component;

import com.syverel.manysdk.listener.AuthListener;

// 第三方授权组件
public interface IComponentAuth extends IComponent {
    String[] getPlatforms();

    void authorize(String platform, AuthListener listener);
}
