/*
 * Adds one operation: playing an ad for a platform and show type, with failures reported to
 * AdsListener.
 */
package com.syverel.manysdk.component;

import com.syverel.manysdk.listener.AdsListener;

// 广告组件，返回键由 ComponentManager.onBackPressed 转给它
public interface IComponentAds extends IComponent {
    void playAds(String platform, String showType, AdsListener adsListener);
}
