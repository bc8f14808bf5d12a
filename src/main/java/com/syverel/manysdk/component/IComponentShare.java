/*
 * Shares a ShareInfo either to one named platform or to several platforms in one step. Results are
 * reported through ShareListener.
 */
package com.syverel.manysdk.component;

import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ShareInfo;

// 分享组件
public interface IComponentShare extends IComponent {
    void share(String platform, ShareInfo shareInfo, ShareListener listener);

    void shareOneKey(String[] platforms, ShareInfo shareInfo, ShareListener shareListener);
}
